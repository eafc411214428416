/*
 * Binds a wave-side-bar list that mixes friend rows and pinyin letter header rows, both stored as
 * Friend items and told apart by getItemType. onCreateDefViewHolder picks the holder class from
 * the view type, and convert fills a row according to which holder class it receives.
 * getLetterPosition lets the side bar jump to the header row for a letter, offsetting by the
 * header view count in the same way getDefItemViewType does.
 */
package cn.tallevio.moying.adapter.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.data.model.chat.ChatConst;
import cn.tallevio.moying.data.model.chat.Friend;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.wavesidebar.adapter.BaseViewHolder;
import com.vondear.rxui.view.wavesidebar.adapter.BaseWaveSideAdapter;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChatFriendRecyclerAdapter extends BaseWaveSideAdapter<Friend, BaseViewHolder> {


    public ChatFriendRecyclerAdapter(Context ctx) {
        super(ctx);
    }

    public ChatFriendRecyclerAdapter(Context ctx, List<Friend> data) {
        super(ctx, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Adapter positions count header views but the data list does not, so the header count is
        // subtracted first; with one header view, position 3 reads data item 2.
        return getItem(position - getHeaderViewCount()).getItemType();
    }

    @Override
    protected void convert(BaseViewHolder helper, Friend item) {
        if (helper instanceof ChatFriendHolder) {
            // The shown name falls back from name to nickname to a masked mobile number, and a
            // nickname that is empty or the literal text "null" counts as missing.
            if (!StringUtils.isEmpty(item.getName()))
                ((ChatFriendHolder) helper).tvName.setText(item.getName());
            else if (StringUtils.isEmpty(item.getNickname()) || "null".equals(item.getNickname()))
                ((ChatFriendHolder) helper).tvName.setText(RxDataTool.hideMobilePhone4(item.getMobile()));
            else
                ((ChatFriendHolder) helper).tvName.setText(item.getNickname());

            RequestOptions options = new RequestOptions();
            options.fitCenter()
                    .placeholder(R.drawable.chat_default_avatar);
            Glide.with(App.getContext())
                    .load(item.getHeadimgurl())
                    .apply(options)
                    .into(((ChatFriendHolder) helper).ivAvatar);

        } else {
            // Header rows show only the first character of pys, so pys must be non-empty for every
            // header item or substring throws.
            String letter = item.getPys().substring(0, 1);
            ((PinnedHolder) helper).tvLetter.setText(letter);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ChatConst.CONST_TYPE_FRIEND) {
            return new ChatFriendHolder(inflateItemView(R.layout.chat_item_friend, parent));
        }
        // Any view type other than the friend type gets a pinned letter header holder.
        return new PinnedHolder(inflateItemView(R.layout.chat_item_friend_pinned_header, parent));
    }

    class ChatFriendHolder extends BaseViewHolder {
        TextView tvName;
        ImageView ivAvatar;
        public ChatFriendHolder(View view) {
            super(view);
            tvName = (TextView) findViewById(R.id.tv_chat_friend_name);
            ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        }
    }

    public int getLetterPosition(String letter) {
        for (int i = 0; i < getData().size(); i++) {
            // Only header items can match, and only by exact equality with pys, so the letter
            // passed in must equal the stored pys. The data index is turned back into an adapter
            // position by adding the header count, and -1 means no match.
            if (getData().get(i).getItemType() == ChatConst.CONST_TYPE_PINYIN && getData().get(i).getPys().equals(letter)) {
                return i + getHeaderViewCount();
            }
        }
        return -1;
    }

    class PinnedHolder extends BaseViewHolder {

        TextView tvLetter;

        public PinnedHolder(View view) {
            super(view);
            tvLetter = (TextView) findViewById(R.id.city_tip);
        }
    }
}
