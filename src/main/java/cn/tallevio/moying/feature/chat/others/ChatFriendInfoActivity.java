/*
 * Shows one friend's profile and offers edit, blacklist and delete actions. The Friend arrives as
 * a Serializable extra from actionStart and is kept in mFriend. onCreate fills the avatar and
 * masked mobile, while onResume fills the nickname from the local database row, so a name saved in
 * ChatChangeFriendInfoActivity appears on return. The menu icon opens a bottom dialog whose three
 * entries open the edit screen, call addToBlackList or call deleteFriend; the last two send the
 * friend's mobile to the chat repository.
 */
package cn.tallevio.moying.feature.chat.others;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.ChatRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.databinding.ChatActivityFriendInfoBinding;
import cn.tallevio.moying.feature.chat.ChatMainActivity;
import cn.tallevio.moying.helper.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;

import org.apache.commons.lang3.StringUtils;

public class ChatFriendInfoActivity extends BaseActivity implements Presenter {
    private ChatActivityFriendInfoBinding mBinding;
    private ChatRepository mChatRepository = ChatRepository.getInstance();
    private UserRepository mUserRepository=UserRepository.getInstance();
    private static final String CONST_INTENT_FRIEND = "CONST_INTENT_FRIEND";
    /**
     * Set in initView and used by every later action and by onResume to look up the stored row.
     */
    private Friend mFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.chat_activity_friend_info);
        mBinding.setPresenter(this);
        initView();
    }


    private void initView() {
        Friend friend = (Friend) getIntent().getSerializableExtra(CONST_INTENT_FRIEND);
        mFriend = friend;
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.chat_default_avatar);
        // Loading through the application context ties the request to the app's lifecycle rather
        // than this activity's.
        Glide.with(App.getContext()).load(friend.getHeadimgurl()).apply(options).into(mBinding.ivChatFriendInfoAvatar);

        mBinding.tvChatFriendInfoMobile.setText("手机号：" + RxDataTool.hideMobilePhone4(friend.getMobile()));

    }


    public static void actionStart(Context context, Friend friend) {
        Intent intent = new Intent(context, ChatFriendInfoActivity.class);
        intent.putExtra(CONST_INTENT_FRIEND, friend);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The send button only closes this screen.
            case R.id.tv_chat_friend_info_send:
                finish();
                break;
            // The settings row and the dialog's first entry both open the edit screen.
            case R.id.rl_chat_friend_info_setting:
                openChatChangeFriendInfo();
                break;
            case R.id.iv_chat_friend_info_back:
                finish();
                break;
            case R.id.iv_chat_friend_info_menu:
                showChangeFriendDialog();
                break;
            default:
                break;

        }
    }

    private void openChatChangeFriendInfo() {
        ChatChangeFriendInfoActivity.actionStart(ChatFriendInfoActivity.this, mFriend);
    }

    private void showChangeFriendDialog() {

        // Besides the dismiss after each entry, the dialog closes on back or on a tap outside it.
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_full);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // 设置显示位置和动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.user_login_way_animation);
        View view = View.inflate(this, R.layout.chat_dialog_friend_info_change, null);
        view.findViewById(R.id.ll_set_backup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry starts its action and then closes the dialog.
                openChatChangeFriendInfo();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.ll_set_blacklist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToBlackList();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.ll_set_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFriend();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        //将布局设置给Dialog
        window.setContentView(view);
        //设置布局水平方向要充满屏幕
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //显示dialog
        dialog.show();
    }

    private void deleteFriend(){
        if (mFriend==null){
            return;
        }

        // The friend is removed on the server first; the local row is deleted only on success,
        // keyed by fid and the current user's id.
        mChatRepository.changeFriendDelete(mFriend.getMobile(), new Resource<Sign>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(Sign data) {
                MoYingDatabase.getChatDao().deleteFriend(mFriend.getFid(),mUserRepository.getCurrentUser().getUserId());
                // Once the friend is deleted this screen has nothing to show, so the main chat
                // screen is started and this one finished.
                ChatMainActivity.actionStart(ChatFriendInfoActivity.this);
                ChatFriendInfoActivity.this.finish();
            }

            @Override
            public void error() {

            }
        });
    }

    private void addToBlackList(){
        if (mFriend==null){
            return;
        }

        // Only the server is told; the local database is not changed here.
        mChatRepository.changeFriendBlackList(mFriend.getMobile(), new Resource<Sign>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(Sign data) {

            }

            @Override
            public void error() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored row each time the screen resumes, so edits made in
        // ChatChangeFriendInfoActivity show when the user comes back.
        Friend friend=MoYingDatabase.getChatDao().findFriendByFid(mFriend.getFid(),mUserRepository.getCurrentUser().getUserId());
        if (friend == null) {
            // No stored row for this friend: the friend passed in is shown.
            friend = mFriend;
        }
        // Display order: the remark name, then the nickname unless it is empty or the literal
        // "null", then the masked mobile. For example, an empty name with nickname "null" shows
        // the masked number.
        if (!StringUtils.isEmpty(friend.getName())) {
            mBinding.tvChatFriendInfoNickname.setText(friend.getName());
        } else if (!"null".equals(friend.getNickname()) && !StringUtils.isEmpty(friend.getNickname())) {
            mBinding.tvChatFriendInfoNickname.setText(friend.getNickname());
        } else {
            mBinding.tvChatFriendInfoNickname.setText(RxDataTool.hideMobilePhone4(friend.getMobile()));
        }
    }
}
