/*
 * Lets a user replace the stored app unlock pattern through a three-step flow driven by one
 * pattern view and the ACTION_NOW field. The listener set in judgePass sends every finished
 * pattern to login, changePassword or setPass, depending on ACTION_NOW, and each of those moves
 * ACTION_NOW to the next step. The current pattern's RxTool.Md5 must equal the stored value, and
 * the new pattern must reach MIN_LEN characters. It is saved with UserSp.setWelcomePassword only
 * when a second drawing matches it, after which the screen closes.
 */
package cn.tallevio.moying.feature;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.local.sp.UserSp;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class ChangeLockActivity extends BaseActivity {

    private TextView mTvShow;
    private TextView mTvChangePassword;
    private PatternLockView mPatternLockView;

    /**
     * Compared with the length of the patternToString result.
     */
    private final int   MIN_LEN = 4;
    private final int   ACTION_CHANGE_PASS = 0; //修改密码，输入新密码
    private final int   ACTION_LOGIN = 1; //输入当前解锁密码
    private final int   ACTION_REJUDGE_PASS = 2;
    private final int   ACTION_SET_PASS = 3; //修改密码，再次确认新密码
    /**
     * Starts in ACTION_LOGIN, so the current pattern must be checked before any new one is
     * accepted.
     */
    private int   ACTION_NOW = ACTION_LOGIN;
    /**
     * Holds the first drawing of the new pattern until setPass compares the confirmation against
     * it.
     */
    private String oldPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_activity);

        mTvShow = findViewById(R.id.tv_lock_desc);
        mTvChangePassword = findViewById(R.id.tv_lock_change_pass);
        mPatternLockView = findViewById(R.id.pattern_lock_view);

        // This screen hides the change-password link that the shared lock_activity layout
        // contains.
        mTvChangePassword.setVisibility(View.GONE);

        // Registers the listener once; all later behaviour happens in its onComplete callback.
        judgePass();
    }

    private void judgePass() {
        mPatternLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {

                // ACTION_NOW is read on each completed drawing, so a step change made inside a
                // handler takes effect from the next drawing.
                switch(ACTION_NOW){
                    case ACTION_CHANGE_PASS:
                        changePassword(pattern);
                        break;
                    case ACTION_LOGIN:
                        login(pattern);
                        break;
                    case ACTION_REJUDGE_PASS:
                        break;
                    case ACTION_SET_PASS:
                        setPass(pattern);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCleared() {

            }
        });
    }

    private void changePassword(List<PatternLockView.Dot> pattern) {

        String password = PatternLockUtils.patternToString(mPatternLockView, pattern);

        // A too-short pattern leaves ACTION_NOW at ACTION_CHANGE_PASS, so the next drawing is
        // treated as a fresh first entry.
        if(password.length() < MIN_LEN){
            setWrong("访问密码长度不能小于4位");
            RxToast.info("访问密码长度不能小于4位");
            return;
        }

        oldPassword = password;
        ACTION_NOW = ACTION_SET_PASS;
        // Clears the grid so the confirmation starts empty.
        mPatternLockView.clearPattern();
        mTvShow.setText("请再次确认您的密码");
    }

    private void setPass(List<PatternLockView.Dot> pattern) {

        String password = PatternLockUtils.patternToString(mPatternLockView, pattern);

        // Compares the plain strings. On a mismatch the flow goes back to first entry, and the
        // next accepted drawing overwrites oldPassword.
        if(password.equals(oldPassword)){
            UserSp.setWelcomePassword(password);
            RxToast.success("应用密码修改成功");
            finish();
        }else{
            RxToast.info("两次密码输入不一致，重新设置");
            ACTION_NOW = ACTION_CHANGE_PASS;
            setWrong("设置应用访问密码");
        }
    }

    private void login(List<PatternLockView.Dot> pattern) {
        String password = PatternLockUtils.patternToString(mPatternLockView, pattern);
        String myPass = UserSp.getWelcomePassword();

        // The stored value is compared with the MD5 of the drawn string. A wrong pattern keeps
        // ACTION_LOGIN, so retries are unlimited.
        if(RxTool.Md5(password).equals(myPass)){
            ACTION_NOW = ACTION_CHANGE_PASS;
            mTvShow.setText("请输入您想设置的密码");
            mPatternLockView.clearPattern();
        }else{
            setWrong("密码错误，请重新输入");
        }
    }

    /**
     * Marks the drawn pattern as wrong and shows the message. ACTION_NOW is left unchanged.
     */
    private void setWrong(String message) {
        mPatternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG);
        mTvShow.setText(message);
    }
}
