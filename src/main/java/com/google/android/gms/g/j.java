package com.google.android.gms.g;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Completes at most once: c turns true under lock a, and every later completion attempt returns
 * false and changes nothing.
 */
public final class j<TResult> extends b<TResult> {
    public final Object a = new Object();
    public final h<TResult> b = new h<>();
    @GuardedBy("mLock")
    public boolean c;
    @GuardedBy("mLock")
    TResult d_3;
    @GuardedBy("mLock")
    public Exception e;

    @Override
    public final b<TResult> a(Executor executor, a<TResult> onCompleteListener) {
        h<TResult> listeners = this.b;
        e listener = new e<>(executor, onCompleteListener);
        // The listener is queued before c is read, so a completion that lands after the check
        // still finds it in the queue.
        synchronized (listeners.a) {
            if (listeners.b == null) {
                listeners.b = new ArrayDeque<>();
            }
            listeners.b.add(listener);
        }
        synchronized (this.a) {
            if (!this.c) {
                return this;
            }
        }
        // Already complete: notify the listeners right away
        this.b.a(this);
        return this;
    }

    j() {}

    @Override
    public final b<TResult> a(a<TResult> onCompleteListener) {
        return a(TaskExecutors.MAIN_THREAD, onCompleteListener);
    }

    @GuardedBy("mLock")
    public final void a() {
        Preconditions.checkState(!this.c, "Task is already complete");
    }

    public final boolean a(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.a) {
            if (this.c) {
                return false;
            }
            this.c = true;
            this.e = exception;
        }
        // this.b.a runs only after lock a is released.
        this.b.a(this);
        return true;
    }

    /**
     * A null result is accepted and still counts as completion.
     */
    public final boolean a(TResult result) {
        synchronized (this.a) {
            if (this.c) {
                return false;
            }
            this.c = true;
            this.d_3 = result;
        }
        this.b.a(this);
        return true;
    }
}
