package com.google.android.gms.g;

import java.util.concurrent.Executor;

/**
 * A task whose completion listeners are added with addOnCompleteListener(...); TaskImpl completes
 * it.
 */
public abstract class Task<TResult> {
    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener);
}
