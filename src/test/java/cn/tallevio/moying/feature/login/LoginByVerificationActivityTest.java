/*
 * Tests SMS-code login: one test calls GeneralRepository.checkCode directly to pin down the
 * captcha check, the other drives the screen through a wrong captcha, a real SMS request, the
 * resend countdown and the final login. The countdown runs on RxJava's computation scheduler,
 * which the second test replaces with a TestScheduler so sixty seconds pass on demand; tearDown
 * resets the plugins so later tests get real schedulers again.
 */
package cn.tallevio.moying.feature.login;

import static cn.tallevio.moying.feature.login.Screens.awaitStarted;
import static cn.tallevio.moying.feature.login.Screens.awaitToast;
import static cn.tallevio.moying.feature.login.Screens.click;
import static cn.tallevio.moying.feature.login.Screens.find;
import static cn.tallevio.moying.feature.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.data.GeneralRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.feature.MainActivity;

/** SMS-code login: captcha, SMS, countdown, login. */
@RunWith(RobolectricTestRunner.class)
public class LoginByVerificationActivityTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theCaptchaCheckSendsTheCodeAsCodeAndTheMobileAsMobile() {
        String mobile = TestSupport.newMobile();
        // Fetching the captcha image is what gives the server a captcha for this mobile, so
        // server().captcha(mobile) has a value for the check.
        TestSupport.get("Code.jpg?h=50&mobile=" + mobile);
        // A one-slot array lets the anonymous callback hand its result out; null means no callback
        // yet, and error() writes a marker that fails the assertion.
        String[] sign = new String[1];
        GeneralRepository.getInstance().checkCode(mobile, TestSupport.server().captcha(mobile), new Resource<Sign>() {
            @Override
            public void loading() {
            }

            @Override
            public void success(Sign answer) {
                sign[0] = answer.getSign();
            }

            @Override
            public void error() {
                sign[0] = "error";
            }
        });
        TestSupport.idleUntil(() -> sign[0] != null);
        assertEquals("1", sign[0]);
    }

    @Test
    public void captchaThenSmsCodeLogsInAndClosesEveryScreen() {
        TestScheduler clock = new TestScheduler();
        // Installed before any activity is built, so every computation-scheduler timer they create
        // runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        String mobile = TestSupport.newMobile();
        TestSupport.server().addUser(mobile, "secret123");
        // LoginActivity is built as well because a successful SMS login must finish it along with
        // this screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginByVerificationActivity screen = Robolectric.buildActivity(LoginByVerificationActivity.class).setup().get();

        // a wrong captcha keeps the dialog open with its message
        type(screen, "请输入手机号", mobile);
        click(screen, "发送短信码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waits until the dialog's image load has made the captcha at the server, so the rejection
        // is for the wrong text and not for a missing captcha.
        TestSupport.idleUntil(() -> TestSupport.server().captcha(mobile) != null);
        ((EditText) dialog.findViewById(R.id.et_user_dialog_code)).setText("wrong");
        dialog.findViewById(R.id.tv_user_dialog_submit).performClick();
        awaitToast("图片验证码输入错误");
        // A rejected captcha keeps the dialog up; it is dismissed by hand so requestSmsCode gets a
        // new latest dialog.
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        Screens.requestSmsCode(screen, mobile);
        Button getCode = find(screen.getWindow().getDecorView(), "发送短信码");
        // triggerActions runs what is due at time zero, starting the countdown at 60 seconds with
        // the button disabled; the main looper is then idled so the UI update posted from the
        // scheduler lands.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("剩余60秒", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // Advancing the fake clock the full 60 seconds ends the countdown, restoring the label and
        // re-enabling the button.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发送短信码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The SMS code is read from the server, which keeps what it sent to this mobile.
        type(screen, "请输入短信验证码", TestSupport.server().smsCode(mobile));
        click(screen, "登 录");
        assertEquals(MainActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
        assertEquals(mobile, UserRepository.getInstance().getCurrentUser().getMobile());
        // Both screens must be finishing after success, which is why LoginActivity was built at
        // the start.
        assertTrue(screen.isFinishing());
        assertTrue(login.isFinishing());
    }
}
