/*
 * Called when the input dialog is cancelled without a button, such as by the back key. It posts a
 * CancelRunnable to the UI thread, which does nothing, so the callback is not called.
 */
package com.welmelor.asciitextart;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

    final InputDialogTask owner;

    CancelListener(InputDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        //Run in UI
        owner.activity.runOnUiThread(new CancelRunnable(this));
    }
}
