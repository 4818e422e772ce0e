/*
 * A WebViewClient held by an X5WebView$2 that keeps each requested link in the same view: it loads
 * the URL itself and reports it as handled. A non-null static $change takes over the call.
 */
package com.melriren.www.educloud.mobile.webview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 *  在当前 WebView 中加载链接
 */
public class X5WebView$2$2 extends WebViewClient {
    public static transient /* synthetic */ IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;
    public final X5WebView$2 parent;

    public X5WebView$2$2(X5WebView$2 parent) {
        this.parent = parent;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (null != $change) {
            return (Boolean) $change._access$dispatch("shouldOverrideUrlLoading.(Lcom/tencent/smtt/sdk/WebView;Ljava/lang/String;)Z", new Object[]{this, view, url});
        }

        view.loadUrl(url);
        return true;
    }
}
