/*
 * Stand-in for the analytics service's entry point, which can't be had here. It sends nothing
 * over the network: each hit is logged on this device (see e).
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class b {
    private static b instance;

    /** The one instance for the app. */
    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    /** A tracker for the given tracking id. */
    public final e a(String trackingId) {
        return new e(trackingId);
    }
}
