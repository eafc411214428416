/*
 * Shows a user found by mobile search and sends a friend request to them. The User comes in as a
 * Serializable intent extra written by actionStart under CONST_INTENT_NEW_FRIEND_INFO. initView
 * fills avatar, nickname and masked mobile from it. The action button, routed through onClick,
 * calls addFriendRequest, which sends the mobile and the typed notes to the chat repository.
 */
package cn.tallevio.moying.feature.chat.others;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.ChatRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.local.sp.UserSp;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.databinding.ChatActivityAddFriendInfoBinding;
import cn.tallevio.moying.helper.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import org.apache.commons.lang3.StringUtils;

public class ChatAddFriendInfoActivity extends BaseActivity implements Presenter {
    private ChatActivityAddFriendInfoBinding mBinding;
    private ChatRepository mChatRepository = ChatRepository.getInstance();
    private static final String CONST_INTENT_NEW_FRIEND_INFO = "CONST_INTENT_NEW_FRIEND_INFO";
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.chat_activity_add_friend_info);
        mBinding.setPresenter(this);
        initView();
    }


    private void initView() {
        // Reads back the extra put by actionStart under the same key.
        user = (User) getIntent().getSerializableExtra(CONST_INTENT_NEW_FRIEND_INFO);

        // The default avatar shows while the image loads.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.chat_default_avatar);

        Glide.with(this).load(user.getHeadimgurl()).apply(options).into(mBinding.ivChatMeAvatar);


        // A nickname that is empty or the literal text "null" is shown as "unknown".
        if ("null".equals(user.getNickname()) || StringUtils.isEmpty(user.getNickname())) {
            mBinding.tvChatAddFriendInfoNickname.setText("unknown");
        } else {
            mBinding.tvChatAddFriendInfoNickname.setText(user.getNickname());
        }

        // hideMobilePhone4 masks part of the number before display.
        mBinding.tvChatAddFriendInfoMobile.setText("手机号：" + RxDataTool.hideMobilePhone4(user.getMobile()));


    }


    public static void actionStart(Context context, User user) {
        Intent intent = new Intent(context, ChatAddFriendInfoActivity.class);
        intent.putExtra(CONST_INTENT_NEW_FRIEND_INFO, user);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chat_friend_info_back:
                finish();
                break;
            case R.id.tv_chat_add_friend_info_action:
                addFriendRequest();
                break;
            default:
                break;
        }
    }

    private void addFriendRequest() {
        if (user == null) {
            RxToast.info("用户信息获取出错");
            return;
        }

        // Compares the target mobile with the value UserSp holds for the current user, so a user
        // cannot send a request to their own number.
        if (user.getMobile().equals(UserSp.getCurrentUserSp())){
            RxToast.info("您不能添加自己为好友");
            return;
        }

        // Sends the target mobile and the notes typed on this screen; the third argument is passed
        // as an empty string.
        mChatRepository.addFriend(user.getMobile(), mBinding.etChatAddFriendNotes.getText().toString(), "", new Resource<Sign>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(Sign data) {
                // After success the button shows the sent message and stops taking clicks, so the
                // same request is not sent again from this screen.
                mBinding.tvChatAddFriendInfoAction.setText("请求发送成功");
                mBinding.tvChatAddFriendInfoAction.setClickable(false);
            }

            @Override
            public void error() {

            }
        });
    }
}
