/*
 * Edits the remark name and notes for a friend. The Friend arrives as a Serializable extra from
 * actionStart, and its current name prefills the nickname field. The send button passes both
 * fields to the repository, and only after the server reports success is the local database row
 * updated, so the stored values follow the server.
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
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.databinding.ChatActivityChangeFriendInfoBinding;
import cn.tallevio.moying.helper.Presenter;

import org.apache.commons.lang3.StringUtils;

public class ChatChangeFriendInfoActivity extends BaseActivity implements Presenter {
    private ChatActivityChangeFriendInfoBinding mBinding;
    private ChatRepository mChatRepository = ChatRepository.getInstance();
    private static final String CONST_INTENT_FRIEND = "CONST_INTENT_FRIEND";
    private Friend mFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.chat_activity_change_friend_info);
        mBinding.setPresenter(this);
        initView();
    }

    private void initView() {
        mFriend = (Friend) getIntent().getSerializableExtra(CONST_INTENT_FRIEND);
        // The field is prefilled only when a friend came in and has a non-empty name; otherwise it
        // keeps the layout's default text.
        if (mFriend != null && !StringUtils.isEmpty(mFriend.getName())) {
            mBinding.etChatChangeFriendInfoNickname.setText(mFriend.getName());
        }

    }

    public static void actionStart(Context context, Friend friend) {
        Intent intent = new Intent(context, ChatChangeFriendInfoActivity.class);
        intent.putExtra(CONST_INTENT_FRIEND, friend);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chat_change_friend_info_back:
                finish();
                break;
            case R.id.tv_chat_change_friend_info_send:
                // Both fields are read at tap time; blank fields are sent as empty strings.
                changeFriendInfo(mBinding.etChatChangeFriendInfoNickname.getText().toString(),
                        mBinding.etChatChangeFriendInfoNotes.getText().toString());
                break;

            default:
                break;
        }
    }

    private void changeFriendInfo(String name, String notes) {
        // The server is addressed by the friend's mobile, while the local row is later found by
        // fid.
        mChatRepository.changeFriendInfo(mFriend.getMobile(), name, notes, new Resource<Sign>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(Sign data) {
                // The name and notes written locally are the values captured when send was tapped,
                // not re-read from the fields.
                MoYingDatabase.getChatDao().updateFriendNameAndNotes(mFriend.getFid(), name, notes);
            }

            @Override
            public void error() {

            }
        });
    }
}
