package com.google.android.gms.g;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class OnCompleteCompletionListener<TResult> implements CompletionListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    @GuardedBy("lock")
    OnCompleteListener<TResult> listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Only the null check is locked. execute runs outside the lock, and OnCompleteRunnable reads
        // listener again when it runs, so whatever listener is at that point decides whether it is
        // called.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new OnCompleteRunnable(this, task));
    }
}
