/*
 * Click handler for the settings dialog. It requires both the name and the address fields to be
 * non-empty and the address to contain no Chinese characters. It then saves both values through
 * SPUtil, updates the activity's label and closes the dialog. Any failed check shows a toast and
 * leaves the dialog open.
 */
package com.melriren.www.educloud.mobile;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.melriren.www.educloud.mobile.utils.SPUtil;

public class SettingActivity$2 implements View.OnClickListener {

  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;public final SettingActivity settingActivity;
  public final EditText et_name;
  public final EditText et_url;
  public final Dialog dialog;

  public SettingActivity$2(SettingActivity settingActivity,EditText et_name,EditText et_url,Dialog dialog) {
    this.settingActivity = settingActivity;
    this.et_name = et_name;
    this.et_url = et_url;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    IncrementalChange incrementalChange = $change;
    // With $change set, the click goes to it instead, and none of the checks or saves below run.
    if (incrementalChange != null) {
      incrementalChange._access$dispatch(
        "onClick.(Landroid/view/View;)V",
        new Object[]{this, view});
    } else  {
      if (et_name.getText().toString() != null && !et_name.getText().toString().equals("") && et_url.getText().toString() != null && !et_url.getText().toString().equals("")) {
        if (SettingActivity.isContainChinese(et_url.getText().toString())) {
          Toast.makeText(settingActivity, "您输入的地址不合法！", Toast.LENGTH_SHORT).show();
        } else {
          // The URL is saved before the name, and the label is then filled from SPUtil.getName, so
          // it shows the stored value rather than the field text.
          SPUtil.saveUrl(settingActivity, et_url.getText().toString());
          SPUtil.saveName(settingActivity, et_name.getText().toString());
          SettingActivity.access$000(settingActivity).setText(SPUtil.getName(settingActivity));
          dialog.dismiss();
        }
      } else {
        Toast.makeText(settingActivity, "请完善您输入的内容！", Toast.LENGTH_SHORT).show();
      }
    }}
}
