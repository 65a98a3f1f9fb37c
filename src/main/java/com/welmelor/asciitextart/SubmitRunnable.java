/*
 * Runs on the UI thread after OK and reads the EditText at that moment. It passes the text, which
 * may be empty, to the InputDialogTask callback.
 */
package com.welmelor.asciitextart;

final class SubmitRunnable implements Runnable {

    final PositiveClickListener owner;

    SubmitRunnable(PositiveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Pass the entered text to the callback
        this.owner.owner.callback.onSelected(this.owner.input.getText().toString());
    }
}
