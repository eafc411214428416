/*
 * Runs a one-to-one chat screen with the friend passed in the launching intent. On create it loads
 * the stored messages with that friend sorted by time and binds MessageService; once connected it
 * registers a receiver stub through the MessageSender interface. Incoming messages are decoded and
 * recorded as the home summary, and they are appended to the list only when they go from this
 * friend to the current user. Outgoing text is encoded, sent through the binder, then stored as
 * plain text and appended. mChatMessageList is the list the adapter renders, so the receive path,
 * sending and deleting each follow a change to it with a matching adapter notification.
 */
package cn.tallevio.moying.feature.chat.others;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tallevio.encoder.JNIEncoder;
import cn.tallevio.moying.MessageReceiver;
import cn.tallevio.moying.MessageSender;
import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.chat.ChatWithFriendAdapter;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.chat.ChatConst;
import cn.tallevio.moying.data.model.chat.ChatMessage;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.databinding.ChatActivityWithFriendBinding;
import cn.tallevio.moying.feature.chat.service.MessageService;
import cn.tallevio.moying.helper.Presenter;
import cn.tallevio.moying.util.FileUtil;
import cn.tallevio.moying.util.LogUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.menu.FloatMenu;
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChatWithFriend extends BaseActivity implements Presenter {

    /**
     * Key under which actionStart stores the Friend and getIntentFriend reads it back, so both
     * must use this same key.
     */
    private static final String CONST_INTENT_FRIEND = "CONST_INTENT_FRIEND";

    private ChatActivityWithFriendBinding mBinding;

    private ChatWithFriendAdapter mAdapter;

    private UserRepository mUserRepository = new UserRepository();

    /**
     * Set from the intent in initView. It is the recipient of sent messages, the filter for
     * received ones and the key for every database query here.
     */
    private Friend mFriend;

    /**
     * Null until onServiceConnected runs and again after binderDied. sendAction checks it and
     * shows a toast instead of sending.
     */
    private MessageSender mMessageSender;

    /**
     * Messages shown oldest first. The adapter is built on this same list, so an index here is an
     * adapter position.
     */
    private List<ChatMessage> mChatMessageList = new ArrayList<>();

    /**
     * Passed to bindService in setupService. onServiceDisconnected only logs and leaves
     * mMessageSender as it was.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMessageSender = MessageSender.Stub.asInterface(service);
            try {
                // Registering the stub is what lets the service call onMessageReceived. A failure
                // is only printed, and mMessageSender stays set so sending still works.
                mMessageSender.registerReceiveListener(mMessageReceiver);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.d("ChatWithFriend:onServiceDisconnected", "Service断开连接");
        }
    };

    /**
     * Callbacks invoked by the service. They may arrive off the main thread, so list and view
     * changes go through runOnUiThread.
     */
    private MessageReceiver mMessageReceiver = new MessageReceiver.Stub() {
        @Override
        public void onMessageReceived(final ChatMessage chatMessage) throws RemoteException {
            FileUtil.setRatioById(chatMessage.getRid(), new FileUtil.Callback() {
                @Override
                public void next() {
                    // Messages travel base64 encoded through JNIEncoder. The text is decoded in
                    // place so the home summary and the list hold plain text, matching what
                    // sendAction stores.
                    chatMessage.setMsg(JNIEncoder.base64DecodeReal(chatMessage.getMsg()));
                    // The home summary row (flag 0 for received, 1 for sent) is saved for every
                    // incoming message, before the filter below. The message itself is stored by
                    // the chats tab underneath, which receives it too.
                    MoYingDatabase.getChatDao().saveHomeMessage(chatMessage.getSid(), chatMessage.getRid(), chatMessage.getMsg(), chatMessage.getMsgTime(), ChatConst.CONST_MESSAGE_FLAG_NOT_READED);

                    ChatWithFriend.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Keeps only messages whose sid is this friend and whose rid is the
                            // current user. A message from another friend still updates its home
                            // summary above but does not appear here.
                            if (!chatMessage.getSid().equals(mFriend.getFid()) || !chatMessage.getRid().equals(mUserRepository.getCurrentUser().getUserId())) {
                                return;
                            }
                            ChatWithFriend.this.mChatMessageList.add(chatMessage);
                            // With 5 messages the new one sits at index 5. That index is notified
                            // and scrolled to, so the newest message is visible.
                            ChatWithFriend.this.mAdapter.notifyItemInserted(mChatMessageList.size() - 1);
                            ChatWithFriend.this.mBinding.rvChatWithFriendMessage.scrollToPosition(mChatMessageList.size() - 1);
                        }
                    });

                    //聊天界面打开状态，消息直接改为已读
                    MoYingDatabase.getChatDao().changeHomeMessageToReaded(mFriend.getFid(), ChatWithFriend.this.mUserRepository.getCurrentUser().getUserId());
                }
            });
        }

        // Batched login messages are not handled on this screen.
        @Override
        public void onLoginMessageReceived(List<ChatMessage> chatMessages) throws RemoteException {

        }
    };

    /**
     * Clears the dead proxy so sendAction shows the loading toast instead of calling it, then
     * binds to the service again.
     */
    IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            if (mMessageSender != null) {
                mMessageSender.asBinder().unlinkToDeath(this, 0);
                mMessageSender = null;
            }
            //binder died, reconnect to the service
            setupService();
        }
    };

    /**
     * Screen coordinates of the latest touch-down, written by dispatchTouchEvent and used to place
     * the long-press menu.
     */
    private Point mPoint = new Point();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.chat_activity_with_friend);
        mBinding.setPresenter(this);
        // initView sets mFriend, so it must run before the read-status update below and before any
        // message can arrive through the service.
        initView();
        setupService();
        //聊天界面打开状态，消息直接改为已读
        MoYingDatabase.getChatDao().changeHomeMessageToReaded(mFriend.getFid(), mUserRepository.getCurrentUser().getUserId());
    }

    private void initView() {
        // Null if the intent carries no friend extra.
        mFriend = getIntentFriend();

        setAdapter();

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The listener fires on both show and hide. Scrolling only when the keyboard is
                // shown keeps the newest message above it.
                if (KeyboardUtils.isSoftInputVisible(ChatWithFriend.this)) {
                    ChatWithFriend.this.mBinding.rvChatWithFriendMessage.scrollToPosition(mChatMessageList.size() - 1);
                }
            }
        });

        mBinding.etChatWithFriendMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input shows the more button and hides send, and text does the reverse.
                // Clearing the input after a send therefore hides the send view again.
                if (StringUtils.isEmpty(mBinding.etChatWithFriendMessage.getText().toString())) {
                    ChatWithFriend.this.mBinding.btnChatWithFriendMore.setVisibility(View.VISIBLE);
                    ChatWithFriend.this.mBinding.tvChatWithFriendSend.setVisibility(View.GONE);
                } else {
                    ChatWithFriend.this.mBinding.btnChatWithFriendMore.setVisibility(View.GONE);
                    ChatWithFriend.this.mBinding.tvChatWithFriendSend.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setAdapter() {
        // Stored messages are looked up by sid equal to the friend id and sorted ascending by
        // msgTime's compareTo. A null result leaves the list empty.
        List<ChatMessage> messages = MoYingDatabase.getChatDao().findMessageBySid(mFriend.getFid());
        if (messages != null) {
            Collections.sort(messages, new Comparator<ChatMessage>() {
                @Override
                public int compare(ChatMessage o1, ChatMessage o2) {
                    return o1.getMsgTime().compareTo(o2.getMsgTime());
                }
            });
            mChatMessageList.addAll(messages);
        }

        // The adapter renders mChatMessageList itself, which is why later changes to the list call
        // notifyItemInserted or notifyItemRemoved.
        mAdapter = new ChatWithFriendAdapter(R.layout.chat_item_with_friend, mChatMessageList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RxKeyboardTool.hideSoftInput(ChatWithFriend.this);
            }
        });

        final FloatMenu floatMenu = new FloatMenu(this);
        // One menu is built and reused for every long press. The switch below treats menu item 0
        // as copy and item 1 as delete.
        floatMenu.inflate(R.menu.chat_message_menu, 180);

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The listener is replaced on each long press so that it captures the position
                // that was pressed.
                floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int menuPosition) {
                        switch (menuPosition) {
                            case 0:
                                // Copies the plain text, since list entries are stored and
                                // received already decoded.
                                RxClipboardTool.copyText(ChatWithFriend.this, mChatMessageList.get(position).getMsg());
                                RxToast.info("复制成功");
                                break;
                            case 1:
                                MoYingDatabase.getChatDao().deleteMessage(mChatMessageList.get(position).getId());

                                // Deleting the last message rewrites the home summary. With 3
                                // messages and position 2 deleted, the summary takes index 1's
                                // text and time; with only one message, it gets empty text and the
                                // deleted message's time.
                                if (position == mChatMessageList.size() - 1) {
                                    if (mChatMessageList.size() - 2 >= 0) {
                                        MoYingDatabase.getChatDao().saveHomeMessage(mFriend.getFid(),
                                                mUserRepository.getCurrentUser().getUserId(),
                                                mChatMessageList.get(mChatMessageList.size() - 2).getMsg(),
                                                mChatMessageList.get(mChatMessageList.size() - 2).getMsgTime(),
                                                ChatConst.CONST_MESSAGE_FLAG_READED);
                                    } else {
                                        MoYingDatabase.getChatDao().saveHomeMessage(mFriend.getFid(),
                                                mUserRepository.getCurrentUser().getUserId(),
                                                "",
                                                mChatMessageList.get(position).getMsgTime(),
                                                ChatConst.CONST_MESSAGE_FLAG_READED);
                                    }
                                }

                                // The item is removed only after the summary update, because that
                                // update reads index size-2 while the deleted item is still
                                // counted.
                                mChatMessageList.remove(position);
                                mAdapter.notifyItemRemoved(position);
                                break;
                        }
                        floatMenu.dismiss();
                    }
                });
                // Anchored at the last touch-down point. Returning true consumes the long click.
                floatMenu.show(mPoint);
                return true;
            }
        });

        mBinding.rvChatWithFriendMessage.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rvChatWithFriendMessage.setLayoutManager(layoutManager);
        mBinding.rvChatWithFriendMessage.scrollToPosition(mChatMessageList.size() - 1);
        mBinding.rvChatWithFriendMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the list hides the keyboard. Returning false lets the list still
                // scroll.
                RxKeyboardTool.hideSoftInput(ChatWithFriend.this);
                return false;
            }
        });
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed. The binder arrives later in
     * serviceConnection, which is why mMessageSender can still be null right after this call.
     */
    private void setupService() {
        Intent intent = new Intent(this, MessageService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        LogUtil.d("ChatWithFriend", "onDestroy");
        // The receiver is unregistered only while the binder is alive; the unbind afterwards
        // always runs.
        if (mMessageSender != null && mMessageSender.asBinder().isBinderAlive()) {
            try {
                this.mMessageSender.unregisterReceiveListener(mMessageReceiver);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        unbindService(this.serviceConnection);
        super.onDestroy();
    }

    /**
     * Starts this screen. The Friend is stored as an extra that getIntentFriend reads back with
     * getSerializableExtra.
     */
    public static void actionStart(Context context, Friend friend) {
        Intent intent = new Intent(context, ChatWithFriend.class);
        intent.putExtra(CONST_INTENT_FRIEND, friend);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // These views call onClick through the presenter bound in onCreate.
        switch (v.getId()) {
            case R.id.tv_chat_with_friend_send:
                sendAction();
                break;
            case R.id.btn_chat_with_friend_more:
                RxToast.info("期待更多功能");
                break;
            case R.id.iv_chat_with_friend_back:
                finish();
                break;
            case R.id.iv_chat_with_friend_menu:
                ChatFriendInfoActivity.actionStart(ChatWithFriend.this, getIntentFriend());
                break;
        }
    }

    private void sendAction() {
        // The text is read before the asynchronous callback and captured, so edits made afterwards
        // do not change what is sent.
        final String message = mBinding.etChatWithFriendMessage.getText().toString();

        if (mFriend == null) {
            return;
        }

        final ChatMessage chatMessage = new ChatMessage();
        chatMessage.setHeadType(ChatConst.CONST_SOCKET_HEAD_TYPE_CHAT);
        chatMessage.setRid(mFriend.getFid());
        // Sid is the current user and rid is the friend, the reverse of a received message. That
        // is why the receive filter compares sid with the friend id.
        chatMessage.setSid(mUserRepository.getCurrentUser().getUserId());
        chatMessage.setMsgTime(RxTimeTool.getCurTimeString());
        chatMessage.setUserId(mUserRepository.getCurrentUser().getUserId());

        FileUtil.setRatioById(chatMessage.getRid(), new FileUtil.Callback() {
            @Override
            public void next() {
                // Only the copy sent over the binder is encoded. After a successful send the text
                // is set back to plain for the database and the list.
                String encodedMessage = JNIEncoder.base64Encode(message);
                chatMessage.setMsg(encodedMessage);
                try {
                    if (mMessageSender != null) {
                        mMessageSender.sendMessage(chatMessage);

                        //消息发送成功之后保存
                        chatMessage.setMsg(message);
                        MoYingDatabase.getChatDao().saveMessage(chatMessage);
                        //保存本地消息
                        MoYingDatabase.getChatDao().saveHomeMessage(chatMessage.getRid(), chatMessage.getSid(), chatMessage.getMsg(), chatMessage.getMsgTime(), ChatConst.CONST_MESSAGE_FLAG_READED);

                        // The message is saved and shown only after sendMessage returned normally.
                        // On RemoteException nothing is saved, the input text is kept and a toast
                        // tells the user.
                        mChatMessageList.add(chatMessage);

                        mAdapter.notifyItemInserted(mChatMessageList.size() - 1);
                        mBinding.rvChatWithFriendMessage.scrollToPosition(mChatMessageList.size() - 1);

                        mBinding.etChatWithFriendMessage.setText("");
                    } else {
                        // The service is not connected yet.
                        RxToast.info("正在加载，请稍后再发送消息");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    RxToast.error("消息发送失败");
                }
            }
        });


    }

    private Friend getIntentFriend() {
        // Returns null when the extra is absent.
        return (Friend) getIntent().getSerializableExtra(CONST_INTENT_FRIEND);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded from the database on every resume, so the title follows the latest stored
        // friend data; with no stored row the friend passed in is shown.
        Friend friend = MoYingDatabase.getChatDao().findFriendByFid(mFriend.getFid(), mUserRepository.getCurrentUser().getUserId());
        if (friend == null) {
            friend = mFriend;
        }

        // Title order is name, then nickname unless it is empty or the literal "null", then the
        // mobile masked by hideMobilePhone4. For example, an empty name with nickname "null" shows
        // the masked mobile.
        if (!StringUtils.isEmpty(friend.getName())) {
            mBinding.setTitle(friend.getName());
        } else {
            if ("null".equals(friend.getNickname()) || StringUtils.isEmpty(friend.getNickname())) {
                mBinding.setTitle(RxDataTool.hideMobilePhone4(friend.getMobile()));
            } else {
                mBinding.setTitle(friend.getNickname());
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only down events are recorded, so the point is where a long press began. Every event is
        // still passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mPoint.x = (int) ev.getRawX();
            mPoint.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

}
