package com.google.android.gms.g;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

/**
 * The queue of a task's listeners, made on first use under lock.
 */
final class ListenerQueue<TResult> {
    final Object lock = new Object();
    @GuardedBy("lock")
    ArrayDeque<CompletionListener<TResult>> queue;

    /**
     * Takes each queued listener out in order and hands it the task, without holding the lock
     * while it is called.
     */
    final void flush(Task<TResult> task) {
        for (;;) {
            CompletionListener<TResult> listener;
            synchronized (this.lock) {
                listener = this.queue == null ? null : this.queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
