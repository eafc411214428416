/*
 * Exercises the login screen against the test server: a user is added there, the password form is
 * filled through the hint lookup in Screens, and results are read from toasts, UserRepository and
 * the started intent. setUp makes sure the server exists and builds a fresh LoginActivity for each
 * test, so every test starts from an empty form.
 */
package cn.tallevio.moying.feature.login;

import static cn.tallevio.moying.feature.login.Screens.awaitStarted;
import static cn.tallevio.moying.feature.login.Screens.awaitToast;
import static cn.tallevio.moying.feature.login.Screens.click;
import static cn.tallevio.moying.feature.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.feature.MainActivity;

/** The login screen: password login and the bottom sheet of other ways. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity mLogin;

    @Before
    public void setUp() {
        TestSupport.server();
        mLogin = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndStoresTheUserOnTheRightOne() {
        String mobile = TestSupport.newMobile();
        // A fresh mobile per test keeps this user apart from accounts that other tests create on
        // the same server.
        TestSupport.server().addUser(mobile, "secret123");
        type(mLogin, "请输入手机号", mobile);
        type(mLogin, "请输入密码", "wrong123");
        mLogin.findViewById(R.id.login_btn_login).performClick();
        awaitToast("密码错误");
        // A refused login must leave no current user, so the second attempt starts signed out.
        assertNull(UserRepository.getInstance().getCurrentUser());

        type(mLogin, "请输入密码", "secret123");
        mLogin.findViewById(R.id.login_btn_login).performClick();
        // awaitStarted moves the main looper on, so the login request and the switch to
        // MainActivity complete before the intent is checked.
        assertEquals(MainActivity.class.getName(), awaitStarted(mLogin).getComponent().getClassName());
        assertEquals(mobile, UserRepository.getInstance().getCurrentUser().getMobile());
        assertTrue(mLogin.isFinishing());
    }

    @Test
    public void theOtherWaySheetOpensSmsLogin() {
        click(mLogin, "其他方式登录");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's SMS entry is clicked by its id rather than by text; the sheet must close
        // once the SMS screen starts.
        sheet.findViewById(R.id.tv_dialog_login_by_verification).performClick();
        assertEquals(LoginByVerificationActivity.class.getName(), awaitStarted(mLogin).getComponent().getClassName());
        assertFalse(sheet.isShowing());
    }
}
