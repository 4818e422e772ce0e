package com.melriren.www.educloud.mobile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.melriren.www.educloud.mobile.utils.SPUtil;
import com.melriren.www.educloud.mobile.webview.X5WebView;
import com.tencent.smtt.sdk.CookieManager;

/**
 * The portal screen: loads the saved address in an X5WebView, whose client is MainX5Activity$1.
 */
public class MainX5Activity extends Activity {
    private String mURL;
    private X5WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_x5);
        mWebView = findViewById(R.id.x5_webview);
        mWebView.setWebViewClient(new MainX5Activity$1(this));
        findViewById(R.id.btn_setting).setOnClickListener(new MainX5Activity$2(this));
        mURL = SPUtil.getUrl(this);
        synCookies(this, mURL);
        mWebView.loadUrl(mURL);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets mURL, in the form in which MainX5Activity$1 reaches it.
     */
    public static String access$002(MainX5Activity mainX5Activity, String url) {
        mainX5Activity.mURL = url;
        return url;
    }

    /**
     * Lets the X5 cookie store accept cookies and writes it out, so the portal's session lasts.
     */
    public static void synCookies(Context context, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.flush();
    }

    public class MyJavaScriptInterface {
    }
}
