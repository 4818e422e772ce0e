/*
 * Prints a walk through the app's start screens and asserts nothing. It saves a local portal
 * address, builds the launcher activity, then repeatedly lets the main looper run for 5 seconds
 * and builds whatever activity the current screen started. Each screen is printed as the text of
 * its visible TextViews, found by walking its window's view tree. The walk stops at the first
 * screen that starts nothing within those 5 seconds.
 */
package com.melriren.www.educloud.mobile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melriren.www.educloud.mobile.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, in Robolectric: the manifest's launcher activity, then the main
 * looper past the splash's delay, printing what each screen shows. Run with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The portal's address points at this machine.
        SPUtil.saveUrl(app, "http://127.0.0.1:8782/mobilestart.jspx");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = start(launch);
        // start returns the activity it built, so this loop only ends through the break below.
        while (screen != null) {
            // 5 seconds covers the splash's delay; a screen that starts another one later than
            // that is treated as the last.
            shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            System.out.println(screen.getClass().getSimpleName() + (screen.isFinishing() ? " finished" : " stays") + ", opens:");
            screen = start(next);
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The class is loaded by the name in the intent's component; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, so children of a hidden group are not printed
        // even when they are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and contents are printed as
        // well.
        if (view instanceof TextView) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
