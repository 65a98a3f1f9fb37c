package com.welmelor.asciitextart;

import org.robolectric.shadows.ShadowLog;

/** Reads the hits that the analytics stand-in logged. */
final class AnalyticsLog {
    /** How many logged hits hold every one of the given parts. */
    static int hits(String... parts) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            boolean all = true;
            for (String part : parts) all &= item.msg.contains(part);
            if (all) count++;
        }
        return count;
    }
}
