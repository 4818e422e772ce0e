/*
 * Runnable tied to a MainActivity.MyJavaScriptInterface instance, whose run executes only what an
 * installed $change supplies. The constructor stores the interface reference before any dispatch
 * so a replacement constructor body can use it. access$super and rethrow$ let that replacement
 * call this object's Object methods and rethrow their exceptions unchanged.
 */
package com.melriren.www.educloud.mobile;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * A Runnable bound to the MyJavaScriptInterface instance held in javaScriptInterface.
 */
public class MainActivity$MyJavaScriptInterface$1 implements Runnable {
    /**
     * Null unless a replacement is installed; volatile, so each read sees the latest value, and
     * each method copies it into a local once.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Final, so every run of this Runnable refers to the same interface instance.
     */
    public final MainActivity.MyJavaScriptInterface javaScriptInterface;

    /**
     * javaScriptInterface is assigned before any dispatch. init$args returns an array whose first
     * element is the argument array, and slot 0 of it is set to this before init$body runs.
     */
    public MainActivity$MyJavaScriptInterface$1(MainActivity.MyJavaScriptInterface javaScriptInterface) {
        IncrementalChange incrementalChange = $change;
        this.javaScriptInterface = javaScriptInterface;
        if (incrementalChange != null) {
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/melriren/www/educloud/mobile/MainActivity$MyJavaScriptInterface$1;Lcom/melriren/www/educloud/mobile/MainActivity$MyJavaScriptInterface;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, javaScriptInterface, new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/melriren/www/educloud/mobile/MainActivity$MyJavaScriptInterface$1;Lcom/melriren/www/educloud/mobile/MainActivity$MyJavaScriptInterface;[Ljava/lang/Object;)V", objArr2);
        }
    }

    /**
     * When $change is set, run dispatches with the key run.()V and this as the only argument, and
     * no value comes back.
     */
    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        }
    }

    // Instant Run 按方法签名的哈希值转发到父类方法
    public static Object access$super(MainActivity$MyJavaScriptInterface$1 instance, String str, Object... objArr) {
        // Looks up the requested Object method by the hash of its signature. The timeout for wait
        // is unboxed from Number, and int and boolean results are boxed into Integer and Boolean.
        try {
            Object result;
            switch (str.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(objArr[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // A name with no case fails with the name, its hash and this class's path in
                    // the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/MainActivity$MyJavaScriptInterface$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Anything a super call throws, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as is, without being
        // wrapped.
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes one Object method to the static access$super, since super calls
     * are only allowed inside the class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
