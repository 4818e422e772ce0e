package com.melriren.www.educloud.mobile.webview;

import android.os.Message;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Gives a window that a page opens a new WebView on top of the X5WebView; its links load in it
 * (X5WebView$2$2).
 */
public class X5WebView$2 extends WebChromeClient {
    public final X5WebView x5WebView;

    public X5WebView$2(X5WebView x5WebView) {
        this.x5WebView = x5WebView;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new X5WebView$2$2(this));
        x5WebView.addView(newWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }
}
