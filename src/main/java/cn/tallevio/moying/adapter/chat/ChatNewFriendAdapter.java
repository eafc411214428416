/*
 * Binds rows of a new-friend request list from Friend items: a nickname, an avatar, a masked
 * mobile number, and an accept button whose clicks go to the adapter's item child click listener.
 */
package cn.tallevio.moying.adapter.chat;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.data.model.chat.Friend;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChatNewFriendAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {

    public ChatNewFriendAdapter(int layoutResId, @Nullable List<Friend> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Friend item) {
        // The literal string "null" is treated as missing, the same as an empty nickname.
        if (StringUtils.isEmpty(item.getNickname()) || "null".equals(item.getNickname())) {
            helper.setText(R.id.tv_item_chat_new_friend_name, "unknown");
        } else {
            helper.setText(R.id.tv_item_chat_new_friend_name, item.getNickname());
        }

        // Without a usable URL the default drawable is set directly, replacing whatever image the
        // rebound view showed before.
        if (!StringUtils.isEmpty(item.getHeadimgurl()) && !"null".equals(item.getHeadimgurl())) {
            RequestOptions options = new RequestOptions();
            options.fitCenter()
                    .placeholder(R.drawable.chat_default_avatar);
            Glide.with(App.getContext())
                    .load(item.getHeadimgurl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_item_chat_new_friend_avatar));
        } else {
            helper.setImageResource(R.id.iv_item_chat_new_friend_avatar, R.drawable.chat_default_avatar);
        }

        helper.setText(R.id.tv_item_chat_new_friend_mobile, RxDataTool.hideMobilePhone4(item.getMobile()));
        // Registers the accept view as a child click target; the click itself is handled by
        // whichever child click listener is set on the adapter.
        helper.addOnClickListener(R.id.tv_item_chat_new_friend_accept);
    }
}
