package com.melriren.www.educloud.mobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melriren.www.educloud.mobile.utils.SPUtil;

/**
 * The portal in the system WebView, with a title bar (name, settings, refresh), a 30 s load timer
 * and a settings dialog for the portal's name and address.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    String mURL;
    TextView mTvTitle;
    WebView mWebView;
    LoadTimer mTimer;
    Dialog mWaitingDialog;
    boolean mCanRefresh;
    boolean mCaughtError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTvTitle = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.webview);
        findViewById(R.id.btn_setting).setOnClickListener(this);
        findViewById(R.id.btn_refresh).setOnClickListener(this);
        mURL = SPUtil.getUrl(this);
        mTvTitle.setText(SPUtil.getName(this));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MainActivity$3(this));
        synCookies(this, mURL);
        mTimer = new LoadTimer(30000L, 1000L);
        mTimer.start();
        mWebView.loadUrl(mURL);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_setting) {
            showSettingDialog();
        } else if (view.getId() == R.id.btn_refresh && mCanRefresh) {
            mWebView.reload();
        }
    }

    /**
     * After a failed load Back opens the settings dialog, as the failure toast tells the user.
     */
    @Override
    public void onBackPressed() {
        if (mCaughtError) {
            showSettingDialog();
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void showSettingDialog() {
        mCaughtError = false;
        Dialog dialog = SettingActivity.createSettingDialog(this);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new MainActivity$1(this, dialog));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new MainActivity$2(this,
                dialog.findViewById(R.id.et_name), dialog.findViewById(R.id.et_url), dialog));
        dialog.show();
    }

    /**
     * Lets the system cookie store accept cookies and writes it out, so the portal's session lasts.
     */
    public static void synCookies(Context context, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.flush();
    }

    /**
     * Runs out when a page has not finished in time (onPageFinished cancels it): the load counts as
     * failed.
     */
    class LoadTimer extends CountDownTimer {

        LoadTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            mWebView.stopLoading();
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
            mCaughtError = true;
            Toast.makeText(MainActivity.this, "加载失败，请点击返回重新设置！！", Toast.LENGTH_LONG).show();
        }
    }

    public class MyJavaScriptInterface {
    }
}
