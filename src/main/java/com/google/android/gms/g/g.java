package com.google.android.gms.g;

/**
 * A queued completion listener; h hands it the completed task.
 */
interface g<TResult> {
    void a(b<TResult> task);
}
