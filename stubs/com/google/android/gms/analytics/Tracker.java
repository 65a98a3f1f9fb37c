/*
 * Stand-in for the analytics tracker, which can't be had here. It keeps the fields set for later
 * hits, and records each hit it is sent as one log line (tag "Analytics") instead of sending it.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
    private final Map<String, String> fields = new TreeMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    /** Sets a field that every later hit carries. */
    public final void set(String key, String value) {
        fields.put(key, value);
    }

    /** Sends one hit: the tracker's fields with the hit's own parameters over them. */
    public final void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<>(fields);
        hit.putAll(params);
        Log.i("Analytics", "hit " + hit);
    }
}
