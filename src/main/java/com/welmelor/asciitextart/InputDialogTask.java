/*
 * Builds and shows a one-line text input dialog on the given activity, prefilled with text and
 * showing hint as a placeholder. OK passes through PositiveClickListener and SubmitRunnable to
 * callback.onSelected with the typed text. Cancel, and a dialog cancelled without a button, go to
 * runnables that do nothing. It creates views and shows a dialog, so it has to run on the UI
 * thread.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

final class InputDialogTask implements Runnable {

    final Activity activity;
    final String title, hint, text;
    final ShareDialog.Listener callback;

    InputDialogTask(Activity activity, String title, String hint, String text, ShareDialog.Listener callback) {
        this.activity   = activity;
        this.title      = title;
        this.hint       = hint;
        this.text       = text;
        this.callback   = callback;
    }

    @Override
    public final void run() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this.activity);

        alert.setTitle(this.title);


        // Set an EditText view to get user input
        final EditText input = new EditText(this.activity);

        input.setHint(this.hint);
        input.setText(this.text);
        input.setSingleLine();




        alert.setView(input);

        alert.setPositiveButton(this.activity.getString(android.R.string.ok), new PositiveClickListener(this, input));
        alert.setNegativeButton(this.activity.getString(android.R.string.cancel), new NegativeClickListener(this));
        alert.setOnCancelListener(new CancelListener(this));

        final AlertDialog dialog = alert.create();
        // The dialog has to be created before this listener is set, because the listener uses its
        // window to force the keyboard visible.
        input.setOnFocusChangeListener(new SoftInputFocusListener(this, dialog));
        dialog.show();

    }
}
