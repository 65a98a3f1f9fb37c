/*
 * Does nothing when the dialog is cancelled; it keeps its listener but never reads from it.
 */
package com.welmelor.asciitextart;

final class CancelRunnable implements Runnable {

    final CancelListener owner;

    CancelRunnable(CancelListener cancelListener) {
        this.owner = cancelListener;
    }

    @Override
    public final void run() {
        // Canceled. Do nothing
    }
}
