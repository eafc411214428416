/*
 * Shows the conversation list for the current user and keeps it up to date through a bound
 * MessageService. loadData builds the adapter over mHomeMessageList, then binds the service. On
 * connection the fragment gets the MessageSender proxy, links a death recipient that rebinds,
 * registers mMessageReceiver and sends a login frame. Incoming single messages and login batches
 * are decoded and stored. The stored conversations are then reread, kept only where the sender is
 * a friend, sorted newest first and pushed to the UI thread; single messages also post a
 * notification. Each onResume replaces the stored friends from ChatRepository before refreshing.
 * onDestroy logs out, unregisters and unbinds.
 */
package cn.tallevio.moying.feature.chat.tab.list;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tallevio.encoder.JNIEncoder;
import cn.tallevio.moying.App;
import cn.tallevio.moying.MessageReceiver;
import cn.tallevio.moying.MessageSender;
import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.chat.ChatListRecyclerAdapter;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.data.ChatRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.chat.ChatConst;
import cn.tallevio.moying.data.model.chat.ChatLoginMessage;
import cn.tallevio.moying.data.model.chat.ChatMessage;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.data.model.chat.HomeMessage;
import cn.tallevio.moying.databinding.ChatFragmentListBinding;
import cn.tallevio.moying.feature.chat.ChatMainActivity;
import cn.tallevio.moying.feature.chat.others.ChatWithFriend;
import cn.tallevio.moying.feature.chat.service.MessageService;
import cn.tallevio.moying.util.FileUtil;
import cn.tallevio.moying.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.menu.FloatMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.litepal.LitePal;

public class ChatListFragment extends BaseFragment {

    private ChatListViewModel mViewModel;

    private View mView;

    private ChatFragmentListBinding mBinding;

    private ChatRepository mChatRepository = ChatRepository.getInstance();

    /**
     * The adapter is built over this same list, so every change must be followed by a notify call
     * and must happen on the UI thread, where the adapter reads it.
     */
    private List<HomeMessage> mHomeMessageList = new ArrayList<>();

    /**
     * Set when the service connects and set back to null when its binder dies; onDestroy checks
     * for null before using it.
     */
    private MessageSender mMessageSender;

    private UserRepository mUserRepository = UserRepository.getInstance();

    private ChatListRecyclerAdapter mAdapter;

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.chat_fragment_list, container, false);
        mBinding = DataBindingUtil.bind(mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void loadData() {
        super.loadData();
        // initRecyclerView comes first because refreshData and the receiver callbacks notify
        // mAdapter.
        initRecyclerView();
        loadServerData();
    }

    private void initRecyclerView() {
        mAdapter = new ChatListRecyclerAdapter(R.layout.chat_item_list, mHomeMessageList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The friend is looked up by the row's sid and the current user's id, and passed
                // on as found.
                Friend friend = MoYingDatabase.getChatDao().findFriendByFid(mHomeMessageList.get(position).getSid(), mUserRepository.getCurrentUser().getUserId());
                ChatWithFriend.actionStart(getContext(), friend);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                FloatMenu floatMenu = new FloatMenu(getActivity());
                floatMenu.items(170, "删除");
                floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int index) {
                        // The row is deleted by its database id before it is removed from the
                        // shown list, while position still points at it.
                        LitePal.delete(HomeMessage.class, mHomeMessageList.get(position).getId());
                        mHomeMessageList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                    }
                });
                // The menu opens at the host's mPoint, so the host must be a ChatMainActivity or
                // this cast fails.
                floatMenu.show(((ChatMainActivity) getActivity()).mPoint);
                return true;
            }
        });
        mBinding.rvChatList.setAdapter(mAdapter);
        mBinding.rvChatList.setLayoutManager(new LinearLayoutManager(getContext()));
        // This view is shown while mHomeMessageList is empty.
        mAdapter.setEmptyView(R.layout.chat_item_show_no_message, mBinding.rvChatList);
    }

    ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the remote binder in a proxy, or returns the local object when the
            // service runs in the same process.
            mMessageSender = MessageSender.Stub.asInterface(service);

            try {
                // Linking to death lets mDeathRecipient rebind if the service process dies. The
                // receiver is registered before the login is sent so that it is already in place
                // for anything the login triggers.
                mMessageSender.asBinder().linkToDeath( mDeathRecipient, 0);
                mMessageSender.registerReceiveListener(mMessageReceiver);
                loadLoginData();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logged; mMessageSender keeps its old value here.
            LogUtil.d("ChatWithFriend:onServiceDisconnected", "Service断开连接");
        }
    };

    private void loadServerData() {
        Intent chatIntent = new Intent(getActivity(), MessageService.class);
        // BIND_AUTO_CREATE starts the service if needed; the binder then arrives in
        // onServiceConnected.
        getActivity().bindService(chatIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            if (mMessageSender != null) {
                // The dead binder is unlinked and dropped before binding again. onServiceConnected
                // then registers the receiver and logs in anew.
                mMessageSender.asBinder().unlinkToDeath(this, 0);
                mMessageSender = null;
            }
            loadServerData();
        }
    };

    /**
     * These callbacks may run off the UI thread. The new list is built here, and the shown list and
     * adapter updates are posted to the UI thread.
     */
    private MessageReceiver mMessageReceiver = new MessageReceiver.Stub() {
        @Override
        public void onMessageReceived(final ChatMessage chatMessage) throws RemoteException {
            // All work waits for the callback that FileUtil.setRatioById gives for the receiver
            // id; nothing is stored before it.
            FileUtil.setRatioById(chatMessage.getRid(), new FileUtil.Callback() {
                @Override
                public void next() {
                    // The text is decoded before storing, so the database and the notification
                    // both hold the decoded text.
                    chatMessage.setMsg(JNIEncoder.base64DecodeReal(chatMessage.getMsg()));
                    // The receiver id is stored as the owner of the saved copy, as for the batch
                    // after login.
                    chatMessage.setUserId(chatMessage.getRid());
                    // The conversation row is written flagged as not read, and the message itself
                    // is saved after it, both on the callback's thread.
                    MoYingDatabase.getChatDao().saveHomeMessage(chatMessage.getSid(), chatMessage.getRid(),
                            chatMessage.getMsg(), chatMessage.getMsgTime(), ChatConst.CONST_MESSAGE_FLAG_NOT_READED);
                    MoYingDatabase.getChatDao().saveMessage(chatMessage);
                    // Every stored conversation is reread and filtered again, not just the one
                    // touched.
                    List<HomeMessage> record = MoYingDatabase.getChatDao().findHomeMessage();
                    if (record == null) {
                        return;
                    }
                    // Filtering and sorting run here, off the UI thread; only the finished list is
                    // handed over.
                    final List<HomeMessage> friendMessages = friendConversations(record);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The shown list changes on the UI thread only, where the adapter reads it.
                            mHomeMessageList.clear();
                            mHomeMessageList.addAll(friendMessages);
                            mAdapter.notifyDataSetChanged();

                            // Tapping the notification opens the chat with the sender; the pending
                            // intent is updated to carry this sender. No notification is posted when
                            // the sender is not a stored friend of the current user.
                            Intent intent = new Intent(App.getContext(), ChatWithFriend.class);
                            Friend lastFriend = MoYingDatabase.getChatDao().findFriendByFid(chatMessage.getSid(), mUserRepository.getCurrentUser().getUserId());
                            if (lastFriend == null) {
                                return;
                            }
                            intent.putExtra("CONST_INTENT_FRIEND", lastFriend);
                            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent
                            // and replaces its extras with this sender, so an older notification
                            // also opens the latest sender.
                            PendingIntent pendingIntent = PendingIntent.getActivity(App.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            notification("收到新消息", chatMessage.getMsg(), pendingIntent);
                        }
                    });
                }
            });
        }

        @Override
        public void onLoginMessageReceived(final List<ChatMessage> receivedMessageList) throws RemoteException {
            // The batch waits on setRatioById for the current user's id rather than for each
            // message's receiver.
            FileUtil.setRatioById(mUserRepository.getCurrentUser().getUserId(), new FileUtil.Callback() {
                @Override
                public void next() {
                    for (ChatMessage chatMessage : receivedMessageList) {
                        // The loop stops at the first message with an empty sid, leaving it and
                        // every later message in the batch unsaved.
                        if (StringUtils.isEmpty(chatMessage.getSid()))
                            break;
                        // The receiver id becomes the owner, as in the single-message path.
                        chatMessage.setUserId(chatMessage.getRid());
                        String msg = JNIEncoder.base64DecodeReal(chatMessage.getMsg());
                        chatMessage.setMsg(msg);
                        // Here the message is saved before its conversation row, the reverse of
                        // the single-message order.
                        MoYingDatabase.getChatDao().saveMessage(chatMessage);
                        MoYingDatabase.getChatDao().saveHomeMessage(chatMessage.getSid(), chatMessage.getRid(),
                                chatMessage.getMsg(), chatMessage.getMsgTime(), ChatConst.CONST_MESSAGE_FLAG_NOT_READED);
                    }
                    List<HomeMessage> record = MoYingDatabase.getChatDao().findHomeMessage();
                    if (record == null) {
                        return;
                    }
                    final List<HomeMessage> friendMessages = friendConversations(record);
                    // The batch gives only a list refresh and no notification.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mHomeMessageList.clear();
                            mHomeMessageList.addAll(friendMessages);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    try {
                        // This is sent once the batch is stored, from the callback thread, without
                        // waiting for the posted list update to run.
                        mMessageSender.sendMessage(null);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    private void loadLoginData() {
        // The login frame carries the login head type, the current user id and the fixed text
        // "Login".
        ChatLoginMessage chatLoginMessage = new ChatLoginMessage();
        chatLoginMessage.setHeadType(ChatConst.CONST_SOCKET_HEAD_TYPE_LOGIN);
        chatLoginMessage.setUid(mUserRepository.getCurrentUser().getUserId());
        chatLoginMessage.setMsg("Login");
        try {
            mMessageSender.sendLoginMessage(chatLoginMessage);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetched on every resume; the stored friends decide which conversations
        // friendConversations keeps.
        mChatRepository.getCurrentUserFriendList(new Resource<List<Friend>>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(List<Friend> list) {
                // A non-null list replaces all stored friends, so an empty list clears them and
                // hides every conversation, while null keeps the old ones. refreshData runs on
                // success either way, and error changes nothing.
                if (list != null) {
                    MoYingDatabase.getChatDao().deleteOldFriends();
                    for (Friend friend : list) {
                        MoYingDatabase.getChatDao().saveFriend(friend);
                    }
                }
                refreshData();
            }

            @Override
            public void error() {

            }
        });
    }

    private void refreshData() {
        List<HomeMessage> record = MoYingDatabase.getChatDao().findHomeMessage();
        if (record != null) {
            mHomeMessageList.clear();
            mHomeMessageList.addAll(friendConversations(record));
        }
        // The adapter is notified even when record is null; in that case the old list stays shown.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The conversations whose sid is a friend of the row's uid, newest first. Other conversations
     * stay stored but are hidden.
     */
    private static List<HomeMessage> friendConversations(List<HomeMessage> record) {
        List<HomeMessage> friendMessages = new ArrayList<>();
        for (HomeMessage homeMessage : record) {
            // The owner comes from the row's own uid, not from the current user, so each row is
            // matched against the friends stored for its uid.
            Friend friend = MoYingDatabase.getChatDao().findFriendByFid(homeMessage.getSid(), homeMessage.getUid());
            if (friend == null) {
                continue;
            }
            friendMessages.add(homeMessage);
        }
        Collections.sort(friendMessages, new Comparator<HomeMessage>() {
            @Override
            public int compare(HomeMessage o1, HomeMessage o2) {
                // The arguments are swapped to put the newest first: with times 5 and 9, o1=5 and
                // o2=9 give a positive result, so the 9 row comes first.
                return o2.getMsgTime().compareTo(o1.getMsgTime());
            }
        });
        return friendMessages;
    }

    @Override
    public void onDestroy() {
        // Logout is sent whenever a sender exists, even if its binder has died; a RemoteException
        // is only printed.
        if (mMessageSender != null) {
            try {
                mMessageSender.sendLogoutMessage(mUserRepository.getCurrentUser().getUserId());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Unregistering needs a live binder. Unbinding follows either way, before super.onDestroy.
        if (mMessageSender != null && mMessageSender.asBinder().isBinderAlive()) {
            try {
                mMessageSender.unregisterReceiveListener(mMessageReceiver);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        getActivity().unbindService(serviceConnection);
        super.onDestroy();
    }

    private void notification(String title, String text, PendingIntent pendingIntent) {
        NotificationManager manager = (NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a channel is required; creating one again with an existing id leaves
            // that channel in place.
            manager.createNotificationChannel(new NotificationChannel("channelid1", "channelname", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(App.getContext(), "channelid1");
        } else {
            builder = new Notification.Builder(App.getContext());
        }
        builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        // The fixed id 1 makes each new notification replace the previous one, and auto-cancel
        // clears it when tapped.
        manager.notify(1, builder.build());
        LogUtil.d("调试", "通知成功");
    }

}
