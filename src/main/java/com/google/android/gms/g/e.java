package com.google.android.gms.g;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class e<TResult> implements g<TResult> {
    final Object a = new Object();
    private final Executor c;
    @GuardedBy("mLock")
    a<TResult> b;

    public e(Executor executor, a<TResult> listener) {
        this.c = executor;
        this.b = listener;
    }

    @Override
    public final void a(b<TResult> task) {
        // Only the null check is locked. execute runs outside the lock, and f reads b again when
        // it runs, so whatever b is at that point decides whether it is called.
        synchronized (this.a) {
            if (this.b == null) {
                return;
            }
        }
        this.c.execute(new f(this, task));
    }
}
