/*
 * Runs download tasks one at a time on a single-thread ThreadPoolExecutor that is held in a static
 * field and created on first use, so all callers share one queue. execute builds the pool on first
 * use, or after the old one has been shut down, and then submits the task. cancel and contains
 * look only at tasks still waiting in the queue. stop and shutdown interrupt the worker and drop
 * queued work, so the next execute starts a fresh pool. Every public method is static
 * synchronized, and each first forwards to $change when Instant Run has installed a patch.
 */
package com.melriren.www.educloud.mobile.download.executors;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownLoadExecutor {
    /**
     * When non-null, every method below hands its call to this patch object instead of running its
     * own body.
     */
    public static transient volatile IncrementalChange $change;
    //核心池大小
    private static final int mCorePoolSize = 1;
    //线程池最大线程数
    private static final int mMaximumPoolSize = 1;
    //线程存活时间
    private static final long mKeepAliveTime = 5;
    /**
     * Null until the first execute, and replaced by a new pool whenever the old one is found shut
     * down.
     */
    private static ThreadPoolExecutor mPool;
    public static final long serialVersionUID = 0L;

    public DownLoadExecutor() {
        init();
    }

    public static synchronized void execute(Runnable runnable) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("execute.(Ljava/lang/Runnable;)V", new Object[]{runnable});
        } else if (runnable != null) {
            // A shut-down pool cannot accept work, so a new one is built here; with core and
            // maximum size both 1 and an unbounded LinkedBlockingQueue, tasks run strictly one
            // after another in submission order.
            if (mPool == null || mPool.isShutdown()) {
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            mPool.execute(runnable);
        }
    }

    public static synchronized boolean cancel(Runnable runnable) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("cancel.(Ljava/lang/Runnable;)Z", new Object[]{runnable})).booleanValue();
        }
        // Having no pool, or a pool that is shut down and no longer terminating (fully
        // terminated), means there is nothing queued to report.
        if (mPool == null || (mPool.isShutdown() && !mPool.isTerminating())) {
            return false;
        }
        // Only a task still waiting can be removed, and one the worker has already taken returns
        // false; removal matches by equals and drops a single occurrence.
        return mPool.getQueue().remove(runnable);
    }

    public static synchronized boolean contains(Runnable runnable) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("contains.(Ljava/lang/Runnable;)Z", new Object[]{runnable})).booleanValue();
        }
        if (mPool == null || (mPool.isShutdown() && !mPool.isTerminating())) {
            return false;
        }
        // A task that is already running is no longer in the queue, so this returns false for it.
        return mPool.getQueue().contains(runnable);
    }

    public static synchronized void stop() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("stop.()V", new Object[0]);
        } else if (mPool != null && (!mPool.isShutdown() || mPool.isTerminating())) {
            // Interrupts the running task and discards everything still queued; the list of
            // unstarted tasks that shutdownNow returns is not kept.
            mPool.shutdownNow();
        }
    }

    /**
     * Same effect as stop(); both take the class lock like execute(), cancel() and contains().
     */
    public static synchronized void shutdown() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("shutdown.()V", new Object[0]);
        } else if (mPool != null) {
            if (!mPool.isShutdown() || mPool.isTerminating()) {
                mPool.shutdownNow();
            }
        }
    }

    DownLoadExecutor(Object[] objArr, InstantReloadException instantReloadException) {
        initWith(objArr, instantReloadException);
    }

    // Instant Run: routes calls to Object's methods by the hash of their signature
    public static Object access$super(DownLoadExecutor executor, String signature, Object... args) {
        try {
            Object result;
            // Each case calls the matching Object implementation through a super helper and boxes
            // primitive results; an unknown signature throws InstantReloadException naming the
            // signature and its hash.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = executor.superToString();
                    break;
                case -1554832987:
                    executor.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    executor.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = executor.superGetClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = executor.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = executor.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = executor.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/melriren/www/educloud/mobile/download/executors/DownLoadExecutor"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions from finalize, wait or clone leave here as thrown rather than
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    // Body of the default constructor, redirected to the patched class when one is loaded
    private void init() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The returned array carries the argument array in slot 0 and the constructor
            // signature in slot 1, which initWith reads.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/melriren/www/educloud/mobile/download/executors/DownLoadExecutor;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            initWith(objArr, null);
            // The body call receives this instance in the first slot of its argument array.
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/melriren/www/educloud/mobile/download/executors/DownLoadExecutor;[Ljava/lang/Object;)V", objArr2);
        }
    }

    // Picks the constructor to run from the signature hash in objArr[1]
    private void initWith(Object[] objArr, InstantReloadException instantReloadException) {
        String signature = (String) objArr[1];
        // An unrecognised signature throws, so only the two listed hashes are accepted.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -1083794762:
                init();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/melriren/www/educloud/mobile/download/executors/DownLoadExecutor"));
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so a checked Throwable can be
        // thrown without a throws clause; the RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * These helpers let the static access$super reach Object's own implementations on a given
     * instance.
     */
    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    /**
     * DownLoadExecutor does not implement Cloneable, so Object.clone throws
     * CloneNotSupportedException here.
     */
    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
