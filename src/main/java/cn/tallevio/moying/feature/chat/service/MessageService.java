/*
 * Bound clients get a MessageSender binder, and each send call on it becomes one JSON line queued
 * on a single writer thread. That thread opens the socket on demand and starts a daemon reader
 * thread for it. The reader parses each incoming line and broadcasts it to every registered
 * MessageReceiver, so delivery follows arrival order on one connection. mSocket and mOut are used
 * only on the writer thread, while mUid is written from binder threads and read when an
 * acknowledgement is built. onDestroy stops callbacks first, then queues the socket close behind
 * any pending writes.
 */
package cn.tallevio.moying.feature.chat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import cn.tallevio.moying.MessageReceiver;
import cn.tallevio.moying.MessageSender;
import cn.tallevio.moying.data.model.chat.ChatConst;
import cn.tallevio.moying.data.model.chat.ChatLoginMessage;
import cn.tallevio.moying.data.model.chat.ChatMessage;
import cn.tallevio.moying.data.remote.ServiceCreator;
import cn.tallevio.moying.util.LogUtil;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 聊天服务：与聊天中转服务器保持一条 TCP 连接（服务器设置的主机，HTTP 端口 + 1），
 * 每行一个 JSON 对象。发送登录、聊天、确认与登出消息，收到的消息分发给所有已注册的接收者。
 * Socket 读写都不在主线程：写在单线程池里排队，读在各连接自己的线程里。
 */
public class MessageService extends Service {

    private static final String TAG = "MessageService";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final String MSG_ACK = "Ack";

    private static final String MSG_LOGOUT = "Logout";

    /**
     * RemoteCallbackList drops receivers whose process dies and supports the beginBroadcast and
     * finishBroadcast pairing that broadcast uses.
     */
    private final RemoteCallbackList<MessageReceiver> mReceivers = new RemoteCallbackList<>();

    /**
     * A single thread keeps lines in the order send was called and makes it the only owner of the
     * socket fields.
     */
    private final ExecutorService mWriter = Executors.newSingleThreadExecutor();

    /**
     * Only the message's own fields go on the wire: fields of library base classes (LitePal) and
     * the local-only owner id and row id are left out.
     */
    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The test uses the class that declares the field, not the class of the object, so
            // fields an app class inherits from a library base are still dropped.
            if (!f.getDeclaringClass().getName().startsWith("cn.tallevio.")) {
                return true;
            }
            return f.getDeclaringClass() == ChatMessage.class
                    && ("userId".equals(f.getName()) || "id".equals(f.getName()));
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No whole type is excluded; only the field rule above applies.
            return false;
        }
    }).create();

    /** Opened, written and closed only on the writer thread. */
    private Socket mSocket;

    /**
     * Replaced on every connect and used only together with mSocket on the writer thread.
     */
    private BufferedWriter mOut;

    /** The user of the last login, for the acknowledgement. */
    private volatile String mUid;

    private final MessageSender.Stub mSender = new MessageSender.Stub() {
        @Override
        public void registerReceiveListener(MessageReceiver messageReceiver) throws RemoteException {
            // Receivers are keyed by their binder, so registering the same receiver again does not
            // add a second entry.
            mReceivers.register(messageReceiver);
        }

        @Override
        public void unregisterReceiveListener(MessageReceiver messageReceiver) throws RemoteException {
            mReceivers.unregister(messageReceiver);
        }

        @Override
        public void sendLoginMessage(ChatLoginMessage chatLoginMessage) throws RemoteException {
            // A null login is ignored, and mUid keeps the value from the previous login.
            if (chatLoginMessage == null) {
                return;
            }
            mUid = chatLoginMessage.getUid();
            // Login does not close afterwards: the line opens the connection if needed and leaves
            // it open for the reader.
            send(mGson.toJson(chatLoginMessage), false);
        }

        /**
         * A null message acknowledges the offline batch, so the relay drops the messages it kept.
         * The message is written to text here, on the caller's thread, because the caller may
         * change it again as soon as this returns.
         */
        @Override
        public void sendMessage(ChatMessage chatMessage) throws RemoteException {
            if (chatMessage == null) {
                // mUid is null until a login arrives, so an acknowledgement sent before any login
                // carries a null uid.
                send(controlMessage(ChatConst.CONST_SOCKET_HEAD_TYPE_LOGIN, mUid, MSG_ACK), false);
                return;
            }
            send(mGson.toJson(chatMessage), false);
        }

        @Override
        public void sendLogoutMessage(String uid) throws RemoteException {
            // closeAfter is true, so the connection closes once this line is written; if no
            // connection is open, the logout is dropped rather than opening one.
            send(controlMessage(ChatConst.CONST_SOCKET_HEAD_TYPE_CLOSE, uid, MSG_LOGOUT), true);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder, so all clients share one connection and one receiver
        // list.
        return mSender;
    }

    /** The connection is closed after the lines already queued, such as a logout, are written. */
    @Override
    public void onDestroy() {
        // kill unregisters every receiver, so lines read during shutdown reach no one.
        mReceivers.kill();
        mWriter.execute(new Runnable() {
            @Override
            public void run() {
                closeSocket(mSocket);
                mSocket = null;
            }
        });
        // Queued writes and the close still run, and from now on send returns early at its
        // isShutdown check.
        mWriter.shutdown();
        super.onDestroy();
    }

    private String controlMessage(String headType, String uid, String msg) {
        // Login acknowledgements and logouts share the ChatLoginMessage shape and differ only in
        // head type, uid and msg.
        ChatLoginMessage message = new ChatLoginMessage();
        message.setHeadType(headType);
        message.setUid(uid);
        message.setMsg(msg);
        return mGson.toJson(message);
    }

    /**
     * Queues one line for the relay, connecting first when there is no open connection. After a
     * logout the connection is closed; the next login opens a new one.
     */
    private void send(final String line, final boolean closeAfter) {
        // After onDestroy the executor would reject new tasks, so this check drops the line
        // instead.
        if (mWriter.isShutdown()) {
            return;
        }
        mWriter.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A socket that the reader closed after the peer went away also counts as no
                    // connection, so the next ordinary send reconnects.
                    if (mSocket == null || mSocket.isClosed()) {
                        if (closeAfter) {
                            return;
                        }
                        connect();
                    }
                    // connect sets mOut before mSocket, so whenever an open mSocket was found
                    // above, the matching writer is ready.
                    mOut.write(line);
                    mOut.write('\n');
                    mOut.flush();
                } catch (IOException e) {
                    LogUtil.e(TAG, "发送失败：" + e.getMessage());
                    // Any write failure drops the connection; this line is lost and the next send
                    // opens a new connection.
                    closeSocket(mSocket);
                    mSocket = null;
                    return;
                }
                if (closeAfter) {
                    closeSocket(mSocket);
                    mSocket = null;
                }
            }
        });
    }

    private void connect() throws IOException {
        URI server = URI.create(ServiceCreator.BASE_URL);
        // Example: a base URL with the https scheme and no port gives 443, so the relay is reached
        // at 444; an explicit port 8080 gives 8081.
        int port = server.getPort();
        if (port == -1) {
            port = "https".equals(server.getScheme()) ? 443 : 80;
        }
        // This blocking connect runs on the writer thread, so queued lines wait until it returns
        // or throws.
        final Socket socket = new Socket(server.getHost(), port + 1);
        mOut = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), UTF_8));
        mSocket = socket;
        // Each connection gets its own reader that holds that socket, so a reader from an old
        // connection only ever closes its own socket.
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(socket);
            }
        }, "MessageService-reader");
        // As a daemon thread the reader does not keep the process alive; it ends when readLine
        // returns null or throws on a closed socket.
        reader.setDaemon(true);
        reader.start();
    }

    /** Reads lines until the connection ends and hands each to the receivers. */
    private void read(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
            String line;
            // Lines are handled one at a time, so a slow receiver delays the next line.
            while ((line = in.readLine()) != null) {
                dispatch(line);
            }
        } catch (IOException e) {
            LogUtil.d(TAG, "连接已断开：" + e.getMessage());
        } finally {
            // Closing here makes isClosed true, so the writer reconnects on its next ordinary
            // send.
            closeSocket(socket);
        }
    }

    /**
     * A chat line (key headType) goes to onMessageReceived; the answer to a login (key HeadType
     * with a list in Msg) goes to onLoginMessageReceived. Each receiver gets its own copy, as it
     * would across processes, since receivers change the message they get.
     */
    private void dispatch(String line) {
        JsonObject json;
        try {
            // A parse error is logged and the line dropped; a null result is skipped just below.
            json = mGson.fromJson(line, JsonObject.class);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "无法解析：" + line);
            return;
        }
        if (json == null) {
            return;
        }
        // The key's case matters: lowercase headType marks a single chat message, capitalized
        // HeadType marks a login answer, and a line with neither key is ignored.
        if (json.has("headType")) {
            broadcast(json, false);
        } else if (json.has("HeadType") && json.has("Msg") && json.get("Msg").isJsonArray()) {
            broadcast(json.get("Msg"), true);
        }
    }

    /**
     * synchronized because beginBroadcast must not be called again before finishBroadcast, and
     * readers of an old and a new connection can overlap.
     */
    private synchronized void broadcast(JsonElement json, boolean loginBatch) {
        int count = mReceivers.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                MessageReceiver receiver = mReceivers.getBroadcastItem(i);
                try {
                    if (loginBatch) {
                        // The list is parsed inside the loop, so each receiver gets its own list
                        // rather than a shared one.
                        List<ChatMessage> list = mGson.fromJson(json, new TypeToken<List<ChatMessage>>() {
                        }.getType());
                        receiver.onLoginMessageReceived(list);
                    } else {
                        receiver.onMessageReceived(mGson.fromJson(json, ChatMessage.class));
                    }
                } catch (RemoteException | RuntimeException e) {
                    LogUtil.e(TAG, "分发失败：" + e);
                }
            }
        } finally {
            // Always called, because a broadcast left open would make the next beginBroadcast
            // throw.
            mReceivers.finishBroadcast();
        }
    }

    private static void closeSocket(Socket socket) {
        // Null is allowed because callers pass mSocket, which may not exist yet.
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException e) {
            LogUtil.e(TAG, "关闭连接失败：" + e.getMessage());
        }
    }
}
