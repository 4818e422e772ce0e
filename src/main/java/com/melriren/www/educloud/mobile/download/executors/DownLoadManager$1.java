/*
 * Holds no state or behaviour of its own beyond Instant Run plumbing: a reload constructor that
 * checks a signature, and a dispatcher that forwards Object's methods to their super
 * implementations. The constructor reads the signature from objArr[1] and returns only for its one
 * recognised hash, throwing InstantReloadException otherwise. access$super routes calls by
 * signature hash to private helpers, boxing primitive results and rethrowing any Throwable
 * unwrapped through rethrow.
 */
package com.melriren.www.educloud.mobile.download.executors;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DownLoadManager$1 {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * This is the class's only constructor, so instances are made solely through this
     * signature-checked path; objArr[0] is never read.
     */
    DownLoadManager$1(Object[] objArr, InstantReloadException instantReloadException) {
        String signature = (String) objArr[1];
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            default:
                // The message names the signature, its hash and the class, so a failed reload
                // shows which constructor was requested.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "com/melriren/www/educloud/mobile/download/executors/DownLoadManager$1"));
        }
    }

    // Instant Run: routes calls to Object's methods by the hash of their signature
    public static Object access$super(DownLoadManager$1 instance, String signature, Object... args) {
        try {
            Object result;
            // wait reads its timeout from args[0] as any Number, equals takes args[0] as the
            // object to compare, and the other cases ignore args.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.superToString();
                    break;
                case -1554832987:
                    instance.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.superGetClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/melriren/www/educloud/mobile/download/executors/DownLoadManager$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Exceptions from finalize, wait or clone reach the caller as thrown, not wrapped.
            throw rethrow(undeclared);
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred unchecked at the call site, so this compiles there without a throws
        // clause.
        throw (T) thrown;
    }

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
     * The class does not implement Cloneable, so this throws CloneNotSupportedException.
     */
    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
