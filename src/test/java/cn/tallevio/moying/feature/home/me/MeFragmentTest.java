/*
 * Drives the me tab inside a bare AppCompatActivity host against the server from TestSupport:
 * accounts, purchases and invitees are created first, then the fragment is attached and its data
 * binding read. One test checks the account summary and that each row starts the right screen,
 * ending with logout; the other walks the encrypted-chat entry through the WeChat binding dialog,
 * first without and then with WeChat installed. open() runs after the fixtures, so the data the
 * fragment fetches already exists when it loads.
 */
package cn.tallevio.moying.feature.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.databinding.HomeFragmentMeBinding;
import cn.tallevio.moying.feature.chat.ChatMainActivity;
import cn.tallevio.moying.feature.game.GameListActivity;
import cn.tallevio.moying.feature.login.LoginActivity;
import cn.tallevio.moying.feature.me.MeFixtures;
import cn.tallevio.moying.feature.me.about.AboutActivity;
import cn.tallevio.moying.feature.me.invite.InviteActivity;
import cn.tallevio.moying.feature.me.setting.SettingActivity;
import cn.tallevio.moying.feature.me.upgrade.UpgradeActivity;
import cn.tallevio.moying.feature.withdraw.WithdrawMainActivity;
import cn.tallevio.moying.util.TimeUtil;
import cn.tallevio.moying.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * Host and binding are only set by open(), so each test calls it before touching either.
     */
    private AppCompatActivity mHost;
    private HomeFragmentMeBinding mBinding;

    @Before
    public void setUp() {
        // Called before each test so the server exists before fixtures or the fragment use it; the
        // returned handle is not needed here.
        TestSupport.server();
    }

    private void open() {
        mHost = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MeFragment fragment = MeFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView() on the next line is not
        // null; a plain commit would leave the transaction pending.
        mHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        mBinding = DataBindingUtil.getBinding(fragment.getView());
    }

    /**
     * Returns the class of the next activity the host started, or null when the click started
     * nothing; getNextStartedActivity removes the intent from the queue, so each call sees only
     * the start caused by its own click.
     */
    private Class<?> clickAndGetStarted(View view) {
        view.performClick();
        Intent intent = shadowOf(mHost).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void showsTheAccountAndOpensEveryRow() {
        String mobile = TestSupport.newMobile();
        TestSupport.signIn(mobile, "abc123");
        MeFixtures.buy(mobile, "1");
        MeFixtures.invitee(mobile);
        open();
        // The balance text is read by position as the row's second child, so reordering that row's
        // layout breaks this lookup.
        TextView withdraw = (TextView) mBinding.rlMeWithdraw.getChildAt(1);
        // The account loads asynchronously, so the test idles until both the capacity and the
        // balance are filled in; 1.98 is one fifth of the invitee's 9.90 purchase.
        TestSupport.idleUntil(() -> mBinding.getCapacity() != null && withdraw.getText().toString().contains("1.98"));

        assertEquals(mobile, mBinding.tvMeMobile.getText().toString());
        assertEquals("可提现：1.98元", withdraw.getText().toString());
        // The user's own purchase of product 1 is what these checks expect to show as both VIP
        // flags, no capacity limit, and an expiry 30 days on via TimeUtil.getNextDate.
        assertTrue(mBinding.getIsVip() && mBinding.getIsDayVip());
        assertEquals("无容量限制", mBinding.getCapacity());
        assertEquals("时长会员至：" + TimeUtil.getNextDate(30), mBinding.getVipInfo());

        assertEquals(AboutActivity.class, clickAndGetStarted(mBinding.rlMeAbout));
        assertEquals(InviteActivity.class, clickAndGetStarted(mBinding.rlMeInvite));
        assertEquals(SettingActivity.class, clickAndGetStarted(mBinding.rlMeSetting));
        assertEquals(UpgradeActivity.class, clickAndGetStarted(mBinding.rlMeUpgrade));
        assertEquals(WithdrawMainActivity.class, clickAndGetStarted(mBinding.rlMeWithdraw));
        assertEquals(GameListActivity.class, clickAndGetStarted(mBinding.llMeToolEncryptGame));

        // Logout is checked last because it clears the current user and finishes the host, which
        // would break the row clicks above.
        assertEquals(LoginActivity.class, clickAndGetStarted(mBinding.tvMeLogout));
        assertNull(UserRepository.getInstance().getCurrentUser());
        assertTrue(mHost.isFinishing());
    }

    /** Clicks "encrypted chat" and, in the dialog that asks to bind WeChat first, "绑定". */
    private void askToBind() {
        mBinding.llMeToolEncryptChat.performClick();
        // The dialog appears after an asynchronous check, so the test idles until the latest
        // dialog is of this type and visible instead of taking an older one.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RxDialogSureCancel
                && ShadowDialog.getLatestDialog().isShowing());
        // In this dialog the cancel button is the bind action, which is why getCancelView is
        // clicked; the dialog must close whether or not WeChat is present.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RxDialogSureCancel) dialog).getCancelView().performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void encryptedChatBindsWeChatFirst() {
        String mobile = TestSupport.newMobile();
        TestSupport.signIn(mobile, "abc123");
        open();

        // With no WeChat package known to the package manager, binding ends in the not-installed
        // toast and nothing is sent.
        askToBind();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Once installed, the app hands a SendAuth request to WeChat; rebuilding it from the
        // intent extras yields the scope and the state the answer has to echo.
        MeFixtures.installWeChat();
        askToBind();
        SendAuth.Req req = new SendAuth.Req(MeFixtures.sentToWeChat().getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        // The test plays WeChat: an OK response carrying a per-mobile code and the request's state
        // is delivered to WXEntryActivity through MeFixtures.answer.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode" + mobile;
        resp.state = req.state;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                MeFixtures.answer(WXEntryActivity.class.getName(), resp)).setup().get();
        // Idling until the entry activity finishes gives the bind call time to complete before the
        // toast and the server record are checked.
        TestSupport.idleUntil(entry::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The server record is read back directly so the stored openid, nickname and avatar are
        // checked, not just the toast.
        String user = TestSupport.get("getmyinfors.interface?mobile=" + mobile);
        assertFalse(TestSupport.field(user, "wcopenid").isEmpty());
        assertFalse(TestSupport.field(user, "nickname").isEmpty());
        assertFalse(TestSupport.field(user, "headimgurl").isEmpty());

        // With the account bound the same entry starts ChatMainActivity; the start can follow an
        // asynchronous check, so peek is polled before the intent is taken.
        mBinding.llMeToolEncryptChat.performClick();
        TestSupport.idleUntil(() -> shadowOf(mHost).peekNextStartedActivity() != null);
        assertEquals(ChatMainActivity.class, shadowOf(shadowOf(mHost).getNextStartedActivity()).getIntentClass());
    }
}
