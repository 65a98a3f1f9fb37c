package com.google.android.gms.g;

final class OnCompleteRunnable implements Runnable {
    private final OnCompleteCompletionListener completionListener;
    private final Task task;

    OnCompleteRunnable(OnCompleteCompletionListener completionListener, Task task) {
        this.completionListener = completionListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // listener is read again under OnCompleteCompletionListener's lock when the runnable runs,
        // and it is called while that lock is held.
        synchronized (this.completionListener.lock) {
            if (this.completionListener.listener != null) {
                this.completionListener.listener.onComplete();
            }
        }
    }
}
