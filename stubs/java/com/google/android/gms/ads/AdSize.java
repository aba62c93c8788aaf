/*
 * Plain stand-in for the ad service's com.google.android.gms.ads (see AdRequest.java).
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize("BANNER");
    public static final AdSize LEADERBOARD = new AdSize("LEADERBOARD");
    public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");
    public static final AdSize FULL_BANNER = new AdSize("FULL_BANNER");
    public static final AdSize LARGE_BANNER = new AdSize("LARGE_BANNER");

    /**
     * Only a name; the real AdSize holds a width and height.
     */
    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
