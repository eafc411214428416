/*
 * Runs the settings screen: the delete flag is read from SettingSp into the binding at creation
 * and written back to SettingSp when its checkbox is tapped. Other taps open the login password or
 * lock change screens, or a dialog for changing the encrypt password. That dialog's listener
 * validates the new password, checks the old one against the stored value through the user
 * repository, and saves and dismisses only when every check passes.
 */
package cn.tallevio.moying.feature.me.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.custom_view.SetEncryptPasswordDialog;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.sp.SettingSp;
import cn.tallevio.moying.databinding.MeActivitySettingBinding;
import cn.tallevio.moying.feature.ChangeLockActivity;
import cn.tallevio.moying.feature.change_password.ChangePasswordActivity;
import cn.tallevio.moying.helper.Presenter;
import cn.tallevio.moying.util.LogUtil;

import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import org.apache.commons.lang3.StringUtils;

public class SettingActivity extends BaseActivity implements Presenter {
    private MeActivitySettingBinding mMeActivitySettingBinding;

    /**
     * Supplies the stored encrypt password to compare against and takes the new one to save.
     */
    private UserRepository mUserRepository = UserRepository.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMeActivitySettingBinding = DataBindingUtil.setContentView(this, R.layout.me_activity_setting);
        mMeActivitySettingBinding.setPresenter(this);
        // Seeds the binding from storage so the checkbox starts in the persisted state.
        mMeActivitySettingBinding.setDelete(SettingSp.getSettingDelete());
    }

    public static void actionStart(Context context, String title) {
        Intent intent = new Intent(App.getContext(), SettingActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_me_setting_back:
                finish();
                break;
            case R.id.cb_me_setting_delete:
                // Persists the value the binding holds when the click is handled, then logs it and
                // shows a confirmation toast whether or not the value actually changed.
                SettingSp.setSettingDelete(mMeActivitySettingBinding.getDelete());
                LogUtil.d("checkbox", mMeActivitySettingBinding.getDelete().toString());
                RxToast.info("设置修改成功");
                break;
            case R.id.tv_me_setting_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.tv_me_setting_change_encrypt_pass:
                changeEncryptPass();
                break;
            case R.id.tv_me_setting_change_welcome_pass:
                startActivity(new Intent(this, ChangeLockActivity.class));
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own toast and
     * leaving the dialog open: empty or containing whitespace, five characters or fewer,
     * mismatched repeat, then wrong old password. For example "abc12" stops at the length check,
     * while "abc123" with a matching repeat goes on to the old-password check.
     */
    private void changeEncryptPass() {
        SetEncryptPasswordDialog dialog = new SetEncryptPasswordDialog(SettingActivity.this, R.style.verification_dialog,
                TypeConst.ActionType.ACTION_PASSWORD_CHANGE.getCode(), new SetEncryptPasswordDialog.OnSubmitListener() {
            @Override
            public void onClick(Dialog dialog, String encryptPass, String encryptPassAgain, String oldPass) {
                if (StringUtils.isEmpty(encryptPass) || StringUtils.containsWhitespace(encryptPass)) {
                    RxToast.info("输入不能含有空格或为空");
                } else if (encryptPass.length() <= 5) {
                    RxToast.info("加密密码不能小于 5 位");
                } else {
                    if (!encryptPass.equals(encryptPassAgain)) {
                        RxToast.info("两次密码输入不一致");
                    } else {
                        // The stored value is compared with the MD5 of the typed old password,
                        // while the new password is handed to saveCurrentUserEncryptPassword
                        // exactly as typed.
                        if (mUserRepository.getCurrentUserEncryptPassword().equals(RxTool.Md5(oldPass))) {
                            mUserRepository.saveCurrentUserEncryptPassword(encryptPass);
                            RxToast.success("加密密码设置成功");
                            dialog.dismiss();
                        } else {
                            RxToast.info("原密码错误");
                        }
                    }

                }
            }
        });
        // Asks for the soft keyboard to be shown whenever the dialog window gains focus; it is set
        // before show so it applies from the first display.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        dialog.show();
    }


}
