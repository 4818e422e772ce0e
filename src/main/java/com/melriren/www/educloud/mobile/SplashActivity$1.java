/*
 * Task run for SplashActivity that opens SettingActivity and then finishes the splash screen, so
 * pressing back from settings does not return to it.
 */
package com.melriren.www.educloud.mobile;

import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;

public class SplashActivity$1 implements Runnable {

  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;public final SplashActivity splashActivity;

  public SplashActivity$1(SplashActivity splashActivity) {
    this.splashActivity = splashActivity;
  }

  @Override
  public void run() {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      // When $change is set, the run is forwarded to it and no navigation happens here.
      incrementalChange._access$dispatch("run.()V", new Object[]{this});
    } else {
      splashActivity.startActivity(new Intent(splashActivity, SettingActivity.class));
      splashActivity.finish();
    }
  }
}
