/*
 * Builds shared state for the chat tests. It covers users and friendships at the test server
 * through its HTTP calls, local friend rows, a MessageService bound for real, coded message text,
 * and Peer, a raw socket client that logs into the chat relay as another user. Peer writes one
 * JSON object per line and reads one line per answer, so each login() blocks until the relay
 * replies.
 */
package cn.tallevio.moying.feature.chat;

import static cn.tallevio.moying.TestSupport.get;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.tallevio.encoder.JNIEncoder;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.feature.chat.service.MessageService;
import cn.tallevio.moying.util.FileUtil;

/** Shared by the chat tests: users and friends at the stand-in, the bound service, a second relay client. */
public final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /** Registers a user at the stand-in; returns its id. */
    public static String addUser(String mobile) {
        // Every user made here shares the same password.
        return TestSupport.server().addUser(mobile, "pass1234");
    }

    /** me asks other (with my alias for other) and other accepts. */
    public static void befriend(String me, String other, String alias) throws IOException {
        get("addafriend?mobile=" + me + "&fmobile=" + other
                + (alias == null ? "" : "&name=" + URLEncoder.encode(alias, "UTF-8")));
        get("changeonefriend?mobile=" + other + "&fmobile=" + me + "&syssign=3");
    }

    /** A local friend row, as the chats tab stores it from the server. */
    public static Friend saveFriend(String myId, String fid, String mobile, String name) {
        Friend friend = new Friend();
        friend.setUid(myId);
        friend.setFid(fid);
        friend.setMobile(mobile);
        friend.setName(name);
        // Written straight to the local database; the server is not involved.
        MoYingDatabase.getChatDao().saveFriend(friend);
        return friend;
    }

    /** Creates MessageService for real and hands its binder to every bindService of the app. */
    public static void bindMessageService() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the service and runs its onCreate, as the system would before a bind.
        MessageService service = Robolectric.setupService(MessageService.class);
        // Every later bindService call for this component gets this binder, so all callers share
        // this one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MessageService.class),
                service.onBind(new Intent(app, MessageService.class)));
    }

    /** Text coded for the receiver, as a sending app does. */
    public static String code(String receiverId, String text) {
        // A one-element array lets the callback hand its result out of the lambda.
        String[] out = new String[1];
        // The coding runs inside setRatioById's callback for the receiver id; the callback may run
        // later, so the looper runs until it has set a value.
        FileUtil.setRatioById(receiverId, () -> out[0] = JNIEncoder.base64Encode(text));
        TestSupport.idleUntil(() -> out[0] != null);
        return out[0];
    }

    public static String decode(String receiverId, String coded) {
        String[] out = new String[1];
        // The same pattern in reverse, decoding text that was coded for the receiver.
        FileUtil.setRatioById(receiverId, () -> out[0] = JNIEncoder.base64DecodeReal(coded));
        TestSupport.idleUntil(() -> out[0] != null);
        return out[0];
    }

    /** The row views of a RecyclerView after the main looper has laid it out. */
    public static View row(RecyclerView rv, int position) {
        // Does not wait: if the row is not yet laid out, the holder is null and the assertion
        // fails.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Clicks row `index` of the FloatMenu shown last. */
    public static void clickFloatMenu(int index) {
        // The FloatMenu is taken to be the latest popup window, and its rows to be the direct
        // children of the popup's content view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(index).performClick();
    }

    /** The other side of a conversation: a plain relay client logged in as uid. */
    public static final class Peer implements Closeable {
        private final Socket mSocket;
        private final BufferedReader mIn;
        private final Writer mOut;
        private final String mUid;
        /** The relay's answer to the last login. */
        public String loginAnswer;

        public Peer(String uid) throws IOException {
            mUid = uid;
            // Connects to the test server's relay port on the local machine.
            mSocket = new Socket("127.0.0.1", TestSupport.server().chatPort());
            // A reply that never arrives makes readLine throw after ten seconds instead of
            // blocking the test.
            mSocket.setSoTimeout(10_000);
            mIn = new BufferedReader(new InputStreamReader(mSocket.getInputStream(), StandardCharsets.UTF_8));
            // UTF-8 in both directions, one record per line, matching the readLine calls.
            mOut = new OutputStreamWriter(mSocket.getOutputStream(), StandardCharsets.UTF_8);
            // Logs in while being built, so a new Peer is already known to the relay.
            login();
        }

        /** Logs in (again); the answer also shows that every earlier line was handled. */
        public String login() throws IOException {
            write("{\"HeadType\":\"3\",\"uid\":\"" + mUid + "\",\"Msg\":\"Login\"}");
            // Reads exactly one line; any further line from the relay is left for next().
            loginAnswer = mIn.readLine();
            return loginAnswer;
        }

        public void say(String rid, String coded, String time) throws IOException {
            // Sent without waiting for a reply; a following login() shows it was handled. The
            // coded text goes between the quotes without escaping.
            write("{\"headType\":\"1\",\"sid\":\"" + mUid + "\",\"rid\":\"" + rid + "\",\"msg\":\"" + coded
                    + "\",\"msgTime\":\"" + time + "\"}");
        }

        /**
         * Reads the next line the relay sends, such as a message delivered to this peer.
         */
        public String next() throws IOException {
            return mIn.readLine();
        }

        private void write(String line) throws IOException {
            // The newline ends the record, and the flush sends it at once.
            mOut.write(line + "\n");
            mOut.flush();
        }

        @Override
        public void close() throws IOException {
            mSocket.close();
        }
    }
}
