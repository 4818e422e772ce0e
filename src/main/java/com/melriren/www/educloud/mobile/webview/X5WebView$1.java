/*
 * A WebViewClient holding a reference to an X5WebView that keeps navigation inside the same view
 * and answers HTTP authentication challenges from stored credentials. Each callback first checks
 * the static $change hook. When that hook is set, the callback passes itself and its arguments to
 * it and returns its result instead of running its own body.
 */
package com.melriren.www.educloud.mobile.webview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 *  在当前 WebView 中加载链接，并使用已保存的 HTTP 认证信息
 */
public class X5WebView$1 extends WebViewClient {
    /**
     * Shared by every instance; while it stays null, both callbacks run their local code.
     */
    public static transient /* synthetic */ IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;
    public final X5WebView x5WebView;

    public X5WebView$1(X5WebView x5WebView) {
        this.x5WebView = x5WebView;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (null != $change) {
            return (Boolean) $change._access$dispatch("shouldOverrideUrlLoading.(Lcom/tencent/smtt/sdk/WebView;Ljava/lang/String;)Z", new Object[]{this, view, url});
        }
        // Loading the URL here and returning true makes this view perform the navigation itself
        // instead of leaving it to default handling.
        view.loadUrl(url);
        return true;
    }

    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (null != $change) {
            $change._access$dispatch("onReceivedHttpAuthRequest.(Lcom/tencent/smtt/sdk/WebView;Lcom/tencent/smtt/export/external/interfaces/HttpAuthHandler;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{this, view, handler, host, realm});
            return;
        }
        // Only credentials already saved for the site are offered; this method never asks the user
        // for new ones, and without saved ones the request is cancelled.
        String[] credentials = handler.useHttpAuthUsernamePassword() ? view.getHttpAuthUsernamePassword(host, realm) : null;
        // The array must hold exactly two entries, the username then the password; null or any
        // other length leads to cancel.
        if (credentials != null && credentials.length == 2) {
            handler.proceed(credentials[0], credentials[1]);
        } else {
            handler.cancel();
        }
    }
}
