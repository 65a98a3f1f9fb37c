package com.google.android.gms.g;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

/**
 * The queue of a task's listeners, made on first use under lock a.
 */
final class h<TResult> {
    final Object a = new Object();
    @GuardedBy("mLock")
    ArrayDeque<g<TResult>> b;

    /**
     * Takes each queued listener out in order and hands it the task, without holding the lock
     * while it is called.
     */
    final void a(b<TResult> task) {
        for (;;) {
            g<TResult> listener;
            synchronized (this.a) {
                listener = this.b == null ? null : this.b.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
