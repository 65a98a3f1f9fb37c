package com.welmelor.asciitextart.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.renbetix.catalog.StringUtils;

public final class MarketLauncher {

    // Without an app name the developer page is opened; the web store is used when no market app handles the link.
    public static void openStoreListing(Activity activity, String appName) {
        if (activity == null) return;

        // The same suffix feeds both the market link and the web fallback, so both open the same
        // page.
        String appNamePlusId = StringUtils.isEmpty(appName) ? "dev?id=DEVELOPER_ID" :  ("details?id=" + appName);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + appNamePlusId)));
        } catch (android.content.ActivityNotFoundException ex) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + appNamePlusId)));
        }
    }

    public static void showMessage(Activity activity, String message) {
        if (activity == null) return;

        // Toasts must be shown on the UI thread, so this may be called from any thread.
        activity.runOnUiThread(new ToastRunnable(activity, message));
    }
}
