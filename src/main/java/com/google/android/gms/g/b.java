package com.google.android.gms.g;

import java.util.concurrent.Executor;

/**
 * A task whose completion listeners are added with a(...); j completes it.
 */
public abstract class b<TResult> {
    public abstract b<TResult> a(Executor executor, a<TResult> onCompleteListener);

    public abstract b<TResult> a(a<TResult> onCompleteListener);
}
