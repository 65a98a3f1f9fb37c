/*
 * Stand-in for the analytics hit builders, which can't be had here: each builds the map of one
 * hit's parameters, as Tracker sends it.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    /** Builds a screen-view hit. */
    public static class ScreenViewBuilder {
        public final Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }

    /** Builds an event hit from the parameters that are set. */
    public static class EventBuilder {
        private final Map<String, String> params = new HashMap<>();

        public final EventBuilder set(String key, String value) {
            params.put(key, value);
            return this;
        }

        public final Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(params);
            hit.put("&t", "event");
            return hit;
        }
    }
}
