/*
 * Handles the input dialog's Cancel button by posting a CancelNegativeRunnable to the UI thread.
 * That runnable does nothing, so the callback is never called on Cancel.
 */
package com.welmelor.asciitextart;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {

    final InputDialogTask owner;

	NegativeClickListener(InputDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
        //Run in UI
        owner.activity.runOnUiThread(new CancelNegativeRunnable(this));
	}
}
