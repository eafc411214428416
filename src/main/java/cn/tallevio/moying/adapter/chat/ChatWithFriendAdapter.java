package cn.tallevio.moying.adapter.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.chat.ChatMessage;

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
            // Requires a local friend record for this sender and the current user, because the
            // avatar URL is read straight from the lookup result.
            Glide.with(App.getContext())
                    .load(MoYingDatabase.getChatDao().findFriendByFid(item.getSid(), mUserRepository.getCurrentUser().getUserId()).getHeadimgurl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_chat_item_with_friend_left_avatar));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type. After a removal a holder is rebound to the row that
        // moves into its position, which convert handles.
        return position;
    }
}
