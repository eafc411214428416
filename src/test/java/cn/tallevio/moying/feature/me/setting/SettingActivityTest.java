/*
 * Tests the settings screen for a signed-in user: a delete toggle stored in SettingSp, the
 * login-password link, the encryption-password dialog that needs the old password, and the lock
 * pattern changed through ChangeLockActivity. setUp signs in a fresh user before building the
 * activity and finds the binding from a view with an id. draw() feeds synthetic touches into
 * PatternLockView so patterns are entered the way a finger would.
 */
package cn.tallevio.moying.feature.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.andrognito.patternlockview.PatternLockView;
import com.vondear.rxtool.RxTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.sp.SettingSp;
import cn.tallevio.moying.data.local.sp.UserSp;
import cn.tallevio.moying.databinding.MeActivitySettingBinding;
import cn.tallevio.moying.feature.ChangeLockActivity;
import cn.tallevio.moying.feature.change_password.ChangePasswordActivity;
import cn.tallevio.moying.feature.me.MeFixtures;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity mActivity;
    private MeActivitySettingBinding mBinding;

    @Before
    public void setUp() {
        TestSupport.server();
        // The user is signed in before the activity is built, since the tests read and write that
        // user's data through UserRepository.
        TestSupport.signIn(TestSupport.newMobile(), "abc123");
        mActivity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        mBinding = DataBindingUtil.findBinding(mActivity.findViewById(R.id.me_setting_title));
    }

    private Intent clickAndGetStarted(TextView view) {
        view.performClick();
        // Returns the next started intent, or null if the click started nothing.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void deleteSwitchIsStoredAndLoginPasswordOpensReset() {
        // The delete setting starts off, so one click must turn it on, persist it and confirm with
        // a toast.
        assertFalse(SettingSp.getSettingDelete());
        mBinding.cbMeSettingDelete.performClick();
        assertTrue(SettingSp.getSettingDelete());
        assertEquals("设置修改成功", ShadowToast.getTextOfLatestToast());

        Intent intent = clickAndGetStarted(mBinding.tvMeSettingChangePassword);
        assertEquals(ChangePasswordActivity.class, shadowOf(intent).getIntentClass());
    }

    private void changeEncryptPassword(String newPassword, String oldPassword) {
        // The dialog takes the new password twice plus the old one; all three are filled before
        // submitting.
        mBinding.tvMeSettingChangeEncryptPass.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_user_dialog_code)).setText(newPassword);
        ((EditText) dialog.findViewById(R.id.et_user_sure_password)).setText(newPassword);
        ((EditText) dialog.findViewById(R.id.et_dialog_old_password)).setText(oldPassword);
        dialog.findViewById(R.id.tv_user_dialog_submit).performClick();
    }

    @Test
    public void encryptionPasswordChangesOnlyWithTheOldOne() {
        UserRepository repository = UserRepository.getInstance();
        // The stored value is the MD5 of the password, which is why the assertions compare against
        // RxTool.Md5.
        repository.saveCurrentUserEncryptPassword("first123");

        changeEncryptPassword("second456", "wrong999");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong old password leaves the stored hash unchanged.
        assertEquals(RxTool.Md5("first123"), repository.getCurrentUserEncryptPassword());

        changeEncryptPassword("second456", "first123");
        assertEquals("加密密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(RxTool.Md5("second456"), repository.getCurrentUserEncryptPassword());
        // The accepted change also closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Draws a pattern through the given dots (row * 3 + column) with the finger. */
    private static void draw(PatternLockView view, int... dots) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // Each dot is the centre of a cell in a 3 by 3 grid: column dot % 3, row dot / 3, and
            // (2k + 1) / 6 of the size is the centre of cell k; dot 7 is column 1, row 2, so x is
            // width * 3/6 and y is height * 5/6.
            float x = view.getWidth() * (dots[i] % 3 * 2 + 1) / 6f;
            float y = view.getHeight() * (dots[i] / 3 * 2 + 1) / 6f;
            // The first dot is a DOWN and the rest MOVEs, with an UP at the last dot ending the
            // pattern; all events share one timestamp.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i == dots.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void lockPatternChangesAfterTheCurrentOne() {
        // Set to 0124, the digits of the dots drawn as the correct current pattern below.
        UserSp.setWelcomePassword("0124");
        Intent intent = clickAndGetStarted(mBinding.tvMeSettingChangeWelcomePass);
        ChangeLockActivity lock = Robolectric.buildActivity(ChangeLockActivity.class, intent).setup().get();
        PatternLockView view = lock.findViewById(R.id.pattern_lock_view);
        TextView desc = lock.findViewById(R.id.tv_lock_desc);

        // A pattern that differs from the stored one is refused with the retry message.
        draw(view, 8, 7, 6, 3);
        assertEquals("密码错误，请重新输入", desc.getText().toString());

        // The correct pattern moves on to entering a new one, which must be drawn twice the same
        // way before it is saved.
        draw(view, 0, 1, 2, 4);
        assertEquals("请输入您想设置的密码", desc.getText().toString());
        draw(view, 2, 4, 6, 8);
        assertEquals("请再次确认您的密码", desc.getText().toString());
        draw(view, 2, 4, 6, 8);
        assertEquals("应用密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new pattern 2-4-6-8 is saved as RxTool.Md5 of its digit string, and the lock screen
        // finishes.
        assertEquals(RxTool.Md5("2468"), UserSp.getWelcomePassword());
        assertTrue(lock.isFinishing());
    }
}
