/*
 * Click listener that closes the Dialog given to its constructor and also keeps a reference to the
 * owning MainActivity. Every method first reads the static $change. When $change is non-null, the
 * call goes to it through _access$dispatch with a signature string, and the local body is skipped.
 * access$super lets that replacement reach this instance's Object methods by the hash of a
 * signature, and rethrow$ passes on whatever they throw.
 */
package com.melriren.www.educloud.mobile;

import android.app.Dialog;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 关闭对话框的点击事件处理
 */
public class MainActivity$1 implements View.OnClickListener {
    /**
     * Null unless a replacement is installed. It is volatile, so each read sees the latest value,
     * and each method reads it once into a local so that one call acts on a single value.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The one dialog this listener closes; it is fixed for the listener's lifetime.
     */
    public final Dialog dialog;
    public final MainActivity mainActivity;

    public MainActivity$1(MainActivity mainActivity, Dialog dialog) {
        IncrementalChange incrementalChange = $change;
        this.mainActivity = mainActivity;
        this.dialog = dialog;
        // Both fields are already set, so a replacement body can use them. init$args gets null in
        // slot 0 because it has no this to work with. The first element of its result is the
        // argument array, and slot 0 of that array is filled with this before init$body runs.
        if (incrementalChange != null) {
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/melriren/www/educloud/mobile/MainActivity$1;Lcom/melriren/www/educloud/mobile/MainActivity;Landroid/app/Dialog;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, mainActivity, dialog, new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/melriren/www/educloud/mobile/MainActivity$1;Lcom/melriren/www/educloud/mobile/MainActivity;Landroid/app/Dialog;[Ljava/lang/Object;)V", objArr2);
        }
    }

    /**
     * With no replacement installed, a click only dismisses the dialog; the clicked view is not
     * used.
     */
    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            this.dialog.dismiss();
        }
    }

    // Instant Run 按方法签名的哈希值转发到父类方法
    public static Object access$super(MainActivity$1 instance, String str, Object... objArr) {
        // Matches str by hashCode, so any two names with equal hashes take the same branch. The
        // timeout for wait arrives as a Number and is unboxed, and int and boolean results are
        // boxed into Integer and Boolean.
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
                    // A name with no matching case fails with the name, its hash and this class's
                    // path in the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/MainActivity$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable from a super call, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * A super call can only be made from inside the class, so each super$ helper exposes one
     * Object method to the static access$super.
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
