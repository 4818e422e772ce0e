/*
 * Checks DownLoadExecutor's static queue: tasks run one after another in the order they were
 * submitted, a waiting task can be found and cancelled before it runs, and execute works again
 * after stop. Latches hold the first task open, so the other two are certainly still queued when
 * contains and cancel are called.
 */
package com.melriren.www.educloud.mobile.download.executors;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DownLoadExecutorTest {
    /**
     * Written from the executor's thread and read on the test thread, so every add goes through
     * record's lock.
     */
    private final List<String> ran = new ArrayList<String>();

    @Test
    public void runsOneTaskAtATimeInOrderAndCancelsAQueuedOne() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        DownLoadExecutor.execute(() -> {
            started.countDown();
            await(release);
            record("first");
        });
        Runnable second = () -> record("second");
        Runnable third = () -> {
            record("third");
            done.countDown();
        };
        DownLoadExecutor.execute(second);
        DownLoadExecutor.execute(third);
        // Once the first task has started and is blocked, second and third are sitting in the
        // queue.
        assertTrue(started.await(5, TimeUnit.SECONDS));

        assertTrue(DownLoadExecutor.contains(second));
        assertTrue(DownLoadExecutor.cancel(second));
        assertFalse(DownLoadExecutor.contains(second));
        // Nothing has been recorded yet, because the first task blocks before it calls record.
        assertEquals(0, ran.size());
        release.countDown();

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("first", "third"), ran);
    }

    @Test
    public void executesAgainAfterStop() throws Exception {
        DownLoadExecutor.stop();
        CountDownLatch done = new CountDownLatch(1);
        DownLoadExecutor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private void record(String name) {
        synchronized (ran) {
            ran.add(name);
        }
    }

    private static void await(CountDownLatch latch) {
        try {
            // Waits at most 5 seconds and returns even on timeout, so a stuck test cannot hold the
            // executor's thread forever.
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
