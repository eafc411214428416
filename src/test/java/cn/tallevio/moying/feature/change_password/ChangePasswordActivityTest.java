/*
 * Checks the forgotten-password flow. The link on LoginActivity starts ChangePasswordActivity,
 * where an SMS code from the test server and the new password typed twice reset the account, sign
 * the user out and start a new login screen.
 */
package cn.tallevio.moying.feature.change_password;

import static cn.tallevio.moying.feature.login.Screens.awaitStarted;
import static cn.tallevio.moying.feature.login.Screens.awaitToast;
import static cn.tallevio.moying.feature.login.Screens.click;
import static cn.tallevio.moying.feature.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.feature.login.LoginActivity;
import cn.tallevio.moying.feature.login.Screens;

/** Password reset from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void resetsThePasswordWithTheSmsCodeAndReturnsToLogin() {
        String mobile = TestSupport.newMobile();
        // Signing in first creates the account whose password is reset and sets a current user,
        // which the reset must clear.
        TestSupport.signIn(mobile, "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_tv_forget_password).performClick();
        // The click only records an intent; the change screen is then built from that intent, so
        // it gets the same extras.
        Intent intent = awaitStarted(login);
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();

        Screens.requestSmsCode(screen, mobile);
        // The code is read back from the server's record for this mobile, as the SMS would carry
        // it.
        type(screen, "请输入短信验证码", TestSupport.server().smsCode(mobile));
        type(screen, "请输入新密码", "newpass123");
        type(screen, "请再次输入新密码", "newpass123");
        click(screen, "确 定");
        awaitToast("密码修改成功");
        assertNull(UserRepository.getInstance().getCurrentUser());
        // Both the change screen and the original login screen must be finishing, and the change
        // screen then starts a new LoginActivity.
        assertTrue(screen.isFinishing() && login.isFinishing());
        assertEquals(LoginActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
    }
}
