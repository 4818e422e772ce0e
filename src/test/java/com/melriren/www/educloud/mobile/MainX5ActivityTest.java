/*
 * Tests MainX5Activity, X5WebView and X5WebViewDataBase: entry from SettingActivity's enter
 * button, the waiting dialog around a page load, links kept in the view, Back, the settings
 * button, HTTP auth answers, new windows and the single database instance. engineView takes the
 * system WebView that X5WebView.getView returns, and engine gives its shadow; the client and
 * chrome client on that shadow are the ones the X5 code set. The static database fields are reset
 * inside the last test, so that test does not depend on the order in which the tests run.
 */
package com.melriren.www.educloud.mobile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.TextView;

import com.melriren.www.educloud.mobile.utils.SPUtil;
import com.melriren.www.educloud.mobile.webview.X5WebView;
import com.melriren.www.educloud.mobile.webview.X5WebViewDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The X5 portal. With no X5 core the X5 view runs on the system WebView, which Robolectric shadows;
 * the tests drive the page events through that engine's client, as the engine would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainX5ActivityTest {
    private static final String PORTAL = "http://127.0.0.1:8782/mobilestart.jspx";
    private static final String LINK = "http://127.0.0.1:8782/course.jspx";

    @Before
    public void saveAddress() {
        // Saved before each activity is built, because onCreate reads the address only once.
        SPUtil.saveUrl(RuntimeEnvironment.getApplication(), PORTAL);
    }

    @Test
    public void enteredFromSettingsLoadsTheSavedAddress() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_enter).performClick();
        // The intent that the enter button started is the one used to build the portal, so the
        // test follows the user's own path into it.
        Intent enter = shadowOf(setting).getNextStartedActivity();
        MainX5Activity portal = Robolectric.buildActivity(MainX5Activity.class, enter).setup().get();
        assertEquals(PORTAL, engine(portal).getLastLoadedUrl());
    }

    @Test
    public void waitingDialogShowsFromPageStartToFinish() {
        MainX5Activity portal = Robolectric.buildActivity(MainX5Activity.class).setup().get();
        WebView view = engineView(portal);
        // On page start the client shows the loading dialog with its message; on finish it hides
        // the same dialog.
        engine(portal).getWebViewClient().onPageStarted(view, PORTAL, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在加载中...", ((TextView) dialog.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
        engine(portal).getWebViewClient().onPageFinished(view, PORTAL);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void followedLinkLoadsInTheSameViewAndBackGoesBack() throws Exception {
        MainX5Activity portal = Robolectric.buildActivity(MainX5Activity.class).setup().get();
        WebView view = engineView(portal);
        assertTrue(engine(portal).getWebViewClient().shouldOverrideUrlLoading(view, LINK));
        assertEquals(LINK, engine(portal).getLastLoadedUrl());
        // mURL is private and has no getter, so it is read by reflection; the client stores the
        // followed link there through access$002.
        Field url = MainX5Activity.class.getDeclaredField("mURL");
        url.setAccessible(true);
        assertEquals(LINK, url.get(portal));

        // With history Back only goes back and the portal stays; without history the second Back
        // finishes it.
        engine(portal).setCanGoBack(true);
        portal.onBackPressed();
        assertEquals(1, engine(portal).getGoBackInvocations());
        assertFalse(portal.isFinishing());
        engine(portal).setCanGoBack(false);
        portal.onBackPressed();
        assertTrue(portal.isFinishing());
    }

    @Test
    public void settingsControlOpensSettingActivity() {
        MainX5Activity portal = Robolectric.buildActivity(MainX5Activity.class).setup().get();
        // The settings button starts SettingActivity instead of opening a dialog in place.
        portal.findViewById(R.id.btn_setting).performClick();
        Intent next = shadowOf(portal).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void x5WebViewKeepsLinksAnswersAuthAndOpensWindows() {
        MainX5Activity portal = Robolectric.buildActivity(MainX5Activity.class).setup().get();
        Map<String, String[]> saved = new HashMap<>();
        X5WebView x5 = new X5WebView(portal) {
            // Robolectric's WebView keeps no credentials, so this view keeps them itself.
            @Override
            public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {
                saved.put(host + "/" + realm, new String[]{username, password});
            }

            @Override
            public String[] getHttpAuthUsernamePassword(String host, String realm) {
                return saved.get(host + "/" + realm);
            }
        };
        WebView view = (WebView) x5.getView();
        ShadowWebView engine = shadowOf(view);
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // The view's own client, X5WebView$1, loads the link in this view and returns true.
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(view, LINK));
        assertEquals(LINK, engine.getLastLoadedUrl());

        // The client reads credentials through this X5WebView: with none saved it cancels; after
        // saving teacher and secret it proceeds with them; when the handler refuses saved
        // credentials it cancels even though they exist.
        assertEquals("cancel", answerAuth(engine, view, true));
        x5.setHttpAuthUsernamePassword("127.0.0.1", "portal", "teacher", "secret");
        assertEquals("teacher:secret", answerAuth(engine, view, true));
        assertEquals("cancel", answerAuth(engine, view, false));

        // The transport comes from the engine view, and the message targets a main-looper Handler;
        // onCreateWindow sends the message, so the looper must be idled before the new window can
        // be read from the transport.
        WebView.WebViewTransport transport = view.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(engine.getWebChromeClient().onCreateWindow(view, false, true, message));
        shadowOf(Looper.getMainLooper()).idle();
        WebView window = transport.getWebView();
        // The new window was added into x5: its parent's parent is x5 itself.
        assertSame(x5, window.getParent().getParent());
        // The window's own client loads links in that window and returns true.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, LINK));
        assertEquals(LINK, shadowOf(window).getLastLoadedUrl());
    }

    @Test
    public void webViewDataBaseExistsOnlyOnceAnX5WebViewMadeIt() throws Exception {
        // Both static fields are cleared, so getInstance must throw WebViewDatabaseException until
        // an X5WebView's init calls creatInstance.
        X5WebViewDataBase.x5WebViewDataBase = null;
        X5WebViewDataBase.webViewDatabase = null;
        try {
            X5WebViewDataBase.getInstance();
            fail();
        } catch (X5WebViewDataBase.WebViewDatabaseException expected) {
        }
        MainX5Activity portal = Robolectric.buildActivity(MainX5Activity.class).setup().get();
        X5WebViewDataBase instance = X5WebViewDataBase.getInstance();
        // Later getInstance calls and a second creatInstance all return the first instance.
        assertSame(instance, X5WebViewDataBase.getInstance());
        assertSame(instance, X5WebViewDataBase.creatInstance(portal));
    }

    /**
     * The handler writes the username and password when the client proceeds, or "cancel" when it
     * cancels; if the client calls neither, the result is null.
     */
    private static String answerAuth(ShadowWebView engine, WebView view, boolean useSaved) {
        String[] answer = new String[1];
        engine.getWebViewClient().onReceivedHttpAuthRequest(view, new HttpAuthHandler() {
            @Override
            public boolean useHttpAuthUsernamePassword() {
                return useSaved;
            }

            @Override
            public void proceed(String username, String password) {
                answer[0] = username + ":" + password;
            }

            @Override
            public void cancel() {
                answer[0] = "cancel";
            }
        }, "127.0.0.1", "portal");
        return answer[0];
    }

    /**
     * The X5 view wraps the system WebView that Robolectric shadows; getView returns it.
     */
    private static WebView engineView(MainX5Activity portal) {
        return (WebView) ((X5WebView) portal.findViewById(R.id.x5_webview)).getView();
    }

    private static ShadowWebView engine(MainX5Activity portal) {
        return shadowOf(engineView(portal));
    }
}
