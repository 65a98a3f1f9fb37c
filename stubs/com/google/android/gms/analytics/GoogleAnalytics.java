/*
 * Stand-in for the analytics service's entry point, which can't be had here. It sends nothing
 * over the network: each hit is logged on this device (see Tracker).
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    /** The one instance for the app. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker for the given tracking id. */
    public final Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
