package com.melriren.www.educloud.mobile.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The X5 WebView that the portal shows: JavaScript and multiple windows on, links kept in this view
 * (X5WebView$1), new windows opened on top of it (X5WebView$2).
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        init(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        setWebViewClient(new X5WebView$1(this));
        setWebChromeClient(new X5WebView$2(this));
        X5WebViewDataBase.creatInstance(context);
    }
}
