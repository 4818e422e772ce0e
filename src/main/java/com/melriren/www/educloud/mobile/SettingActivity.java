package com.melriren.www.educloud.mobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melriren.www.educloud.mobile.utils.SPUtil;

import java.util.regex.Pattern;

/**
 * Shows the saved portal name, edits the name and address in a dialog, and enters the portal.
 */
public class SettingActivity extends Activity implements View.OnClickListener {
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    private TextView mTvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mTvName = findViewById(R.id.tv_name);
        mTvName.setText(SPUtil.getName(this));
        findViewById(R.id.btn_modify).setOnClickListener(this);
        findViewById(R.id.btn_enter).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_modify) {
            showSettingDialog();
        } else if (view.getId() == R.id.btn_enter) {
            startActivity(new Intent(this, MainX5Activity.class));
        }
    }

    private void showSettingDialog() {
        Dialog dialog = createSettingDialog(this);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new SettingActivity$1(this, dialog));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new SettingActivity$2(this,
                dialog.findViewById(R.id.et_name), dialog.findViewById(R.id.et_url), dialog));
        dialog.show();
    }

    /**
     * The dialog that edits the portal's name and address, filled with the saved values; the caller
     * sets its buttons.
     */
    static Dialog createSettingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_setting_dialog);
        ((EditText) dialog.findViewById(R.id.et_name)).setText(SPUtil.getName(context));
        ((EditText) dialog.findViewById(R.id.et_url)).setText(SPUtil.getUrl(context));
        return dialog;
    }

    /**
     * The name TextView, in the form in which SettingActivity$2 reaches it.
     */
    public static TextView access$000(SettingActivity settingActivity) {
        return settingActivity.mTvName;
    }

    public static boolean isContainChinese(String str) {
        return CHINESE.matcher(str).find();
    }
}
