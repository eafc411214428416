/*
 * Runs ChatMainActivity against the test server's HTTP calls and its chat relay, with
 * MessageService bound for real, to check the pager and bottom bar, the chats list, the friends
 * list and the me page. setUp signs in a new user before every test, and open() builds the
 * activity and turns to one page. Peer clients play the other users: lines they send to the relay
 * before the activity opens are kept as offline messages, and lines sent while it is open arrive
 * live. keptFor() opens a short extra login to see what the relay still holds for a user.
 */
package cn.tallevio.moying.feature.chat;

import static cn.tallevio.moying.feature.chat.ChatTestSupport.addUser;
import static cn.tallevio.moying.feature.chat.ChatTestSupport.befriend;
import static cn.tallevio.moying.feature.chat.ChatTestSupport.code;
import static cn.tallevio.moying.TestSupport.newMobile;
import static cn.tallevio.moying.feature.chat.ChatTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vondear.rxui.view.wavesidebar.WaveSideBarView;

import java.io.IOException;
import java.util.List;
import java.util.StringJoiner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.adapter.chat.ChatFriendRecyclerAdapter;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.chat.ChatMessage;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.data.model.chat.HomeMessage;
import cn.tallevio.moying.feature.chat.ChatTestSupport.Peer;
import cn.tallevio.moying.feature.chat.others.ChatAddFriendActivity;
import cn.tallevio.moying.feature.chat.others.ChatWithFriend;
import cn.tallevio.moying.feature.chat.others.NewFriendActivity;

/** The chat main screen and its three tabs, against the stand-in and its relay. */
@RunWith(RobolectricTestRunner.class)
public class ChatMainActivityTest {
    /**
     * The signed-in user's mobile, used for server calls that name a user by phone number.
     */
    private String mMe;
    /**
     * The signed-in user's id, which the relay and the local tables use as the receiver key.
     */
    private String mMyId;

    @Before
    public void setUp() {
        TestSupport.server();
        mMe = newMobile();
        mMyId = TestSupport.signIn(mMe, "pass1234").getUserId();
        // Registers a real service binder so that the activity's bindService succeeds under
        // Robolectric.
        ChatTestSupport.bindMessageService();
    }

    private ActivityController<ChatMainActivity> open(int page) {
        // setup() runs create, start, resume and the first layout before the page is changed.
        ActivityController<ChatMainActivity> controller = Robolectric.buildActivity(ChatMainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.vp_chat)).setCurrentItem(page);
        // Idling lets the page change, and the listeners it fires, finish before the test reads
        // any views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String startedClass(ChatMainActivity activity) {
        // Takes the next recorded start, so consecutive calls check consecutive launches.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsFollowTheBarAndTheTitleAndThePlusMenuOffersAddFriendAndGroupChat() {
        ChatMainActivity activity = open(0).get();
        ViewPager pager = activity.findViewById(R.id.vp_chat);
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_chat);
        // The title's first child is the text view whose text follows the page.
        TextView title = (TextView) ((ViewGroup) activity.findViewById(R.id.include_chat_main_title)).getChildAt(0);
        assertEquals("密聊", title.getText().toString());

        // Clicking the bar item moves the pager, and the page change sets the title.
        activity.findViewById(R.id.chat_navigation_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("我", title.getText().toString());

        // The other direction: turning the pager selects the matching bar item.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.chat_navigation_friend, bar.getSelectedItemId());
        assertEquals("密友", title.getText().toString());

        activity.findViewById(R.id.iv_chat_menu).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = popup.getContentView().findViewById(R.id.lv_pop_menu_more);
        assertEquals(2, items.getAdapter().getCount());
        // Position 0 dismisses the popup and starts the add-friend screen; position 1, below, only
        // shows a toast.
        items.performItemClick(null, 0, 0);
        assertFalse(popup.isShowing());
        assertEquals(ChatAddFriendActivity.class.getName(), startedClass(activity));

        activity.findViewById(R.id.iv_chat_menu).performClick();
        items.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂不支持群聊", ShadowToast.getTextOfLatestToast());
    }

    /** The login answer of a fresh relay login as uid: what the relay still keeps for that user. */
    private static String keptFor(String uid) {
        // Each probe is a separate relay connection that logs in as uid and then closes; its login
        // answer lists what the relay holds for that user.
        try (Peer probe = new Peer(uid)) {
            return probe.loginAnswer;
        } catch (IOException e) {
            // A connection failure fails the test at once instead of being retried by idleUntil.
            throw new AssertionError(e);
        }
    }

    @Test
    public void chatsTabStoresOfflineAndLiveMessagesOpensDeletesAndLogsOutOnLeave() throws Exception {
        // Two other users registered at the server, who are befriended below with aliases.
        String a = newMobile(), aId = addUser(a), b = newMobile(), bId = addUser(b);
        befriend(mMe, a, "阿强");
        befriend(mMe, b, "小白");
        // friends stored by an earlier visit, so conversations can be listed from the first message on
        ChatTestSupport.saveFriend(mMyId, aId, a, "阿强");
        ChatTestSupport.saveFriend(mMyId, bId, b, "小白");
        try (Peer pa = new Peer(aId); Peer pb = new Peer(bId)) {
            // Sent before this user has connected, so the relay must keep it as an offline
            // message.
            pa.say(mMyId, code(mMyId, "离线消息"), "2024-01-01 10:00:00");
            // Logging in again waits for the relay's answer, which means the line above was
            // handled before the activity opens.
            pa.login();

            ActivityController<ChatMainActivity> controller = open(0);
            RecyclerView list = controller.get().findViewById(R.id.rv_chat_list);
            // The service must store one conversation row for the offline message before the list
            // is checked.
            TestSupport.idleUntil(() -> LitePal.where("uid = ?", mMyId).count(HomeMessage.class) == 1);
            // Both the adapter count and the laid-out child count are awaited, so that row() finds
            // a bound holder.
            TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
            assertEquals("离线消息", ((TextView) row(list, 0).findViewById(R.id.tv_chat_list_message)).getText().toString());
            // acknowledged: the relay no longer keeps it
            TestSupport.idleUntil(() -> keptFor(mMyId).contains("[]"));

            // Sent while the activity is connected, so it arrives live.
            pb.say(mMyId, code(mMyId, "在吗"), "2024-01-02 09:00:00");
            TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
            // b's message is newer, so b's conversation is listed first and a's second.
            assertEquals("小白", ((TextView) row(list, 0).findViewById(R.id.tv_chat_list_nickname)).getText().toString());
            assertEquals("阿强", ((TextView) row(list, 1).findViewById(R.id.tv_chat_list_nickname)).getText().toString());
            for (String text : new String[]{"离线消息", "在吗"}) {
                // Each message must be stored exactly once, whether it arrived offline or live.
                assertEquals(1, LitePal.where("userId = ? and msg = ?", mMyId, text).count(ChatMessage.class));
            }
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> notifications = shadowOf(manager).getAllNotifications();
            // The newest notification comes first, and its text is the decoded message, not the
            // coded one.
            assertEquals("收到新消息", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
            assertEquals("在吗", notifications.get(0).extras.getString(Notification.EXTRA_TEXT));

            row(list, 0).performClick();
            Intent chat = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(ChatWithFriend.class.getName(), chat.getComponent().getClassName());
            // Row 0 is b's conversation, so the chat opens with b's friend record.
            assertEquals(bId, ((Friend) chat.getSerializableExtra("CONST_INTENT_FRIEND")).getFid());

            row(list, 1).performLongClick();
            // The long press shows a FloatMenu whose first entry removes the conversation; its
            // database row goes along with the list row.
            ChatTestSupport.clickFloatMenu(0);
            TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(1, LitePal.where("uid = ?", mMyId).count(HomeMessage.class));

            // a second sender's notification opens the chat with that sender
            pa.say(mMyId, code(mMyId, "我回来了"), "2024-01-02 10:00:00");
            TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
            Intent tapped = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
            assertEquals(aId, ((Friend) tapped.getSerializableExtra("CONST_INTENT_FRIEND")).getFid());
            // a conversation whose sender is no longer a stored friend stays hidden when a message comes
            LitePal.deleteAll(Friend.class, "fid = ?", aId);
            pb.say(mMyId, code(mMyId, "还在吗"), "2024-01-02 11:00:00");
            // Only b's row remains, and it now shows b's newest text.
            TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
            assertEquals("还在吗", ((TextView) row(list, 0).findViewById(R.id.tv_chat_list_message)).getText().toString());

            // Runs the activity through pause, stop and destroy, which must end its relay login.
            controller.pause().stop().destroy();
            // after the logout the relay keeps what a sends instead of delivering it
            String coded = code(mMyId, "下线了");
            // The message is sent again on every try because the logout may only take effect after
            // a send; the check passes once the relay holds at least one copy for this user.
            TestSupport.idleUntil(() -> {
                try {
                    pa.say(mMyId, coded, "2024-01-03 09:00:00");
                    pa.login();
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                return keptFor(mMyId).contains(coded);
            });
        }
    }

    @Test
    public void chatsTabSortsAFewDozenConversationsWithEqualTimesNewestFirst() throws Exception {
        // Thirty-two conversations, each with its own friend row stored locally so that the
        // conversation is listed.
        for (int i = 0; i < 32; i++) {
            String other = newMobile(), otherId = addUser(other);
            befriend(mMe, other, "友" + i);
            ChatTestSupport.saveFriend(mMyId, otherId, other, "友" + i);
            // The day digit is i % 3 + 1, so the times cycle through three days at the same hour;
            // i = 2, 5, … 29 get the latest day, so ten rows share one time.
            MoYingDatabase.getChatDao().saveHomeMessage(otherId, mMyId, "消息" + i, "2024-01-0" + (i % 3 + 1) + " 10:00:00", 0);
        }
        RecyclerView list = open(0).get().findViewById(R.id.rv_chat_list);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 32 && list.getChildCount() > 0);
        // The first row must show the latest time, whichever of the ten tied conversations it
        // belongs to.
        assertEquals("2024-01-03 10:00:00", ((TextView) row(list, 0).findViewById(R.id.tv_chat_list_time)).getText().toString());
    }

    @Test
    public void friendsTabSortsAToZUnderHeadersJumpsToALetterAndOpensAChat() throws Exception {
        // Mixed case, a Chinese name and a null alias; the friend with the null alias is added
        // last.
        String[] aliases = {"Alice", "bob", "Carl", "Dan", "Eve", "Fay", "Gus", "Hal", "张三", null};
        String unnamed = null;
        for (String alias : aliases) {
            String other = newMobile();
            addUser(other);
            // A null alias sends no name, so that friend has only its mobile.
            befriend(mMe, other, alias);
            unnamed = other;
        }
        ChatMainActivity activity = open(1).get();
        RecyclerView list = activity.findViewById(R.id.rv_chat_friend);
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        StringJoiner rows = new StringJoiner(",");
        for (Friend f : ((ChatFriendRecyclerAdapter) list.getAdapter()).getData()) {
            // Header items (item type 1) add their letter; friends add their name, or their mobile
            // when the name is null or empty.
            rows.add(f.getItemType() == 1 ? f.getPys()
                    : f.getName() == null || f.getName().isEmpty() ? f.getMobile() : f.getName());
        }
        // Lower-case bob sorts under B, the Chinese name under Z, and the unnamed friend comes
        // after a closing # header.
        assertEquals("A,Alice,B,bob,C,Carl,D,Dan,E,Eve,F,Fay,G,Gus,H,Hal,Z,张三,#," + unnamed, rows.toString());

        WaveSideBarView side = activity.findViewById(R.id.side_view_chat_friend);
        // 27 equal slots cover A–Z and #; 3.5 slots down is the middle of the fourth slot, D.
        float y = side.getHeight() * (3 + 0.5f) / 27; // D, the fourth of A-Z and #
        long now = SystemClock.uptimeMillis();
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, side.getWidth() / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 6 is D's header, because A, Alice, B, bob, C and Carl come before it.
        assertEquals(6, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // Row 7 is the friend under D's header.
        row(list, 7).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatWithFriend.class.getName(), chat.getComponent().getClassName());
        assertEquals("Dan", ((Friend) chat.getSerializableExtra("CONST_INTENT_FRIEND")).getName());
    }

    @Test
    public void meTabShowsProfileAndRequestDotAndOpensNewFriends() throws Exception {
        // Sets a nickname through the server's update call; the percent-encoded UTF-8 value is
        // what the me page should then show.
        TestSupport.get("updateopenid.interface?mobile=" + mMe + "&openid=o" + mMe + "&nickname=%E5%B0%8F%E6%98%8E&headimgurl=");
        String other = newMobile();
        addUser(other);
        // A pending request from the other user to this one, which should make the dot visible.
        TestSupport.server().addRequest(other, mMe);

        ChatMainActivity activity = open(2).get();
        TextView nickname = activity.findViewById(R.id.tv_chat_me_nickname);
        TestSupport.idleUntil(() -> "小明".contentEquals(nickname.getText()));
        // The mobile is masked: its first three digits, four asterisks, then everything from index
        // 7, which for 11 digits is the last four.
        assertEquals("手机号：" + mMe.substring(0, 3) + "****" + mMe.substring(7),
                ((TextView) activity.findViewById(R.id.tv_chat_me_mobile)).getText().toString());
        TestSupport.idleUntil(() -> activity.findViewById(R.id.chat_me_dot).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.rl_chat_me_new_friend).performClick();
        assertEquals(NewFriendActivity.class.getName(), startedClass(activity));
    }
}
