package com.melriren.www.educloud.mobile.download.executors;

import com.melriren.www.educloud.mobile.download.bean.DownLoadBean;
import com.melriren.www.educloud.mobile.download.util.DataBaseUtil;
import com.melriren.www.educloud.mobile.utils.MyConstants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Downloads from a server on 127.0.0.1, run by DownLoadManager on DownLoadExecutor.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadManagerTest {
    /**
     * The array is static and refilled with 7s in serve; the handler sends it, and the first test
     * compares the saved file with it byte for byte.
     */
    private static final byte[] FILE = new byte[20000];

    private final DownLoadManager manager = DownLoadManager.getInstance();
    private final List<String> events = new ArrayList<String>();
    /**
     * JUnit makes a new test instance for each test, so each test gets a new latch; it holds back
     * responses to requests that carry a query.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        Arrays.fill(FILE, (byte) 7);
        // Port 0 lets the system pick a free port, and url reads the chosen port back from the
        // server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            if (exchange.getRequestURI().getQuery() != null) {
                await(release);
            }
            // The exact length is sent, so the body has a fixed length and the download can learn
            // the total size of 20000.
            exchange.sendResponseHeaders(200, FILE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(FILE);
            }
        });
        // A cached pool gives each exchange its own thread, so a held request does not block the
        // requests of the other downloads.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        manager.setObserver(new Recorder());
    }

    @After
    public void close() {
        // The latch is released first, so a handler still waiting on it returns before the server
        // stops.
        release.countDown();
        server.stop(0);
    }

    @Test
    public void downloadFetchesTheFileThenDeleteRemovesRowAndFile() throws Exception {
        manager.download(bean("d1", url("/file")));
        waitFor("onFinish d1");

        DownLoadBean record = DataBaseUtil.getDownLoadById("d1");
        // 2 is the state a finished download keeps, with the total and the downloaded size both at
        // 20000.
        assertEquals(2, record.down_state);
        assertEquals(FILE.length, record.down_file_size);
        assertEquals(FILE.length, record.down_file_size_ing);
        // The file is stored under MICRO_VIDEO with its down_store_name, here d1.mp4.
        File file = new File(MyConstants.MICRO_VIDEO + "d1.mp4");
        assertArrayEquals(FILE, Files.readAllBytes(file.toPath()));
        assertFalse(manager.isTaskRunning("d1"));
        List<String> seen = snapshot();
        assertEquals(Arrays.asList("onPrepare d1", "onStart d1"), seen.subList(0, 2));
        assertTrue(seen.contains("onProgress d1"));
        assertEquals("onFinish d1", seen.get(seen.size() - 1));

        // The row and the file are gone as soon as delete returns, while onDelete is waited for
        // because it may be reported later.
        manager.delete("d1");
        assertNull(DataBaseUtil.getDownLoadById("d1"));
        assertFalse(file.exists());
        waitFor("onDelete d1");
    }

    @Test
    public void queuedDownloadsRunInTurnAndAStoppedOneNeverRuns() throws Exception {
        // The query makes the server hold q1's response, so q1 stays running while q2 and q3 queue
        // behind it.
        manager.download(bean("q1", url("/file?hold")));
        waitFor("onStart q1");
        manager.download(bean("q2", url("/file")));
        manager.download(bean("q3", url("/file")));
        // This row is stored as running, with state 1, but it never goes through the manager.
        DataBaseUtil.insertDown(stale("left"));

        // isTaskRunning is true for q2 even though q2 is only queued.
        assertTrue(manager.isTaskRunning("q2"));
        assertEquals(1, state("q1"));
        assertEquals(4, state("q2"));
        // getDownLoad lists the running q1 as 1, the queued q2 as 4, and the row stored as 1 that
        // the manager never ran as 3.
        assertEquals(3, state("left"));

        // Stopping q3 while it is queued sets its state to 3 at once; it is reported with onStop,
        // never starts and leaves no file.
        manager.stop("q3");
        assertEquals(3, DataBaseUtil.getDownLoadById("q3").down_state);
        release.countDown();
        waitFor("onFinish q2");

        List<String> seen = snapshot();
        // Releasing q1 lets it finish before q2 starts, which shows the queue runs one download at
        // a time.
        assertTrue(seen.indexOf("onFinish q1") < seen.indexOf("onStart q2"));
        assertTrue(seen.contains("onStop q3"));
        assertFalse(seen.contains("onStart q3"));
        assertFalse(new File(MyConstants.MICRO_VIDEO + "q3.mp4").exists());
    }

    @Test
    public void closedPortEndsStoppedWithError() throws Exception {
        int port;
        // Binding port 0 and then closing the socket gives a port that was just free and now has
        // no listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        manager.download(bean("e1", "http://127.0.0.1:" + port + "/file"));
        waitFor("onError e1");
        // An error leaves the row in state 3, the same state as a stop, and the task is no longer
        // counted as running.
        assertEquals(3, DataBaseUtil.getDownLoadById("e1").down_state);
        assertFalse(manager.isTaskRunning("e1"));
    }

    /** The state that DataBaseUtil.getDownLoad lists for an id. */
    private static int state(String id) {
        for (DownLoadBean bean : DataBaseUtil.getDownLoad()) {
            if (id.equals(bean.down_id)) {
                return bean.down_state;
            }
        }
        // An id missing from the list fails the test, with that id as the message.
        throw new AssertionError(id);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static DownLoadBean bean(String id, String url) {
        DownLoadBean bean = new DownLoadBean();
        bean.down_id = id;
        bean.down_name = id;
        bean.down_file_url = url;
        bean.down_store_name = id + ".mp4";
        return bean;
    }

    private static DownLoadBean stale(String id) {
        DownLoadBean bean = bean(id, "http://127.0.0.1/none");
        bean.down_state = 1;
        return bean;
    }

    private List<String> snapshot() {
        synchronized (events) {
            return new ArrayList<String>(events);
        }
    }

    private void waitFor(String event) throws InterruptedException {
        // Polls every 10 ms for up to 10 seconds; on timeout the failure message lists every event
        // seen so far.
        long end = System.currentTimeMillis() + 10000;
        while (!snapshot().contains(event)) {
            assertTrue(event + " not seen in " + snapshot(), System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    private static void await(CountDownLatch latch) {
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private class Recorder implements DownLoadObserver {
        /**
         * Callbacks come from download threads, so the list is locked here, and snapshot copies it
         * under the same lock.
         */
        private void record(String step, DownLoadBean model) {
            synchronized (events) {
                events.add(step + " " + model.down_id);
            }
        }

        public void onPrepare(DownLoadBean model) { record("onPrepare", model); }
        public void onStart(DownLoadBean model) { record("onStart", model); }
        public void onStop(DownLoadBean model) { record("onStop", model); }
        public void onProgress(DownLoadBean model) { record("onProgress", model); }
        public void onFinish(DownLoadBean model) { record("onFinish", model); }
        public void onError(DownLoadBean model) { record("onError", model); }
        public void onDelete(DownLoadBean model) { record("onDelete", model); }
    }
}
