/*
 * Drives the membership upgrade screen against the in-process server from TestSupport, signed in
 * as a fresh mobile with WeChat marked installed. page() switches the pager and waits for a tab's
 * products, and prices() joins their three price texts. A pay click sends a PayReq intent toward
 * WeChat, and answer() feeds a PayResp with a chosen code back through WXPayEntryActivity. The
 * membership's duedays, read straight from the server, changes only when a success answer arrives
 * for an order the server has marked paid.
 */
package cn.tallevio.moying.feature.me.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.MoYingServer;
import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.databinding.MeFragmentUpgradeDurationMemberBinding;
import cn.tallevio.moying.feature.me.MeFixtures;
import cn.tallevio.moying.wxapi.WXPayEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {
    private UpgradeActivity mActivity;

    /** The page of the given tab once its three products are shown. */
    private MeFragmentUpgradeDurationMemberBinding page(int position) {
        ((ViewPager) mActivity.findViewById(R.id.vp_me_upgrade)).setCurrentItem(position);
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id plus ":"
        // plus the item id, and that id equals the position here. If the page was never created,
        // findFragmentByTag gives null and getView() fails.
        String tag = "android:switcher:" + R.id.vp_me_upgrade + ":" + position;
        MeFragmentUpgradeDurationMemberBinding binding = DataBindingUtil.getBinding(
                mActivity.getSupportFragmentManager().findFragmentByTag(tag).getView());
        // Returns only once the pay button shows, so the price texts callers read are the loaded
        // ones rather than the layout's placeholders.
        TestSupport.idleUntil(() -> binding.rlMeUpgradePay.getVisibility() == View.VISIBLE);
        return binding;
    }

    /**
     * Joins the three prices with single spaces, for example "￥9.90 ￥25.00 ￥88.00" on tab 0.
     */
    private static String prices(MeFragmentUpgradeDurationMemberBinding page) {
        return page.tvFirstMoney.getText() + " " + page.tvSecondMoney.getText() + " " + page.tvThirdMoney.getText();
    }

    /** WeChat Pay's answer with the given code, handled by the pay entry until it finishes. */
    private static void answer(PayReq req, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The answer carries back the request's prepayId and extData, so the entry activity sees
        // the same order the app sent.
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        // setup() runs create, start and resume, so the entry handles the answer intent built by
        // MeFixtures.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                MeFixtures.answer(WXPayEntryActivity.class.getName(), resp)).setup().get();
        TestSupport.idleUntil(() -> {
            // Each poll advances the main looper by 300 ms of fake time, so posts the entry
            // delayed still run. The wait ends when the entry is finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return entry.isFinishing();
        });
    }

    private static String duedays(String mobile) {
        // Reads duedays from the server's own user record as text, bypassing every screen.
        return TestSupport.field(TestSupport.get("getmyinfors.interface?mobile=" + mobile), "duedays");
    }

    @Test
    public void choosePayAndActivateOnlyWhenPaid() {
        MoYingServer server = TestSupport.server();
        String mobile = TestSupport.newMobile();
        TestSupport.signIn(mobile, "abc123");
        MeFixtures.installWeChat();
        // The server, the sign-in and the installed WeChat are all prepared before the activity is
        // built, because setup() runs its create and resume at once.
        mActivity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();

        MeFragmentUpgradeDurationMemberBinding days = page(0);
        assertEquals("￥9.90 ￥25.00 ￥88.00", prices(days));
        // The two tabs differ only in the first product's price.
        assertEquals("￥6.00 ￥25.00 ￥88.00", prices(page(1)));

        // Switches back to tab 0 and waits again before choosing, because the last call left the
        // pager on tab 1.
        days = page(0);
        days.rlMeUpgradeProduct2.performClick();
        // The second product row selects index 1, because the indexes start at 0.
        assertEquals(1, days.getViewModel().choosedProduct.getValue().intValue());
        days.rlMeUpgradePay.performClick();
        // A one-slot array lets the lambda store the intent, because lambdas may capture only
        // effectively final locals.
        Intent[] sent = new Intent[1];
        TestSupport.idleUntil(() -> (sent[0] = MeFixtures.sentToWeChat()) != null);
        PayReq req = new PayReq();
        // Rebuilds the request from the intent extras, which is how the WeChat SDK packs a PayReq.
        req.fromBundle(sent[0].getExtras());
        String order = server.lastOrder(mobile);
        // extData is "2;" followed by the order number the server created last for this mobile.
        assertEquals("2;" + order, req.extData);
        // The sign must be exactly 32 uppercase hex digits.
        assertTrue(req.sign.matches("[0-9A-F]{32}"));

        // A cancel answer and a failure answer each give their own toast ("payment cancelled",
        // "payment failed").
        answer(req, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        answer(req, BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // A success answer alone, while the server has not marked the order paid, still leaves
        // duedays at "0".
        answer(req, BaseResp.ErrCode.ERR_OK);
        assertEquals("0", duedays(mobile));

        server.markOrderPaid(order);
        // Once the order is paid, the same success answer shows "upgrade succeeded" and the second
        // product adds 90 days.
        answer(req, BaseResp.ErrCode.ERR_OK);
        assertEquals("升级成功", ShadowToast.getTextOfLatestToast());
        assertEquals("90", duedays(mobile));
    }
}
