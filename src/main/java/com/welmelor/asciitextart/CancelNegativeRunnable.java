/*
 * Does nothing for the input dialog's Cancel button, so a cancel never reaches the callback.
 */
package com.welmelor.asciitextart;

final class CancelNegativeRunnable implements Runnable {

    final NegativeClickListener owner;

    CancelNegativeRunnable(NegativeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Canceled. Do nothing
    }
}
