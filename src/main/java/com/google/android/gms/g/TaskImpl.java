package com.google.android.gms.g;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Completes at most once: complete turns true under lock, and every later completion attempt
 * returns false and changes nothing.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();
    @GuardedBy("lock")
    public boolean complete;
    @GuardedBy("lock")
    TResult result;
    @GuardedBy("lock")
    public Exception exception;

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        ListenerQueue<TResult> listeners = this.listenerQueue;
        OnCompleteCompletionListener<TResult> listener = new OnCompleteCompletionListener<>(executor, onCompleteListener);
        // The listener is queued before complete is read, so a completion that lands after the
        // check still finds it in the queue.
        synchronized (listeners.lock) {
            if (listeners.queue == null) {
                listeners.queue = new ArrayDeque<>();
            }
            listeners.queue.add(listener);
        }
        synchronized (this.lock) {
            if (!this.complete) {
                return this;
            }
        }
        // Already complete: notify the listeners right away
        this.listenerQueue.flush(this);
        return this;
    }

    TaskImpl() {}

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener);
    }

    @GuardedBy("lock")
    public final void checkNotComplete() {
        Preconditions.checkState(!this.complete, "Task is already complete");
    }

    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        // listenerQueue.flush runs only after lock is released.
        this.listenerQueue.flush(this);
        return true;
    }

    /**
     * A null result is accepted and still counts as completion.
     */
    public final boolean trySetResult(TResult result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.flush(this);
        return true;
    }
}
