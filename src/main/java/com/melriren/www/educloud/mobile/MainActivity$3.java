/*
 * WebViewClient that keeps MainActivity's loading state in step with the WebView.
 * shouldOverrideUrlLoading handles navigation itself: it records the URL in mURL, syncs cookies,
 * blocks refresh through mCanRefresh, replaces the LoadTimer and loads the page. onPageStarted
 * shows a single waiting dialog kept in mWaitingDialog, and onPageFinished allows refresh again,
 * cancels the timer and hides that dialog. onReceivedError sets mCaughtError and shows a toast,
 * while HTTP errors are only logged. All this state lives on MainActivity, so these callbacks and
 * the settings click handler act on the same timer, dialog and URL.
 */
package com.melriren.www.educloud.mobile;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.util.Log;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 网页加载过程的回调处理
 */
public class MainActivity$3 extends WebViewClient {
    /**
     * Null unless a replacement is installed; every callback reads it once and, if it is set,
     * forwards the call and returns its result.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The owner whose fields every callback reads and writes.
     */
    public final MainActivity mainActivity;

    /**
     * mainActivity is set before any dispatch, so a patched constructor body can reach it.
     */
    public MainActivity$3(MainActivity mainActivity) {
        IncrementalChange incrementalChange = $change;
        this.mainActivity = mainActivity;
        if (incrementalChange != null) {
            // init$args gets null for this. The first element of its result is the argument array,
            // whose slot 0 is set to this before init$body runs.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/melriren/www/educloud/mobile/MainActivity$3;Lcom/melriren/www/educloud/mobile/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, mainActivity, new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/melriren/www/educloud/mobile/MainActivity$3;Lcom/melriren/www/educloud/mobile/MainActivity;[Ljava/lang/Object;)V", objArr2);
        }
    }

    /**
     * Returning true tells the WebView that this client took the navigation, and the page is then
     * loaded through webView.loadUrl. In-page links therefore get the same cookie, timer and
     * refresh handling as a save from the settings dialog.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // A replacement's answer is unboxed from Boolean and returned in place of the body
            // below.
            return ((Boolean) incrementalChange._access$dispatch("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", new Object[]{this, webView, url})).booleanValue();
        }
        // mURL follows each navigation this method handles, so it holds the last requested address
        // even if that load later fails.
        this.mainActivity.mURL = url;
        MainActivity.synCookies(this.mainActivity, url);
        // Refresh stays blocked until onPageFinished sets the flag back to true.
        this.mainActivity.mCanRefresh = false;
        // The old timer is cancelled before it is replaced, so only the newest one runs. A new
        // LoadTimer with 30000L and 1000L is made for every navigation.
        if (this.mainActivity.mTimer != null) {
            this.mainActivity.mTimer.cancel();
        }
        this.mainActivity.mTimer = this.mainActivity.new LoadTimer(30000L, 1000L);
        this.mainActivity.mTimer.start();
        webView.loadUrl(url);
        return true;
    }

    /**
     * Ends a load: refresh is allowed again, the timer is stopped so it cannot act on a page that
     * has arrived, and the waiting dialog is hidden. This is the only place in this class that
     * cancels the timer without replacing it.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageFinished.(Landroid/webkit/WebView;Ljava/lang/String;)V", new Object[]{this, webView, url});
            return;
        }
        super.onPageFinished(webView, url);
        Log.i("SEAL", "onPageFinished: 调用了,url: " + url);
        this.mainActivity.mCanRefresh = true;
        if (this.mainActivity.mTimer != null) {
            this.mainActivity.mTimer.cancel();
        }
        // The null check covers a finish that had no onPageStarted before it. isShowing skips a
        // dialog that is already closed.
        if (this.mainActivity.mWaitingDialog != null && this.mainActivity.mWaitingDialog.isShowing()) {
            this.mainActivity.mWaitingDialog.dismiss();
        }
        if (webView.canGoBack()) {
        }
    }

    /**
     * Each page start shows the waiting dialog. Because mWaitingDialog is one shared instance,
     * repeated starts reuse it rather than opening a second one.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageStarted.(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V", new Object[]{this, webView, url, favicon});
            return;
        }
        super.onPageStarted(webView, url, favicon);
        Log.i("SEAL", "onPageStarted: 调用了");
        showWaitingDialog();
    }

    /**
     * Builds the dialog only when mWaitingDialog is null, so its style, layout, message and
     * settings are applied once and then reused. Touches outside it do not close it; in this
     * class, only onPageFinished dismisses it.
     */
    private void showWaitingDialog() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("showWaitingDialog.()V", new Object[]{this});
            return;
        }
        if (this.mainActivity.mWaitingDialog == null) {
            this.mainActivity.mWaitingDialog = new Dialog(this.mainActivity, R.style.progress_dialog);
            this.mainActivity.mWaitingDialog.setCanceledOnTouchOutside(false);
            this.mainActivity.mWaitingDialog.setContentView(R.layout.layout_dialog);
            // The window background is made transparent so that only the layout draws.
            this.mainActivity.mWaitingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((TextView) this.mainActivity.mWaitingDialog.findViewById(R.id.id_tv_loadingmsg)).setText("正在加载中...");
        }
        this.mainActivity.mWaitingDialog.show();
    }

    /**
     * This sets mCaughtError, and nothing in this class clears it. A long toast asks
     * the user to go back and re-enter the settings. The timer and the waiting dialog are left for
     * onPageFinished.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onReceivedError.(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V", new Object[]{this, view, new Integer(errorCode), description, failingUrl});
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.i("SEAL", "onReceivedError: invoked");
        this.mainActivity.mCaughtError = true;
        Toast.makeText(this.mainActivity, "加载失败，请点击返回重新设置！！", Toast.LENGTH_LONG).show();
    }

    /**
     * HTTP error responses are only logged. They change no flags, so the timer and dialog follow
     * the normal onPageFinished path.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onReceivedHttpError.(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceResponse;)V", new Object[]{this, view, request, errorResponse});
            return;
        }
        super.onReceivedHttpError(view, request, errorResponse);
        Log.i("SEAL", "onReceivedHttpError: invoked");
    }

    // Instant Run 按方法签名的哈希值转发到父类方法
    public static Object access$super(MainActivity$3 instance, String str, Object... objArr) {
        // Covers the Object methods plus the WebViewClient callbacks, so a replacement can still
        // call the base version of each. Arguments arrive as Object, numbers are unboxed through
        // Number, and boolean results are boxed into Boolean.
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
                case -1517546125:
                    // Both scale values arrive as Number and are unboxed with floatValue.
                    instance.super$onScaleChanged((WebView) objArr[0], ((Number) objArr[1]).floatValue(), ((Number) objArr[2]).floatValue());
                    result = null;
                    break;
                case -1476534391:
                    instance.super$onUnhandledInputEvent((WebView) objArr[0], (InputEvent) objArr[1]);
                    result = null;
                    break;
                case -1205367566:
                    instance.super$onFormResubmission((WebView) objArr[0], (Message) objArr[1], (Message) objArr[2]);
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case -968324284:
                    result = new Boolean(instance.super$shouldOverrideUrlLoading((WebView) objArr[0], (String) objArr[1]));
                    break;
                case -931416417:
                    instance.super$onReceivedHttpAuthRequest((WebView) objArr[0], (HttpAuthHandler) objArr[1], (String) objArr[2], (String) objArr[3]);
                    result = null;
                    break;
                case -827498937:
                    instance.super$onPageStarted((WebView) objArr[0], (String) objArr[1], (Bitmap) objArr[2]);
                    result = null;
                    break;
                case -496040708:
                    instance.super$onReceivedSslError((WebView) objArr[0], (SslErrorHandler) objArr[1], (SslError) objArr[2]);
                    result = null;
                    break;
                case 61247803:
                    // Two shouldInterceptRequest overloads share a name. The full signature
                    // string, and so its hash, decides which one runs.
                    result = instance.super$shouldInterceptRequest((WebView) objArr[0], (String) objArr[1]);
                    break;
                case 87689490:
                    result = instance.super$shouldInterceptRequest((WebView) objArr[0], (WebResourceRequest) objArr[1]);
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 300494598:
                    instance.super$onReceivedClientCertRequest((WebView) objArr[0], (ClientCertRequest) objArr[1]);
                    result = null;
                    break;
                case 367882204:
                    result = new Boolean(instance.super$shouldOverrideKeyEvent((WebView) objArr[0], (KeyEvent) objArr[1]));
                    break;
                case 756225189:
                    // The error code arrives as a Number and is unboxed with intValue before the
                    // base onReceivedError runs.
                    instance.super$onReceivedError((WebView) objArr[0], ((Number) objArr[1]).intValue(), (String) objArr[2], (String) objArr[3]);
                    result = null;
                    break;
                case 1027922370:
                    // The Boolean in slot 2 is auto-unboxed into the boolean parameter, so that
                    // slot must not be null.
                    instance.super$doUpdateVisitedHistory((WebView) objArr[0], (String) objArr[1], (Boolean) objArr[2]);
                    result = null;
                    break;
                case 1368954094:
                    instance.super$onReceivedLoginRequest((WebView) objArr[0], (String) objArr[1], (String) objArr[2], (String) objArr[3]);
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1448541011:
                    instance.super$onTooManyRedirects((WebView) objArr[0], (Message) objArr[1], (Message) objArr[2]);
                    result = null;
                    break;
                case 1558055923:
                    instance.super$onUnhandledKeyEvent((WebView) objArr[0], (KeyEvent) objArr[1]);
                    result = null;
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(objArr[0]));
                    break;
                case 1835642644:
                    instance.super$onPageFinished((WebView) objArr[0], (String) objArr[1]);
                    result = null;
                    break;
                case 1990761671:
                    instance.super$onLoadResource((WebView) objArr[0], (String) objArr[1]);
                    result = null;
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // Unknown names fail with the name, its hash and this class's path in the
                    // message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/MainActivity$3"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, checked or not; the
        // RuntimeException return type exists only for the throw expression in the caller.
        throw (T) thrown;
    }

    /**
     * A super call can only be written inside this class, so each super$ helper exposes one base
     * method to the static access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
    }

    private void super$onUnhandledInputEvent(WebView view, InputEvent event) {
        super.onUnhandledInputEvent(view, event);
    }

    private void super$onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    /**
     * Returns the base WebViewClient answer, not the result of the override in this class.
     */
    private boolean super$shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    private void super$onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    private void super$onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    private void super$onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * The String overload of the base method; access$super picks between this and the request
     * overload by signature.
     */
    private WebResourceResponse super$shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    private WebResourceResponse super$shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        super.onReceivedClientCertRequest(view, request);
    }

    private boolean super$shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return super.shouldOverrideKeyEvent(view, event);
    }

    private void super$onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    private void super$doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    private void super$onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    private void super$onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$onPageFinished(WebView view, String url) {
        // Calls the base onPageFinished only, without the flag, timer and dialog handling above.
        super.onPageFinished(view, url);
    }

    private void super$onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
