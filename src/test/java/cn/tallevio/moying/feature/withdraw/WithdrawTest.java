/*
 * Runs the withdrawal screens for a freshly signed-in user, each test with its own mobile.
 * MeFixtures.invitee gives that user a balance of 1.98 where a test needs money, and a direct
 * updateopenid call binds a WeChat nickname. The tests cover the balance screen and its link, the
 * single WeChat tab, each refusal of a bad amount, a paid withdrawal and the list of records. The
 * helpers wait by idling until a view's text or the latest toast matches. clickSure resets the
 * toasts first, and type() appends one character at a time so the input filters judge each key.
 */
package cn.tallevio.moying.feature.withdraw;

import static cn.tallevio.moying.TestSupport.field;
import static cn.tallevio.moying.TestSupport.get;
import static cn.tallevio.moying.TestSupport.newMobile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import backend.MoYingServer;
import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.constant.ResponseConst;
import cn.tallevio.moying.feature.me.MeFixtures;

/** The withdrawal screens against the backend stand-in: balance, tabs, WeChat withdrawal, records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private MoYingServer mServer;
    private String mMobile;

    @Before
    public void setUp() {
        mServer = TestSupport.server();
        // A new mobile per test keeps one test's balance and records out of the next.
        mMobile = newMobile();
        TestSupport.signIn(mMobile, "123456");
    }

    @Test
    public void balanceShowsAndOpensWithdrawPage() {
        MeFixtures.invitee(mMobile);
        Activity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_tmp1);
        // The balance shows in tv_tmp1 once loaded. The wait needs the exact text "1.98".
        TestSupport.idleUntil(() -> "1.98".equals(balance.getText().toString()));

        activity.findViewById(R.id.rl_withdraw_into_main).performClick();
        // getNextStartedActivity takes the intent the click started.
        assertEquals(WithdrawMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainPageHasWechatTabAndOpensRecords() {
        Activity activity = Robolectric.buildActivity(WithdrawMainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_withdraw_main_fragment);
        // The main page offers only the WeChat tab.
        assertEquals(1, tabs.getTabCount());
        assertEquals("提现到微信零钱", tabs.getTabAt(0).getText().toString());

        activity.findViewById(R.id.tv_withdraw_main_record).performClick();
        assertEquals(WithdrawRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatWithdrawalRefusesEachBadCase() {
        MeFixtures.invitee(mMobile);
        ActivityController<WithdrawMainActivity> controller = Robolectric.buildActivity(WithdrawMainActivity.class).setup();
        Activity activity = controller.get();
        waitForBalance(activity, "1.98");
        // An unbound user sees the prompt to bind WeChat, and a confirm is refused with the "bind
        // WeChat first" toast.
        assertEquals("点击绑定微信", wxRow(activity).getText().toString());
        clickSure(activity, "请先绑定微信");

        // bound while the user was in WeChat: the screen reloads on resume
        get("updateopenid.interface?mobile=" + mMobile + "&openid=o1&nickname=Tom&headimgurl=");
        // Pausing and resuming through the controller is what makes the page reload and pick up
        // the binding.
        controller.pause().resume();
        TestSupport.idleUntil(() -> "Tom".equals(wxRow(activity).getText().toString()));
        waitForBalance(activity, "1.98");  // the resumed page's new view model has its balance too
        // Bound but with an empty amount, the confirm asks for an amount.
        clickSure(activity, "请输入要提现的金额");

        EditText amount = activity.findViewById(R.id.et_withdraw_wx_money);
        // Traced key by key: 'a' is dropped, then 1, point and 2 are kept, the second point is
        // dropped, 3 is kept and 4 is dropped as a third decimal, which leaves "1.23".
        type(amount, "a1.2.34");
        assertEquals("1.23", amount.getText().toString());
        amount.setText("");
        type(amount, ".");
        // A lone point passes the filter but is refused as an amount.
        clickSure(activity, "请输入正确的提现金额");
        amount.setText("");
        type(amount, "5");
        // 5 is more than the 1.98 balance.
        clickSure(activity, "提现金额不能大于可提现赏金");
        amount.setText("");
        type(amount, "0.29");
        // 0.29 is below the 0.3 minimum, while the 0.3 amount itself would not be refused.
        clickSure(activity, "提现金额必须大于或等于 0.3 元");
    }

    @Test
    public void wechatWithdrawalSendsAmountAndShowsAnswers() {
        MeFixtures.invitee(mMobile);
        get("updateopenid.interface?mobile=" + mMobile + "&openid=o1&nickname=Tom&headimgurl=");
        Activity activity = Robolectric.buildActivity(WithdrawMainActivity.class).setup().get();
        waitForBalance(activity, "1.98");
        TestSupport.idleUntil(() -> "Tom".equals(wxRow(activity).getText().toString()));

        EditText amount = activity.findViewById(R.id.et_withdraw_wx_money);
        // "All" fills in the whole balance, 1.98.
        activity.findViewById(R.id.tv_withdraw_main_card_all).performClick();
        TestSupport.idleUntil(() -> "1.98".equals(amount.getText().toString()));

        amount.setText("1");
        clickSure(activity, ResponseConst.WithdrawCodeSign.SIGN_SUCCESS.getDesc());
        // the page reloads into a new view model: wait for both its answers
        waitForBalance(activity, "0.98");
        TestSupport.idleUntil(() -> "Tom".equals(wxRow(activity).getText().toString()));
        type(amount, "0.5");
        // A second withdrawal of 0.5 is answered with the "dealing" description instead of
        // success.
        clickSure(activity, ResponseConst.WithdrawCodeSign.SIGN_DEALING.getDesc());
    }

    @Test
    public void recordsListMoneyTimeAndState() {
        MeFixtures.invitee(mMobile);
        // Adds a 0.50 entry of type 2 directly on the server, which must answer sign "3" before
        // the screen opens.
        assertEquals("3", field(get("addmymoneys.interface?mobile=" + mMobile + "&money=0.50&type=2&note=t"), "sign"));
        Activity activity = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_withdraw_record_records);
        // The list is empty until the server answers, so the test waits for exactly one record.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates child rows only after measure and layout, so it is given an exact
        // 1080x1920 size before getChildAt(0) is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(0);
        assertEquals("0.50", text(row, R.id.tv_withdraw_item_record_money));
        // The time is shown as year-month-day hours:minutes:seconds, all digits.
        assertTrue(text(row, R.id.tv_withdraw_item_record_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // A new record shows the waiting status.
        assertEquals(ResponseConst.WithdrawRecordCodeSign.SIGN_WAIT.getDesc(), text(row, R.id.tv_withdraw_item_record_status));
    }

    private static void waitForBalance(Activity activity, String money) {
        TextView shown = activity.findViewById(R.id.tv_tmp2);
        // Uses contains() rather than equals(), so any text around the amount still matches.
        TestSupport.idleUntil(() -> shown.getText().toString().contains(money));
    }

    /** The text of the WeChat row: the nickname when bound. */
    private static TextView wxRow(Activity activity) {
        // The row's second child (index 1) holds the text. Reordering that layout breaks this
        // cast.
        return (TextView) ((ViewGroup) activity.findViewById(R.id.rl_withdraw_fragment_wx)).getChildAt(1);
    }

    private static void clickSure(Activity activity, String toast) {
        // The reset keeps an identical toast from an earlier click from satisfying the wait.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_withdraw_main_card_sure).performClick();
        TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types key by key, so the field's input filters judge each one. */
    private static void type(EditText field, String keys) {
        for (char c : keys.toCharArray()) {
            // Each append() runs the filters with one character, so the filter sees every key
            // separately.
            field.getText().append(c);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

}
