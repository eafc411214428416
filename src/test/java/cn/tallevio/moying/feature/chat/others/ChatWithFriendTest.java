/*
 * Runs a whole conversation with one friend. Local history is seeded with stored(), the message
 * service is bound, the chat main screen is built, and ChatWithFriend is opened with the friend in
 * its intent. A Peer, connected as the friend, reads what the screen sends and replies. Text going
 * to the friend is checked with decode keyed by the friend's id, and the reply is made with code
 * keyed by my id. text() checks which bubble a row shows and returns its text. The steps build on
 * each other: history, delete, send, receive, copy, delete, menu, and finally a sender with no
 * local friend row.
 */
package cn.tallevio.moying.feature.chat.others;

import static cn.tallevio.moying.feature.chat.ChatTestSupport.addUser;
import static cn.tallevio.moying.feature.chat.ChatTestSupport.code;
import static cn.tallevio.moying.TestSupport.newMobile;
import static cn.tallevio.moying.feature.chat.ChatTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.chat.ChatMessage;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.data.model.chat.HomeMessage;
import cn.tallevio.moying.feature.chat.ChatMainActivity;
import cn.tallevio.moying.feature.chat.ChatTestSupport;
import cn.tallevio.moying.feature.chat.ChatTestSupport.Peer;

/** A conversation with one friend through the service and the relay; the friend is a plain relay client. */
@RunWith(RobolectricTestRunner.class)
public class ChatWithFriendTest {

    /**
     * Saves one message from sid to rid in the history owned by owner. The time string is what
     * orders the list: the newer message is saved first yet must appear second.
     */
    private static ChatMessage stored(String sid, String rid, String owner, String msg, String time) {
        ChatMessage message = new ChatMessage();
        message.setHeadType("1");
        message.setSid(sid);
        message.setRid(rid);
        // The owner is the local user whose history this is, so a message the friend sent is still
        // stored under my id.
        message.setUserId(owner);
        message.setMsg(msg);
        message.setMsgTime(time);
        MoYingDatabase.getChatDao().saveMessage(message);
        return message;
    }

    /** The text of a row that shows just the bubble of its side. */
    private static String text(RecyclerView list, int position, boolean mine) {
        // The message text view is picked by side; the visibility checks below make sure the row
        // was bound to that side.
        int id = mine ? R.id.tv_chat_item_with_friend_right_message : R.id.tv_chat_item_with_friend_left_message;
        View row = row(list, position);
        View right = row.findViewById(R.id.ll_chat_item_with_friend_right_message);
        View left = row.findViewById(R.id.ll_chat_item_with_friend_left_message);
        // Exactly one side's container is visible. A row bound to the wrong side fails here before
        // its text is read.
        assertEquals(View.VISIBLE, (mine ? right : left).getVisibility());
        assertEquals(View.GONE, (mine ? left : right).getVisibility());
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historySendReceiveCopyDeleteAndFriendInfo() throws Exception {
        // This class has no @Before, so the server and sign-in are set up inside the test.
        TestSupport.server();
        String me = newMobile(), myId = TestSupport.signIn(me, "pass1234").getUserId();
        String other = newMobile(), otherId = addUser(other);
        ChatTestSupport.befriend(me, other, "老李");
        Friend friend = ChatTestSupport.saveFriend(myId, otherId, other, "老李");
        // Saved newest first on purpose, so the order on screen must come from the message times.
        stored(myId, otherId, myId, "第二条", "2024-01-01 10:05:00");
        stored(otherId, myId, myId, "第一条", "2024-01-01 10:00:00");

        ChatTestSupport.bindMessageService();
        // the chat main screen underneath logs in to the relay
        Robolectric.buildActivity(ChatMainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatWithFriend.class)
                .putExtra("CONST_INTENT_FRIEND", friend);
        ChatWithFriend chat = Robolectric.buildActivity(ChatWithFriend.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.rv_chat_with_friend_message);
        // History loads asynchronously; the wait ends once both saved rows are laid out.
        TestSupport.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("第一条", text(list, 0, false));
        assertEquals("第二条", text(list, 1, true));
        // all rows are of one view type, so their holders are reused
        assertEquals(list.getAdapter().getItemViewType(0), list.getAdapter().getItemViewType(1));

        // deleting the newest message makes the received one before it the summary
        row(list, 1).performLongClick();
        // Float menu entry 1 deletes and entry 0 copies.
        ChatTestSupport.clickFloatMenu(1);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The summary row is looked up by the friend as sid and me as uid.
        assertEquals("第一条", LitePal.where("sid = ? and uid = ?", otherId, myId).findFirst(HomeMessage.class).getShortMessage());

        // The Peer is closed when the block ends, before the copy and delete steps that follow.
        try (Peer peer = new Peer(otherId)) {
            EditText input = chat.findViewById(R.id.et_chat_with_friend_message);
            input.setText("你好");
            View send = chat.findViewById(R.id.tv_chat_with_friend_send);
            // The send button is visible once the input holds text.
            assertEquals(View.VISIBLE, send.getVisibility());
            send.performClick();
            // Both the adapter count and the laid-out child count are awaited, so row 1 exists as
            // a view when text() reads it.
            TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
            assertEquals("你好", text(list, 1, true));
            assertEquals("", input.getText().toString());
            // peer.next() is the next line the relay delivered to the friend, parsed here as JSON.
            JsonObject line = new Gson().fromJson(peer.next(), JsonObject.class);
            assertEquals(myId, line.get("sid").getAsString());
            assertEquals("你好", ChatTestSupport.decode(otherId, line.get("msg").getAsString()));
            // The sent message is stored exactly once.
            assertEquals(1, LitePal.where("msg = ?", "你好").count(ChatMessage.class));

            // The reply is addressed to my id, and its text is encoded with code keyed by my id.
            peer.say(myId, code(myId, "收到"), "2024-01-02 08:00:00");
            TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
            assertEquals("收到", text(list, 2, false));
            // Saving the received message is awaited separately from its display, under my user
            // id.
            TestSupport.idleUntil(() -> LitePal.where("userId = ? and msg = ?", myId, "收到").count(ChatMessage.class) == 1);
        }

        row(list, 2).performLongClick();
        ChatTestSupport.clickFloatMenu(0);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("收到", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(list, 0).performLongClick();
        ChatTestSupport.clickFloatMenu(1);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Deleting row 0 removes the message from the database, not just from the list.
        assertEquals(0, LitePal.where("msg = ?", "第一条").count(ChatMessage.class));
        // the rows moved up are rebound to their own side
        assertEquals("你好", text(list, 0, true));
        assertEquals("收到", text(list, 1, false));

        chat.findViewById(R.id.iv_chat_with_friend_menu).performClick();
        // The menu icon opens the friend info screen and passes the friend along.
        Intent info = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatFriendInfoActivity.class.getName(), info.getComponent().getClassName());
        assertTrue(info.hasExtra("CONST_INTENT_FRIEND"));

        // a sender with no local friend row: the message shows, with the placeholder avatar
        Friend unknown = new Friend();
        // The stranger has only a mobile and an fid: no name and no local friend row.
        unknown.setMobile(newMobile());
        unknown.setFid(addUser(unknown.getMobile()));
        stored(unknown.getFid(), myId, myId, "你是谁", "2024-01-03 08:00:00");
        // The same intent is reused, with the friend extra replaced by the stranger.
        intent.putExtra("CONST_INTENT_FRIEND", unknown);
        RecyclerView strangerList = Robolectric.buildActivity(ChatWithFriend.class, intent).setup().get()
                .findViewById(R.id.rv_chat_with_friend_message);
        TestSupport.idleUntil(() -> strangerList.getChildCount() == 1);
        assertEquals("你是谁", text(strangerList, 0, false));
        // With no name to show, the nickname falls back to the masked mobile. For example,
        // 12345678901 is shown as 123****8901.
        ChatFriendInfoActivity strangerInfo = Robolectric.buildActivity(ChatFriendInfoActivity.class, intent).setup().get();
        assertEquals(unknown.getMobile().substring(0, 3) + "****" + unknown.getMobile().substring(7),
                ((TextView) strangerInfo.findViewById(R.id.tv_chat_friend_info_nickname)).getText().toString());
    }
}
