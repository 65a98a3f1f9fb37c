package com.welmelor.asciitextart.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class EmailHelper {

    /**
     * Opens a new mail to the recipients with the given subject; a failure is shown as a message.
     */
    public static void sendEmail(Activity activity, String[] recipients, String subject) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, recipients);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            activity.startActivity(intent);
        } catch (Exception e) {
            MarketLauncher.showMessage(activity, "ERROR: " + e.toString());
        }
    }
}
