package com.google.android.gms.g;

/**
 * A queued completion listener; ListenerQueue hands it the completed task.
 */
interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
