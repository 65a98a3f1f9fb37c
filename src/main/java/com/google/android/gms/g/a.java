package com.google.android.gms.g;

/**
 * Completion callback; f calls a() with no arguments while still holding e's lock.
 */
public interface a<TResult> {
    void a();
}
