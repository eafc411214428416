/*
 * Drives the friend screens through Robolectric: setUp signs in a fresh mobile, then each test
 * builds a screen from an intent, taps its views and waits for a toast before checking the
 * server's JSON or the local chat DAO. toastAfter and started are the shared helpers. toastAfter
 * resets the toast record before acting, so a toast left from an earlier step cannot end the wait.
 * The tests cover searching and sending a request, accepting from the new-friends list, and the
 * friend info screen's alias, blacklist and delete flows. All of them rely on setUp having filled
 * mMe and mMyId.
 */
package cn.tallevio.moying.feature.chat.others;

import static cn.tallevio.moying.feature.chat.ChatTestSupport.addUser;
import static cn.tallevio.moying.feature.chat.ChatTestSupport.befriend;
import static cn.tallevio.moying.TestSupport.get;
import static cn.tallevio.moying.TestSupport.newMobile;
import static cn.tallevio.moying.feature.chat.ChatTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.feature.chat.ChatMainActivity;
import cn.tallevio.moying.feature.chat.ChatTestSupport;

/** Adding a friend, accepting one, and a friend's info screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatFriendScreensTest {
    /**
     * The mobile signed in for the current test. Server queries use it as the mobile parameter,
     * and it is the counterpart in every request.
     */
    private String mMe;
    /**
     * The signed-in user's id, passed as the owner argument to every local friend lookup.
     */
    private String mMyId;

    @Before
    public void setUp() {
        // Called before signing in; later the tests reach the same server through it to add
        // pending requests.
        TestSupport.server();
        mMe = newMobile();
        mMyId = TestSupport.signIn(mMe, "pass1234").getUserId();
    }

    /**
     * The wait ends only when the latest toast's text equals the expected text. A different toast
     * shown last keeps it waiting.
     */
    private static void toastAfter(Runnable action, String toast) {
        ShadowToast.reset();
        action.run();
        TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue and returns null once the
     * queue is empty. Each started intent can therefore be read only once.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchByMobileThenSendARequestAndShowEachAnswer() throws Exception {
        String other = newMobile();
        addUser(other);
        ChatAddFriendActivity search = Robolectric.buildActivity(ChatAddFriendActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_chat_add_friend_search);
        // Five digits are not a mobile number, so the search is turned down before any lookup.
        input.setText("12345");
        toastAfter(() -> input.onEditorAction(EditorInfo.IME_ACTION_SEARCH), "目前只支持手机号搜索");
        // A fresh mobile that was never registered with addUser, so the lookup finds no user.
        input.setText(newMobile());
        toastAfter(() -> input.onEditorAction(EditorInfo.IME_ACTION_SEARCH), "未搜索到该用户");
        input.setText(other);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // peek leaves the intent queued, so started() on the next line still gets it.
        TestSupport.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent found = started(search);
        assertEquals(ChatAddFriendInfoActivity.class.getName(), found.getComponent().getClassName());

        ChatAddFriendInfoActivity info = Robolectric.buildActivity(ChatAddFriendInfoActivity.class, found).setup().get();
        // The number is masked as its first three digits, four stars, then everything from index
        // 7. For example, 12345678901 becomes 123****8901.
        assertEquals("手机号：" + other.substring(0, 3) + "****" + other.substring(7),
                ((TextView) info.findViewById(R.id.tv_chat_add_friend_info_mobile)).getText().toString());
        TextView send = info.findViewById(R.id.tv_chat_add_friend_info_action);
        toastAfter(send::performClick, "请求发送成功，请耐心等待");
        assertEquals("请求发送成功", send.getText().toString());
        // After a successful send the label changes and the view stops taking clicks, so a second
        // tap cannot resend.
        assertFalse(send.isClickable());
        // The server's pending-request list for the other user must now contain my mobile.
        assertTrue(get("getaddmytofriends?mobile=" + other).contains(mMe));

        // the other answers: accepted at once when they had asked too; unknown user; bad request
        String asker = newMobile();
        addUser(asker);
        // The asker has already asked me, so my request to them is accepted at once.
        TestSupport.server().addRequest(asker, mMe);
        // Each pair is the mobile to send to and the toast expected: a mutual request, a mobile
        // with no account, and an empty mobile.
        String[][] answers = {{asker, "好友请求成功"}, {newMobile(), "好友没有使用墨影聊天"}, {"", "系统错误"}};
        for (String[] answer : answers) {
            // A User carrying only a mobile is all the info screen needs to send a request.
            User user = new User();
            user.setMobile(answer[0]);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatAddFriendInfoActivity.class)
                    .putExtra("CONST_INTENT_NEW_FRIEND_INFO", user);
            ChatAddFriendInfoActivity screen = Robolectric.buildActivity(ChatAddFriendInfoActivity.class, intent).setup().get();
            toastAfter(screen.findViewById(R.id.tv_chat_add_friend_info_action)::performClick, answer[1]);
        }
    }

    @Test
    public void newFriendsListsRequestsAndAcceptingMakesAFriend() throws Exception {
        // addUser returns the new user's id, which is later compared with the stored friend's fid.
        String other = newMobile(), otherId = addUser(other);
        TestSupport.server().addRequest(other, mMe);
        NewFriendActivity activity = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_chat_new_friend);
        // The request list loads asynchronously; exactly one row is expected because only one
        // request was added.
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        TextView accept = row(list, 0).findViewById(R.id.tv_item_chat_new_friend_accept);
        toastAfter(accept::performClick, "添加成功");
        assertEquals("已接受", accept.getText().toString());
        // Accepting writes a local friend row keyed by the friend's id and my id.
        assertEquals(otherId, MoYingDatabase.getChatDao().findFriendByFid(otherId, mMyId).getFid());
        assertTrue(get("getallmyfriends?mobile=" + mMe).contains(other));

        activity.findViewById(R.id.tv_chat_new_friend_add).performClick();
        // The add button leads to the search screen.
        assertEquals(ChatAddFriendActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void friendInfoShowsProfileSetsAliasBlacklistsAndDeletes() throws Exception {
        String other = newMobile(), otherId = addUser(other);
        // The friendship is made both on the server (befriend) and locally (saveFriend). The later
        // steps check the server's list and the local row.
        befriend(mMe, other, "老周");
        Friend friend = ChatTestSupport.saveFriend(mMyId, otherId, other, "老周");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatFriendInfoActivity.class)
                .putExtra("CONST_INTENT_FRIEND", friend);
        ChatFriendInfoActivity info = Robolectric.buildActivity(ChatFriendInfoActivity.class, intent).setup().get();
        assertEquals("老周", ((TextView) info.findViewById(R.id.tv_chat_friend_info_nickname)).getText().toString());

        // The settings row starts the change screen, and its intent is passed straight to the new
        // activity, so the friend carries over.
        info.findViewById(R.id.rl_chat_friend_info_setting).performClick();
        ChatChangeFriendInfoActivity change = Robolectric.buildActivity(ChatChangeFriendInfoActivity.class,
                started(info)).setup().get();
        EditText name = change.findViewById(R.id.et_chat_change_friend_info_nickname);
        // The form opens filled with the current alias.
        assertEquals("老周", name.getText().toString());
        name.setText("周同学");
        ((EditText) change.findViewById(R.id.et_chat_change_friend_info_notes)).setText("大学同学");
        // Saving updates the local row and the server's friend list together, as the three checks
        // below confirm.
        toastAfter(change.findViewById(R.id.tv_chat_change_friend_info_send)::performClick, "修改成功");
        Friend stored = MoYingDatabase.getChatDao().findFriendByFid(otherId, mMyId);
        assertEquals("周同学", stored.getName());
        assertEquals("大学同学", stored.getNotes());
        assertTrue(get("getallmyfriends?mobile=" + mMe).contains("周同学"));

        info.findViewById(R.id.iv_chat_friend_info_menu).performClick();
        // getLatestDialog returns the menu that the tap just showed.
        Dialog menu = ShadowDialog.getLatestDialog();
        toastAfter(menu.findViewById(R.id.ll_set_blacklist)::performClick, "拉黑成功");
        // After blacklisting, the server's friend JSON carries type "1".
        assertTrue(get("getallmyfriends?mobile=" + mMe).contains("\"type\":\"1\""));

        // The menu is opened again, so getLatestDialog returns this new dialog.
        info.findViewById(R.id.iv_chat_friend_info_menu).performClick();
        toastAfter(ShadowDialog.getLatestDialog().findViewById(R.id.ll_set_delete)::performClick, "删除成功");
        Intent reopened = started(info);
        assertEquals(ChatMainActivity.class.getName(), reopened.getComponent().getClassName());
        // reopening clears the screens above the chat main screen, the old chat among them
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.getPackageManager().getActivityInfo(reopened.getComponent(), 0).launchMode);
        assertTrue(info.isFinishing());
        assertNull(MoYingDatabase.getChatDao().findFriendByFid(otherId, mMyId));
        // no local row left, as after a refreshed friend list: nothing to delete
        MoYingDatabase.getChatDao().deleteFriend(otherId, mMyId);
    }
}
