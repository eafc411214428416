/*
 * Covers the registration screen as reached from the login screen. setUp clicks the login screen's
 * register link, checks which screen the started intent targets, and builds that screen from the
 * same intent. One test opens the user agreement dialog and closes it. The other registers a fresh
 * mobile: a wrong code first, then the server's real code, then the same mobile again on a new
 * screen.
 */
package cn.tallevio.moying.feature.register;

import static cn.tallevio.moying.feature.login.Screens.awaitToast;
import static cn.tallevio.moying.feature.login.Screens.click;
import static cn.tallevio.moying.feature.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.vondear.rxui.view.dialog.RxDialogSure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.feature.login.LoginActivity;
import cn.tallevio.moying.feature.login.Screens;

/** Registration, opened from the login screen: the agreement, the SMS code and the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class RegisterByVerificationActivityTest {
    private RegisterByVerificationActivity mScreen;

    @Before
    public void setUp() {
        // Called for its effect before any screen is built. The tests fetch it again where they
        // need it.
        TestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_tv_register).performClick();
        // Waits for the intent the login screen starts, and the screen is built from that intent
        // so it gets whatever extras login put in.
        Intent intent = Screens.awaitStarted(login);
        assertEquals(RegisterByVerificationActivity.class.getName(), intent.getComponent().getClassName());
        mScreen = Robolectric.buildActivity(RegisterByVerificationActivity.class, intent).setup().get();
    }

    @Test
    public void theAgreementShowsUntilConfirmed() {
        mScreen.findViewById(R.id.tv_user_schema).performClick();
        // The newest dialog must be an RxDialogSure. Any other dialog type makes this cast throw.
        RxDialogSure dialog = (RxDialogSure) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(mScreen.getString(R.string.user_schema), dialog.getContentView().getText().toString());
        // The confirm button must close the dialog.
        dialog.getSureView().performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void registersWithTheSmsCodeAndSaysWhyNot() {
        String mobile = TestSupport.newMobile();
        Screens.requestSmsCode(mScreen, mobile);
        type(mScreen, "请设置登录密码", "secret123");
        // Picks a code sure to be wrong. If the server's code is "000000" the test types "111111",
        // otherwise it types "000000".
        type(mScreen, "请输入短信验证码", "000000".equals(TestSupport.server().smsCode(mobile)) ? "111111" : "000000");
        click(mScreen, "注 册");
        // A wrong code leaves the screen open and only shows the "wrong SMS code" toast.
        awaitToast("短信验证码错误");

        type(mScreen, "请输入短信验证码", TestSupport.server().smsCode(mobile));
        click(mScreen, "注 册");
        awaitToast("注册成功");
        // Success finishes the screen, and the server now holds a user id for this mobile.
        assertTrue(mScreen.isFinishing());
        assertNotNull(TestSupport.server().userId(mobile));

        // A second screen is built with no intent, and its code "123456" was never requested for
        // it.
        RegisterByVerificationActivity again = Robolectric.buildActivity(RegisterByVerificationActivity.class).setup().get();
        type(again, "请输入手机号", mobile);
        type(again, "请输入短信验证码", "123456");
        type(again, "请设置登录密码", "other123");
        click(again, "注 册");
        // The answer expected is the duplicate-mobile one, so that refusal is shown rather than
        // any complaint about the code.
        awaitToast("手机号码已经存在");
        // On refusal the screen stays open.
        assertFalse(again.isFinishing());
    }
}
