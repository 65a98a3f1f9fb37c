/*
 * Robolectric tests of TaskImpl completion. Listeners are queued and flushed once by the first
 * trySetResult or trySetException, and they run on their own executor. A listener added after
 * completion is flushed at once. Later completion attempts return false and leave the stored
 * result alone. A deferring executor shows when a listener's runnable is handed off and when it
 * actually runs.
 */
package com.google.android.gms.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /** An executor that keeps what it is given until run() is called. */
    private static final class Queue implements Executor {
        final List<Runnable> pending = new ArrayList<>();

        @Override
        public void execute(Runnable command) {
            pending.add(command);
        }

        /**
         * Runs pending work first in, first out until the list is empty, so a runnable queued
         * during the loop also runs.
         */
        void run() {
            while (!pending.isEmpty()) pending.remove(0).run();
        }
    }

    @Test
    public void listenersBeforeAndAfterCompletionAreEachCalledOnceOnTheirExecutor() {
        TaskImpl<String> task = new TaskImpl<>();
        Queue executor = new Queue();
        AtomicInteger before = new AtomicInteger(), after = new AtomicInteger();

        assertSame(task, task.addOnCompleteListener(executor, before::incrementAndGet));
        assertTrue(executor.pending.isEmpty());
        assertTrue(task.trySetResult("done"));
        // Flushing only hands an OnCompleteRunnable to the executor, so the count moves only when
        // run() below executes it.
        assertEquals(0, before.get());
        executor.run();
        assertEquals(1, before.get());

        // Added after completion, this listener is flushed straight to the executor. before is not
        // called again because the first flush already polled it out of the queue.
        task.addOnCompleteListener(executor, after::incrementAndGet);
        executor.run();
        assertEquals(1, before.get());
        assertEquals(1, after.get());

        // Both late attempts return false and queue nothing, so the run below calls no listener,
        // the result stays "done" and exception stays null.
        assertFalse(task.trySetResult("again"));
        assertFalse(task.trySetException(new Exception("late")));
        executor.run();
        assertEquals("done", task.result);
        assertNull(task.exception);
        assertEquals(1, before.get());
    }

    @Test
    public void listenerWithoutExecutorRunsOnTheMainThread() {
        TaskImpl<String> task = new TaskImpl<>();
        AtomicInteger calls = new AtomicInteger();
        task.addOnCompleteListener(calls::incrementAndGet);
        Exception failure = new Exception("failed");

        assertTrue(task.trySetException(failure));
        // The one-argument overload passes TaskExecutors.MAIN_THREAD, so the count changes only
        // once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.get());
        assertSame(failure, task.exception);
    }

    @Test
    public void nullExceptionIsRefusedAndACheckRefusesOnceComplete() {
        TaskImpl<String> task = new TaskImpl<>();
        try {
            // The null check throws NullPointerException before the lock is taken, so complete
            // stays false.
            task.trySetException(null);
            fail();
        } catch (NullPointerException expected) {
        }
        assertFalse(task.complete);

        task.checkNotComplete();
        // A null result still completes the task, and after that checkNotComplete throws
        // IllegalStateException.
        task.trySetResult(null);
        assertTrue(task.complete);
        try {
            task.checkNotComplete();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
