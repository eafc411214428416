package cn.tallevio.moying.adapter.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.chat.ChatMessage;
import cn.tallevio.moying.data.model.chat.Friend;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Every item layout holds both a left and a right bubble, and convert shows the one used and hides the other.
 */
public class ChatWithFriendAdapter extends BaseQuickAdapter<ChatMessage, BaseViewHolder> {

    private UserRepository mUserRepository;

    public ChatWithFriendAdapter(int layoutResId, @Nullable List<ChatMessage> data) {
        super(layoutResId, data);
        mUserRepository = UserRepository.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessage item) {

        /*
        If the dialogue initiator is me, set the message to the right, otherwise set the message content to the left
         */
        if (item.getSid().equals(mUserRepository.getCurrentUser().getUserId())) {
            // A holder may be rebound to a row of the other side, so both sides are set each time.
            helper.getView(R.id.ll_chat_item_with_friend_left_message).setVisibility(View.GONE);
            helper.getView(R.id.ll_chat_item_with_friend_right_message).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_chat_item_with_friend_right_message, item.getMsg());
            helper.setText(R.id.tv_item_chat_with_friend_right_msg_time, item.getMsgTime());
            RequestOptions options = new RequestOptions();
            options.fitCenter()
                    .placeholder(R.drawable.chat_default_avatar);
            Glide.with(App.getContext())
                    .load(mUserRepository.getCurrentUser().getHeadimgurl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_chat_item_with_friend_right_avatar));
        }
        else {
            helper.getView(R.id.ll_chat_item_with_friend_right_message).setVisibility(View.GONE);
            helper.getView(R.id.ll_chat_item_with_friend_left_message).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_chat_item_with_friend_left_message, item.getMsg());
            helper.setText(R.id.tv_item_chat_with_friend_left_msg_time, item.getMsgTime());
            RequestOptions options = new RequestOptions();
            options.fitCenter()
                    .placeholder(R.drawable.chat_default_avatar);
            // The avatar URL comes from the local friend record of this sender and the current
            // user; without one the placeholder shows.
            Friend friend = MoYingDatabase.getChatDao().findFriendByFid(item.getSid(), mUserRepository.getCurrentUser().getUserId());
            Glide.with(App.getContext())
                    .load(friend == null ? null : friend.getHeadimgurl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_chat_item_with_friend_left_avatar));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every message row has the one item layout, so holders are reused; the base adapter's own
        // types (such as the empty view) are kept. A rebound holder is set up by convert.
        return super.getItemViewType(position);
    }
}
