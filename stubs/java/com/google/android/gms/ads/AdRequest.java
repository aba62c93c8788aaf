/*
 * Plain stand-in for the ad service's com.google.android.gms.ads: there is no ad server.
 * A request carries nothing; it only lets the app's calls run.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
