package com.google.android.gms.g;

/**
 * Completion callback; OnCompleteRunnable calls onComplete() with no arguments while still holding
 * OnCompleteCompletionListener's lock.
 */
public interface OnCompleteListener<TResult> {
    void onComplete();
}
