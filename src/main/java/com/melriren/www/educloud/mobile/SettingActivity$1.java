/*
 * Click handler bound to a SettingActivity that closes the dialog it was constructed with.
 */
package com.melriren.www.educloud.mobile;

import android.app.Dialog;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class SettingActivity$1 implements View.OnClickListener {

  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;public final SettingActivity settingActivity;
  public final Dialog dialog;

  public SettingActivity$1(SettingActivity settingActivity,Dialog dialog) {
    this.settingActivity = settingActivity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // When $change holds an implementation, the click is forwarded to it with this method's
    // signature and arguments, and the dismiss below is skipped.
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      incrementalChange._access$dispatch(
        "onClick.(Landroid/view/View;)V",
        new Object[]{this, view});
    } else  {
      dialog.dismiss();
    }}
}
