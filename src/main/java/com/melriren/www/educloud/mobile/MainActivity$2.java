/*
 * Click handler for a dialog that takes a display name and a web address from two EditText fields.
 * When both are non-empty, it stores them through SPUtil and reads them back into MainActivity's
 * mURL and title. It then syncs cookies for that address, replaces the LoadTimer, loads the page
 * in mWebView and closes the dialog. Otherwise it shows a toast and leaves everything unchanged.
 * It writes straight into MainActivity's fields, so it shares the timer and URL with
 * MainActivity's WebViewClient.
 */
package com.melriren.www.educloud.mobile;

import android.app.Dialog;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melriren.www.educloud.mobile.utils.SPUtil;

/**
 * 保存名称和地址并重新加载页面的点击事件处理
 */
public class MainActivity$2 implements View.OnClickListener {
    /**
     * Null unless a replacement is installed; each method copies it into a local once per call.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Dialog dialog;
    /**
     * The name and address fields are read again on every click, so each click sees the current
     * text.
     */
    public final EditText et_name;
    public final EditText et_url;
    public final MainActivity mainActivity;

    public MainActivity$2(MainActivity mainActivity, EditText etName, EditText etUrl, Dialog dialog) {
        IncrementalChange incrementalChange = $change;
        this.mainActivity = mainActivity;
        this.et_name = etName;
        this.et_url = etUrl;
        this.dialog = dialog;
        // The fields are set before this dispatch so a replacement constructor body can see them;
        // slot 0 of the returned argument array becomes this.
        if (incrementalChange != null) {
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/melriren/www/educloud/mobile/MainActivity$2;Lcom/melriren/www/educloud/mobile/MainActivity;Landroid/widget/EditText;Landroid/widget/EditText;Landroid/app/Dialog;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, mainActivity, etName, etUrl, dialog, new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/melriren/www/educloud/mobile/MainActivity$2;Lcom/melriren/www/educloud/mobile/MainActivity;Landroid/widget/EditText;Landroid/widget/EditText;Landroid/app/Dialog;[Ljava/lang/Object;)V", objArr2);
        }
    }

    /**
     * Both fields must be non-empty. Text made only of spaces counts as filled and is saved
     * unchanged. Empty input only shows the toast, and the dialog stays open.
     */
    @Override
    @RequiresApi(api = 17)
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (!(this.et_name.getText().toString() == null || this.et_name.getText().toString().equals("") || this.et_url.getText().toString() == null || this.et_url.getText().toString().equals(""))) {
            // The address is saved before the name. Both values are then read back from SPUtil
            // rather than from the fields, so mURL and the title show what storage returns.
            SPUtil.saveUrl(this.mainActivity, this.et_url.getText().toString());
            SPUtil.saveName(this.mainActivity, this.et_name.getText().toString());
            this.mainActivity.mURL = SPUtil.getUrl(this.mainActivity);
            this.mainActivity.mTvTitle.setText(SPUtil.getName(this.mainActivity));
            // Cookies are synced for the new address before the timer starts and before the page
            // load begins.
            MainActivity.synCookies(this.mainActivity, this.mainActivity.mURL);
            // Any running timer is cancelled first so that only the newest one runs. A new
            // LoadTimer is built with 30000L and 1000L for every save rather than reusing the old
            // one.
            if (this.mainActivity.mTimer != null) {
                this.mainActivity.mTimer.cancel();
            }
            this.mainActivity.mTimer = this.mainActivity.new LoadTimer(30000L, 1000L);
            this.mainActivity.mTimer.start();
            this.mainActivity.mWebView.loadUrl(this.mainActivity.mURL);
            // The dialog is closed only on this success path.
            this.dialog.dismiss();
            return;
        } else {
            Toast.makeText(this.mainActivity, "请完善您输入的内容！", Toast.LENGTH_SHORT).show();
        }
    }

    // Instant Run 按方法签名的哈希值转发到父类方法
    public static Object access$super(MainActivity$2 instance, String str, Object... objArr) {
        // Same lookup as in the other listeners: the hash of the signature picks a case, numbers
        // arrive as Number, and primitive results are boxed.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/MainActivity$2"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }

    /**
     * Each super$ helper lets the static access$super reach one Object method of this instance.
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
