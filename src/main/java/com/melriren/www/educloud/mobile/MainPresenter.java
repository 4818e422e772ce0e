/*
 * Holds no state or behaviour beyond its construction hooks. The no-argument constructor checks
 * the static $change field and, when an IncrementalChange is installed, lets it supply constructor
 * arguments and run the constructor body for this instance. initFromArgs selects the constructor
 * path from the signature string it receives, and access$super lets the change object call Object
 * methods on an instance.
 */
package com.melriren.www.educloud.mobile;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainPresenter {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;

    MainPresenter(Object[] objArr, InstantReloadException instantReloadException) {
        initFromArgs(objArr, instantReloadException);
    }

    /**
     * Skipped entirely while $change is null. Otherwise the arguments returned by the change
     * object go through initFromArgs first, and only then is this instance placed in slot 0 for
     * the replacement body.
     */
    private void initInstance() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/melriren/www/educloud/mobile/MainPresenter;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] objArr = (Object[]) init$args[0];
            initFromArgs(init$args, null);
            objArr[0] = this;
            change._access$dispatch("init$body.(Lcom/melriren/www/educloud/mobile/MainPresenter;[Ljava/lang/Object;)V", objArr);
        }
    }

    public MainPresenter() {
        initInstance();
    }

    // Picks the constructor chain from the signature hash passed in by Instant Run
    private void initFromArgs(Object[] objArr, InstantReloadException instantReloadException) {
        // The second element of objArr is the signature string. One hash re-enters initInstance,
        // another does nothing, and any other value throws InstantReloadException with the string,
        // its hash and this class.
        String str = (String) objArr[1];
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case -1584822476:
                initInstance();
                break;
            default:
                throw rethrow(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/MainPresenter")));
        }
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(MainPresenter mainPresenter, String str, Object... objArr) {
        // Same dispatch as in other classes: the hash of str picks one Object method, wait reads
        // its timeout from objArr[0] as any Number, and equals compares against objArr[0].
        try {
            Object result;
            switch (str.hashCode()) {
                case -2128160755:
                    result = mainPresenter.superToString();
                    break;
                case -1554832987:
                    mainPresenter.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    mainPresenter.superWait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = mainPresenter.superGetClass();
                    break;
                case 1403628309:
                    result = new Integer(mainPresenter.superHashCode());
                    break;
                case 1814730534:
                    result = new Boolean(mainPresenter.superEquals(objArr[0]));
                    break;
                case 2025021518:
                    result = mainPresenter.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/MainPresenter"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable as is, checked or not. The RuntimeException return type only
        // makes throw rethrow(...) compile.
        throw (T) thrown;
    }

    /**
     * Each super wrapper calls Object's implementation so that access$super can reach it.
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

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
