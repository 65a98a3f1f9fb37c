/*
 * Holds an activity and a message so that a long toast can be posted to the UI thread through
 * runOnUiThread.
 */
package com.welmelor.asciitextart.util;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final String message;
    final Activity activity;
    ToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override public final void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

}
