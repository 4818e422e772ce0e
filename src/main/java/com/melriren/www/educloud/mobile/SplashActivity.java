/*
 * Shows the splash layout and, two seconds after creation, runs SplashActivity$1 on the main
 * thread through a Handler.
 */
package com.melriren.www.educloud.mobile;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The launcher screen: shows the splash, then SplashActivity$1 opens SettingActivity.
 */
public class SplashActivity extends Activity {
    private static final long SPLASH_DELAY = 2000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The posted runnable holds this activity until the delay ends.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashActivity$1(this), SPLASH_DELAY);
    }
}
