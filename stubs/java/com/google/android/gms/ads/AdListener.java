/*
 * Plain stand-in for the ad service's com.google.android.gms.ads (see AdRequest.java).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called when the user closes a shown ad. */
    public void onAdClosed() {
    }
}
