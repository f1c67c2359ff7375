/*
 * Settings screen. initView sets the title and shows the stored phone number, and one click
 * handler switches on the clicked view's id. Back finishes, the about entry opens a one-button
 * dialog, and exit blanks the stored user values before finishing.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.bean.Global;
import com.telvefen.utils.SpUtils;
import com.telvefen.view.CustomDialog;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Settings: the user's information, the stored phone number, about us, and 退出, which clears the
 * stored user and goes back to the home page.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.tv_setting_myinformation)
    TextView tvSettingMyinformation;
    @BindView(R.id.tv_setting_myphone)
    TextView tvSettingMyphone;
    @BindView(R.id.rl_setting_myphone)
    RelativeLayout rlSettingMyphone;
    @BindView(R.id.tv_setting_forus)
    TextView tvSettingForus;
    @BindView(R.id.btn_setting_exit)
    Button btnSettingExit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvMeTitle.setText("设置");
        // Shows whatever SpUtils holds for the phone number key at start. The text is not
        // refreshed while the screen stays open.
        tvSettingMyphone.setText(SpUtils.getString(getApplicationContext(), Global.PHONENUMBER));
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.iv_me_back, R.id.tv_setting_myinformation, R.id.rl_setting_myphone, R.id.tv_setting_forus, R.id.btn_setting_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_back:
                finish();
                break;
            case R.id.tv_setting_forus:
                // Final so the button listener can dismiss this same dialog instance.
                final CustomDialog dialog = new CustomDialog(this);
                // The dialog text is the app name, a line break, then the about string.
                dialog.setDetial(getString(R.string.app_name) + "\n" + getString(R.string.me_about)).setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, "确定").show();
                break;
            case R.id.btn_setting_exit:
                // Each of the seven keys is overwritten with an empty string rather than removed,
                // so later reads get an empty value instead of the old one.
                for (String key : new String[]{Global.PERSONID, Global.PASSWORD, Global.PHONENUMBER, Global.USERIMAGE, Global.NICKENAME, Global.USERTYPE, Global.SHOP_ID}) {
                    SpUtils.saveString(getApplicationContext(), key, "");
                }
                // Finishing returns to the activity beneath this one.
                finish();
                break;
        }
    }
}
