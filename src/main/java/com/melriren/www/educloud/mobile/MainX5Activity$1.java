/*
 * Manages link loading and a loading dialog for a WebView from the com.tencent.smtt SDK that
 * belongs to a MainX5Activity. A clicked link goes through shouldOverrideUrlLoading, which hands
 * the URL to the activity, calls synCookies, and loads the URL in the same view. onPageStarted
 * then shows a dialog that is built once and cannot be cancelled, and onPageFinished dismisses it.
 * That dialog is the only state the callbacks share. Each public callback first checks the static
 * $change; when it is set, the callback forwards its arguments there instead of running its own
 * body, and access$super plus the super$ helpers let that forwarded code call back into the
 * WebViewClient and Object versions.
 */
package com.melriren.www.educloud.mobile;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MainX5Activity$1 extends WebViewClient {
    /**
     * When non-null, each method below forwards its call to this object. It passes a signature
     * string and an Object array whose first element is this instance. The field is volatile, so a
     * value set on another thread is seen by the next callback.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Log tag for the lifecycle messages written by onPageStarted, onPageFinished and
     * onReceivedError.
     */
    public static final String TAG = "SEAL";
    public static final long serialVersionUID = 0L;
    /**
     * Created on the first onPageStarted and kept for the life of this client, so later page loads
     * reuse one dialog instead of building new ones.
     */
    private Dialog waitingDialog;
    /**
     * Owning activity: it is the dialog's context and receives each URL in
     * shouldOverrideUrlLoading.
     */
    public final MainX5Activity mainX5Activity;
    
    
    public MainX5Activity$1(MainX5Activity mainX5Activity) {
        super();
        this.mainX5Activity = mainX5Activity;
    }
    
    
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Starts as true, which tells the WebView the app has taken over the URL; only the
        // forwarded path can return anything else.
        boolean handled = true;
        IncrementalChange change = MainX5Activity$1.$change;
        if(change != null) {
            // The forwarded implementation returns an Object that is cast and unboxed, so a null
            // result would throw NullPointerException here.
            handled = (Boolean) change._access$dispatch("shouldOverrideUrlLoading.(Lcom/tencent/smtt/sdk/WebView;Ljava/lang/String;)Z", new Object[]{this, view, url});
        }
        else {
            // Hands the new URL to the activity through its access$002 accessor before any loading
            // starts.
            MainX5Activity.access$002(this.mainX5Activity, url);
            // Runs before loadUrl, so any cookie state it prepares for this URL exists when the
            // request is made.
            MainX5Activity.synCookies(this.mainX5Activity, url);
            // Loads in the same view; because the method returns true, the WebView does not also
            // load the URL itself, so this is the only load.
            view.loadUrl(url);
        }
        
        return handled;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        IncrementalChange change = MainX5Activity$1.$change;
        if(change != null) {
            change._access$dispatch("onPageFinished.(Lcom/tencent/smtt/sdk/WebView;Ljava/lang/String;)V", new Object[]{this, view, url});
        }
        else {
            super.onPageFinished(view, url);
            Log.i(TAG, "onPageFinished: invoked");
            // The field is null if no page has started yet; isShowing skips the dismiss when an
            // earlier finish already closed the dialog.
            if(this.waitingDialog != null && this.waitingDialog.isShowing()) {
                this.waitingDialog.dismiss();
            }
            
            if(view.canGoBack()) {
            }
        }
    }
    
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        IncrementalChange change = MainX5Activity$1.$change;
        if(change != null) {
            // errorCode is boxed into an Integer because forwarded arguments travel as an Object
            // array.
            change._access$dispatch("onReceivedError.(Lcom/tencent/smtt/sdk/WebView;ILjava/lang/String;Ljava/lang/String;)V", new Object[]{this, view, new Integer(errorCode), description, failingUrl});
            return;
        }
        
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only logs; the waiting dialog is left as it is and stays up until onPageFinished
        // dismisses it.
        Log.i(TAG, "onReceivedError: 调用了");
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        IncrementalChange change = MainX5Activity$1.$change;
        if(change != null) {
            change._access$dispatch("onPageStarted.(Lcom/tencent/smtt/sdk/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V", new Object[]{this, view, url, favicon});
            return;
        }
        
        super.onPageStarted(view, url, favicon);
        Log.i(TAG, "onPageStarted: invoked");
        // Every page start shows the dialog, including starts caused by the loadUrl in
        // shouldOverrideUrlLoading.
        this.showWaitingDialog();
    }
    
    private void showWaitingDialog() {
        IncrementalChange change = MainX5Activity$1.$change;
        if(change != null) {
            change._access$dispatch("showWaitingDialog.()V", new Object[]{this});
            return;
        }
        
        // Builds the dialog only on the first call; later calls skip straight to show().
        if(this.waitingDialog == null) {
            // Uses the activity as context, because a dialog window needs an activity's window
            // token, styled with R.style.progress_dialog.
            this.waitingDialog = new Dialog(this.mainX5Activity, R.style.progress_dialog);
            this.waitingDialog.setContentView(R.layout.layout_dialog);
            // The back key and outside taps cannot close it, so only onPageFinished hides it.
            this.waitingDialog.setCancelable(false);
            // A transparent window background means only the layout's own views are drawn around
            // the loading message.
            this.waitingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((TextView)this.waitingDialog.findViewById(R.id.id_tv_loadingmsg)).setText("正在加载中...");
        }
        
        // show() on a dialog that is already showing leaves it visible, so back-to-back page
        // starts still give one dialog.
        this.waitingDialog.show();
    }
    
    // Lets hot-swapped code reach superclass methods, selected by the hash of their signature.
    public static Object access$super(MainX5Activity$1 target, String signature, Object... args) {
        // Any Throwable from a super call, checked or not, is caught and passed on unchanged
        // through rethrow$.
        try {
            Object result;
            // Each case calls the matching super$ helper, casting args from the Object array in
            // order. Void calls give null and primitive results are boxed, for example hashCode
            // comes back as an Integer.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1899912786:
                    target.super$onUnhandledKeyEvent((WebView) args[0], (KeyEvent) args[1]);
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1429683271:
                    target.super$onPageFinished((WebView) args[0], (String) args[1]);
                    result = null;
                    break;
                case -1381203876:
                    target.super$onReceivedHttpAuthRequest((WebView) args[0], (HttpAuthHandler) args[1], (String) args[2],
                            (String) args[3]);
                    result = null;
                    break;
                case -1367582129:
                    // Three shouldInterceptRequest overloads share one name, so only the full
                    // signature string, parameter types included, tells them apart; this case
                    // takes the Bundle overload.
                    result = target.super$shouldInterceptRequest((WebView) args[0], (WebResourceRequest) args[1], (Bundle) args[2]);
                    break;
                case -1021472056:
                    // Numeric arguments are read through Number, so any boxed numeric type is
                    // accepted and converted.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -959974125:
                    target.super$onDetectedBlankScreen((String) args[0], ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -771832357:
                    target.super$onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
                    result = null;
                    break;
                case -575655875:
                    target.super$doUpdateVisitedHistory((WebView) args[0], (String) args[1], (Boolean) args[2]);
                    result = null;
                    break;
                case -400211976:
                    target.super$onTooManyRedirects((WebView) args[0], (Message) args[1], (Message) args[2]);
                    result = null;
                    break;
                case -356280042:
                    result = target.super$shouldInterceptRequest((WebView) args[0], (String) args[1]);
                    break;
                case -259793321:
                    target.super$onFormResubmission((WebView) args[0], (Message) args[1], (Message) args[2]);
                    result = null;
                    break;
                case 85151379:
                    target.super$onReceivedLoginRequest((WebView) args[0], (String) args[1], (String) args[2], (String) args[3]);
                    result = null;
                    break;
                case 163748320:
                    // The int overload of onReceivedError; the WebResourceRequest overload has its
                    // own case below.
                    target.super$onReceivedError((WebView) args[0], ((Number) args[1]).intValue(), (String) args[2],
                            (String) args[3]);
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 307652482:
                    target.super$onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                    result = null;
                    break;
                case 638912363:
                    target.super$onReceivedHttpError((WebView) args[0], (WebResourceRequest) args[1],
                            (WebResourceResponse) args[2]);
                    result = null;
                    break;
                case 1023474367:
                    result = target.super$shouldInterceptRequest((WebView) args[0], (WebResourceRequest) args[1]);
                    break;
                case 1339461674:
                    target.super$onReceivedError((WebView) args[0], (WebResourceRequest) args[1], (WebResourceError) args[2]);
                    result = null;
                    break;
                case 1371867681:
                    target.super$onReceivedClientCertRequest((WebView) args[0], (ClientCertRequest) args[1]);
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1470418665:
                    {
                        boolean shouldOverrideUrlLoading = target.super$shouldOverrideUrlLoading((WebView) args[0],
                                (String) args[1]);
                        result = new Boolean(shouldOverrideUrlLoading);
                        break;
                    }
                case 1533920727:
                    {
                        boolean shouldOverrideKeyEvent = target.super$shouldOverrideKeyEvent((WebView) args[0],
                                (KeyEvent) args[1]);
                        result = new Boolean(shouldOverrideKeyEvent);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1868390188:
                    target.super$onLoadResource((WebView) args[0], (String) args[1]);
                    result = null;
                    break;
                case 1944555864:
                    target.super$onScaleChanged((WebView) args[0], ((Number) args[1]).floatValue(),
                            ((Number) args[2]).floatValue());
                    result = null;
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // A signature whose hash matches no case raises InstantReloadException, with a
                    // message naming the signature, its hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/melriren/www/educloud/mobile/MainX5Activity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Throwing the call's result lets the compiler see that this branch ends; rethrow$
            // itself throws before it can return.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception, such as one from
        // super$finalize, leaves unchanged even though access$super declares none.
        throw (T) thrown;
    }

    /**
     * Each super$ method below is a private one-line bridge to the superclass version of its
     * namesake. Forwarded code reaches them only through access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
    }

    /**
     * Declares Throwable because Object.finalize does; the caller gets any exception back through
     * rethrow$.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    private void super$onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    private WebResourceResponse super$shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle extras) {
        return super.shouldInterceptRequest(view, request, extras);
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$onDetectedBlankScreen(String url, int status) {
        super.onDetectedBlankScreen(url, status);
    }

    private void super$onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * isReload arrives as a Boolean from the switch and is unboxed here, so a null argument would
     * throw NullPointerException.
     */
    private void super$doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    private void super$onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    private WebResourceResponse super$shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    private void super$onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);
    }

    private void super$onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    private void super$onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    private void super$onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
    }

    private WebResourceResponse super$shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    private void super$onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    private void super$onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        super.onReceivedClientCertRequest(view, request);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Reaches the superclass decision that the override above replaces with a constant true.
     */
    private boolean super$shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    private boolean super$shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return super.shouldOverrideKeyEvent(view, event);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    private void super$onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the runtime class implements
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
