package com.google.android.gms.g;

final class f implements Runnable {
    private final e b;
    private final b a;

    f(e callback, b task) {
        this.b = callback;
        this.a = task;
    }

    @Override
    public final void run() {
        // b is read again under e's lock when the runnable runs, and the listener is called while
        // that lock is held.
        synchronized (this.b.a) {
            if (this.b.b != null) {
                this.b.b.a();
            }
        }
    }
}
