/*
 * Drives the settings screen in Robolectric through three paths: from the manifest's launcher past
 * the splash delay, through the modify dialog that edits the saved portal name and address, and
 * through the enter button. Each test builds a fresh activity and reaches its views by id. The
 * dialog is picked up as the latest one shown after the modify click. SPUtil is called directly,
 * both to set up the saved address and to check what a dialog button stored.
 */
package com.melriren.www.educloud.mobile;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melriren.www.educloud.mobile.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsSplashThenSettingsWithSavedName() throws Exception {
        // The launcher intent is read from the manifest, so this checks that the splash is the
        // entry point, then starts the splash with that same intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Right after setup the splash has started nothing, because its switch to the next screen
        // is queued on the main looper with a delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moving the main looper's clock 3 seconds forward runs the delayed switch; without this
        // step getNextStartedActivity would still return null.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        // No name was saved in this test, so this is the name the settings screen shows when none
        // is stored.
        assertEquals("示例门户", name(setting));
    }

    @Test
    public void dialogSavesNameAndAddress() {
        // The address is saved before the activity is built, so the dialog opens prefilled with
        // it.
        SPUtil.saveUrl(app, "http://127.0.0.1:8080/");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog dialog = openDialog(activity);
        assertEquals("示例门户", field(dialog, R.id.et_name).getText().toString());
        assertEquals("http://127.0.0.1:8080/", field(dialog, R.id.et_url).getText().toString());

        field(dialog, R.id.et_name).setText("校园门户");
        field(dialog, R.id.et_url).setText("http://127.0.0.1:8080/portal");
        // OK with a filled name and a plain http address closes the dialog, stores both values and
        // updates the label at once.
        dialog.findViewById(R.id.btn_ok).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("校园门户", SPUtil.getName(app));
        assertEquals("http://127.0.0.1:8080/portal", SPUtil.getUrl(app));
        assertEquals("校园门户", name(activity));
    }

    @Test
    public void dialogRefusesEmptyFieldAndChineseAddressAndCancelChangesNothing() {
        SPUtil.saveUrl(app, "http://127.0.0.1:8080/");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog dialog = openDialog(activity);

        // An empty name is refused: the dialog stays open and a toast is shown instead.
        field(dialog, R.id.et_name).setText("");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请完善您输入的内容！", ShadowToast.getTextOfLatestToast());

        field(dialog, R.id.et_name).setText("校园门户");
        // A host containing Chinese characters fails the address check, which leaves the dialog
        // open with a different toast.
        field(dialog, R.id.et_url).setText("http://门户.127.0.0.1/");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("您输入的地址不合法！", ShadowToast.getTextOfLatestToast());

        // Cancel closes the dialog, and neither refused OK click stored anything, so the name, the
        // address and the label keep their earlier values.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("示例门户", SPUtil.getName(app));
        assertEquals("http://127.0.0.1:8080/", SPUtil.getUrl(app));
        assertEquals("示例门户", name(activity));
    }

    @Test
    public void enterOpensThePortal() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_enter).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainX5Activity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Clicking modify shows the dialog, and ShadowDialog.getLatestDialog returns it, so this
     * lookup must come right after that click.
     */
    private static Dialog openDialog(SettingActivity activity) {
        activity.findViewById(R.id.btn_modify).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static EditText field(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private static String name(SettingActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_name)).getText().toString();
    }
}
