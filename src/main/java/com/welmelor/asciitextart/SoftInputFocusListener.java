/*
 * When the dialog's EditText gains focus, asks the dialog window to keep the soft keyboard
 * visible; losing focus changes nothing. The dialog must already be created, because its window is
 * read here.
 */
package com.welmelor.asciitextart;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager.LayoutParams;

final class SoftInputFocusListener implements View.OnFocusChangeListener {

    final InputDialogTask owner;
    final AlertDialog dialog;

    SoftInputFocusListener(InputDialogTask owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.dialog.getWindow().setSoftInputMode(
                    LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
