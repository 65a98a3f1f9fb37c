/*
 * Handles the input dialog's OK button. It keeps the EditText so that SubmitRunnable, posted to
 * the UI thread, can read the text and pass it to the owner's callback.
 */
package com.welmelor.asciitextart;

import android.content.DialogInterface;
import android.widget.EditText;

final class PositiveClickListener implements DialogInterface.OnClickListener {

    final InputDialogTask owner;
    final EditText input;

    PositiveClickListener(InputDialogTask owner, EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        //Run in UI
        owner.activity.runOnUiThread(new SubmitRunnable(this));
    }
}
