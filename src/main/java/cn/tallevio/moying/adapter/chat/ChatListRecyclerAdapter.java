/*
 * Binds conversation list rows, each a HomeMessage, showing an unread dot, an avatar, a display
 * name, a message preview and a time. The base adapter supports dragging items. The name and
 * avatar come from a local friend record, looked up by the message's sid and uid.
 */
package cn.tallevio.moying.adapter.chat;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.chat.ChatConst;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.data.model.chat.HomeMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChatListRecyclerAdapter extends BaseItemDraggableAdapter<HomeMessage, BaseViewHolder> {

    public ChatListRecyclerAdapter(int layoutResId, @Nullable List<HomeMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMessage item) {
        // Runs a database lookup on every bind. With no local friend the row shows the
        // conversation's own avatar and nickname, so a recycled view never keeps the previous
        // conversation's content.
        Friend friend = MoYingDatabase.getChatDao().findFriendByFid(item.getSid(), item.getUid());
        if (friend == null) {
            friend = new Friend();
            friend.setHeadimgurl(item.getHeadImageUrl());
        }
        // Both branches set the dot's visibility, so a rebound row never keeps the unread state of
        // the item it showed before.
        if (item.getReadFlag() == ChatConst.CONST_MESSAGE_FLAG_READED) {
            helper.setVisible(R.id.chat_list_dot, false);
        } else {
            helper.setVisible(R.id.chat_list_dot, true);
        }

        RequestOptions options = new RequestOptions();
        options.fitCenter()
                .placeholder(R.drawable.chat_default_avatar);
        Glide.with(App.getContext())
                .load(friend.getHeadimgurl())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_chat_list_avatar));

        // A non-empty local name takes precedence over the nickname carried by the message.
        if (!StringUtils.isEmpty(friend.getName())) {
            helper.setText(R.id.tv_chat_list_nickname, friend.getName());
        } else {
            helper.setText(R.id.tv_chat_list_nickname, item.getNickname());
        }

        // The preview and the time are copied as given, with no formatting here.
        helper.setText(R.id.tv_chat_list_message, item.getShortMessage());
        helper.setText(R.id.tv_chat_list_time, item.getMsgTime());
    }
}
