/*
 * Keeps the latest task of each download id in a map, queues tasks on DownLoadExecutor and writes
 * each state change to table_down before the observer hears of it. download adds the record if it
 * is missing, saves 4 and submits the task. run saves 1, copies the HTTP body into file() one
 * buffer at a time, then ends with 2, or with 3 on a stop or an IO error. stop and delete reach a
 * task through the map; delete also removes the record and the file.
 */
package com.melriren.www.educloud.mobile.download.executors;

import com.melriren.www.educloud.mobile.download.bean.DownLoadBean;
import com.melriren.www.educloud.mobile.download.util.DataBaseUtil;
import com.melriren.www.educloud.mobile.utils.MyConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/**
 * Runs downloads one at a time on DownLoadExecutor, keeps their records in table_down through
 * DataBaseUtil and tells the observer each step. States: 4 waiting, 1 downloading, 2 finished, 3
 * stopped.
 */
public class DownLoadManager {
    private static DownLoadManager instance;

    /**
     * The last task of each id, kept after it ends so that delete can find its file.
     */
    private final Map<String, DownLoadTask> tasks = new ConcurrentHashMap<String, DownLoadTask>();
    private volatile DownLoadObserver observer;

    /**
     * Synchronized, so two threads asking first at the same time get one shared instance.
     */
    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void setObserver(DownLoadObserver observer) {
        this.observer = observer;
    }

    public void download(DownLoadBean bean) {
        // A live task of this id means a repeat request does nothing; an ended one is replaced by
        // a fresh task in the map.
        if (isTaskRunning(bean.down_id)) {
            return;
        }
        if (DataBaseUtil.getDownLoadById(bean.down_id) == null) {
            DataBaseUtil.insertDown(bean);
        }
        DownLoadTask task = new DownLoadTask(bean);
        tasks.put(bean.down_id, task);
        // The state is saved before execute, because the executor's thread may start run at once,
        // and run's save(1) must not be overwritten by this 4.
        task.save(4);
        tell(DownLoadObserver::onPrepare, bean);
        DownLoadExecutor.execute(task);
    }

    /**
     * A queued task is taken off the executor; a running one ends at its next read.
     */
    public void stop(String downId) {
        DownLoadTask task = tasks.get(downId);
        // A task that has already ended needs no stop, and a second stop does nothing.
        if (task == null || !task.alive) {
            return;
        }
        // The flag is set before cancel, so a task that already reached its read loop still sees
        // it. If cancel returns true, state 3 and onStop are recorded here; otherwise run records
        // them.
        task.stopped = true;
        if (DownLoadExecutor.cancel(task)) {
            task.end(3, DownLoadObserver::onStop);
        }
    }

    public void delete(String downId) {
        stop(downId);
        // Removing the task makes isTaskRunning false, so a later download starts a new task. The
        // record is deleted even when the map holds no task.
        DownLoadTask task = tasks.remove(downId);
        DataBaseUtil.DeleteDownLoadById(downId);
        if (task != null) {
            // Only a task gives the file path, so with no task in the map no file is removed and
            // onDelete is not sent.
            task.file().delete();
            tell(DownLoadObserver::onDelete, task.bean);
        }
    }

    public boolean isTaskRunning(String downId) {
        DownLoadTask task = tasks.get(downId);
        return task != null && task.alive;
    }

    private void tell(BiConsumer<DownLoadObserver, DownLoadBean> step, DownLoadBean bean) {
        // The volatile field is read once, so a setObserver(null) on another thread between the
        // check and the call cannot cause a null dereference.
        DownLoadObserver o = observer;
        if (o != null) {
            step.accept(o, bean);
        }
    }

    class DownLoadTask implements Runnable {
        final DownLoadBean bean;
        /**
         * True from construction, so a queued task already counts as running; only end clears it.
         */
        volatile boolean alive = true;
        volatile boolean stopped;

        DownLoadTask(DownLoadBean bean) {
            this.bean = bean;
        }

        @Override
        public void run() {
            save(1);
            tell(DownLoadObserver::onStart, bean);
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(bean.down_file_url).openConnection();
                InputStream in = connection.getInputStream();
                // A missing Content-Length gives -1 here. Progress restarts at 0, which fits the
                // file being rewritten from its start below.
                bean.down_file_size = connection.getContentLengthLong();
                bean.down_file_size_ing = 0;
                File file = file();
                // Creates the missing folders under MICRO_VIDEO; FileOutputStream then truncates
                // any earlier partial file.
                file.getParentFile().mkdirs();
                // Both streams are closed before end runs, so the observer never sees a finished
                // file that is still open.
                try (in; OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // stopped is checked before each read, so a stop takes effect only after the
                    // current read returns. Each chunk of up to 8192 bytes gives one database
                    // update and one onProgress call: a 1 MB body gives at least 128 of each.
                    while (!stopped && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        bean.down_file_size_ing += read;
                        DataBaseUtil.UpdateDownLoadById(bean);
                        tell(DownLoadObserver::onProgress, bean);
                    }
                }
                if (stopped) {
                    end(3, DownLoadObserver::onStop);
                } else {
                    end(2, DownLoadObserver::onFinish);
                }
            } catch (IOException e) {
                // An IO error is saved as state 3, the same as a stop, but the observer gets
                // onError.
                end(3, DownLoadObserver::onError);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /** Where the task stores the file: MICRO_VIDEO + down_store_name. */
        File file() {
            return new File(MyConstants.MICRO_VIDEO + bean.down_store_name);
        }

        void save(int state) {
            bean.down_state = state;
            DataBaseUtil.UpdateDownLoadById(bean);
        }

        void end(int state, BiConsumer<DownLoadObserver, DownLoadBean> step) {
            // alive is cleared before the save and the callback, so an observer that calls
            // download from onFinish or onStop starts a new task instead of being ignored.
            alive = false;
            save(state);
            tell(step, bean);
        }
    }
}
