/*
 * Before each test the saved address and name are set, MainActivity is started through setup so
 * that onCreate loads them, and the shadow of its WebView and the client onCreate set are kept.
 * The tests then call that client's callbacks and press the title-bar buttons or Back. They check
 * the title, the last loaded URL, the reload and go-back counts, the latest toast and the dialogs
 * ShadowDialog recorded. Looper time is moved past the 30 s load timer to check whether it fires.
 */
package com.melriren.www.educloud.mobile;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.melriren.www.educloud.mobile.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The system WebView portal; page events are driven through the WebView's client, as the engine
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PORTAL = "http://127.0.0.1:8782/mobilestart.jspx";
    private static final String LINK = "http://127.0.0.1:8782/course.jspx";
    private static final String FAILED = "加载失败，请点击返回重新设置！！";

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity portal;
    private ShadowWebView engine;
    private WebViewClient client;

    @Before
    public void startByName() {
        // Saved before the activity is built, because onCreate reads both values only once.
        SPUtil.saveUrl(app, PORTAL);
        SPUtil.saveName(app, "校园门户");
        Intent intent = new Intent().setClassName(app, "com.melriren.www.educloud.mobile.MainActivity");
        // setup takes the activity through create, start and resume, so the page load and the
        // timer have begun.
        portal = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        engine = shadowOf(portal.mWebView);
        // Read after setup, because onCreate replaces the WebView's client with MainActivity$3.
        client = engine.getWebViewClient();
    }

    @Test
    public void showsSavedNameAndLoadsSavedAddress() {
        assertEquals("校园门户", portal.mTvTitle.getText().toString());
        assertEquals(PORTAL, engine.getLastLoadedUrl());
        assertTrue(portal.mWebView.getSettings().getJavaScriptEnabled());

        portal.findViewById(R.id.btn_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("校园门户", field(dialog, R.id.et_name).getText().toString());
    }

    @Test
    public void finishedPageHidesWaitingDialogStopsTimerAndAllowsRefresh() {
        // Refresh before any page has finished does nothing, since mCanRefresh starts false.
        portal.findViewById(R.id.btn_refresh).performClick();
        assertEquals(0, engine.getReloadInvocations());

        // The client shows mWaitingDialog when a page starts and hides it when the page finishes.
        client.onPageStarted(portal.mWebView, PORTAL, null);
        assertTrue(portal.mWaitingDialog.isShowing());
        client.onPageFinished(portal.mWebView, PORTAL);
        assertFalse(portal.mWaitingDialog.isShowing());

        // 31 s passes the 30 s LoadTimer; the finished page has cancelled it, so no error is
        // flagged and refresh now reloads exactly once.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(portal.mCaughtError);
        portal.findViewById(R.id.btn_refresh).performClick();
        assertEquals(1, engine.getReloadInvocations());
    }

    @Test
    public void followedLinkLoadsInTheSameViewAndBackGoesBack() {
        // The client loads the link in this view itself, returns true and stores the link in mURL.
        assertTrue(client.shouldOverrideUrlLoading(portal.mWebView, LINK));
        assertEquals(LINK, portal.mURL);
        assertEquals(LINK, engine.getLastLoadedUrl());

        // With history Back goes back one page; without it Back falls through to Activity, which
        // finishes the portal.
        engine.setCanGoBack(true);
        portal.onBackPressed();
        assertEquals(1, engine.getGoBackInvocations());
        engine.setCanGoBack(false);
        portal.onBackPressed();
        assertTrue(portal.isFinishing());
    }

    @Test
    public void afterLoadErrorBackOpensSettingsAndSaveLoadsNewAddress() {
        // A load error gives the same failure toast as the timer and sets mCaughtError, so the
        // next Back opens settings.
        client.onReceivedError(portal.mWebView, WebViewClient.ERROR_CONNECT, "refused", PORTAL);
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());

        Dialog dialog = backToSettings();
        assertEquals(PORTAL, field(dialog, R.id.et_url).getText().toString());
        field(dialog, R.id.et_name).setText("新门户");
        field(dialog, R.id.et_url).setText(LINK);
        // With both fields filled, OK closes the dialog, shows the new name in the title and loads
        // the new address.
        dialog.findViewById(R.id.btn_ok).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("新门户", portal.mTvTitle.getText().toString());
        assertEquals(LINK, portal.mURL);
        assertEquals(LINK, engine.getLastLoadedUrl());
    }

    @Test
    public void loadTimerRunOutFailsTheLoadAndEmptyFieldKeepsDialogOpen() {
        // The page starts but never finishes, so after 31 s the timer's onFinish stops loading,
        // hides the waiting dialog, flags the error and shows the toast.
        client.onPageStarted(portal.mWebView, PORTAL, null);
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(portal.mCaughtError);
        assertFalse(portal.mWaitingDialog.isShowing());
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());

        Dialog dialog = backToSettings();
        // An empty address keeps the dialog open with a prompt and leaves the saved address
        // unchanged; Cancel then closes it.
        field(dialog, R.id.et_url).setText("");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请完善您输入的内容！", ShadowToast.getTextOfLatestToast());
        assertEquals(PORTAL, SPUtil.getUrl(app));
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Back after a failure must open a new settings dialog, not the waiting one, and must clear
     * mCaughtError without finishing the activity.
     */
    private Dialog backToSettings() {
        portal.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(portal.mWaitingDialog, dialog);
        assertTrue(dialog.isShowing());
        assertFalse(portal.mCaughtError);
        assertFalse(portal.isFinishing());
        return dialog;
    }

    /**
     * findViewById is generic, so the result is typed as an EditText by the return type alone.
     */
    private static EditText field(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }
}
