/*
 * Shows the current user's profile on the chat "me" tab, plus a dot whose visibility follows the
 * add-friend list from ChatRepository. Each onResume calls initView, which makes one request to
 * UserRepository and one to ChatRepository. Their success callbacks write the nickname, avatar,
 * masked mobile and dot visibility into the data-bound layout. The fragment is also the layout's
 * Presenter, so clicks on the new-friend row reach onClick and open NewFriendActivity.
 */
package cn.tallevio.moying.feature.chat.tab.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.data.ChatRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.databinding.ChatFragmentMeBinding;
import cn.tallevio.moying.feature.chat.others.NewFriendActivity;
import cn.tallevio.moying.helper.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChatMeFragment extends BaseFragment implements Presenter {

    private View mView;

    private ChatFragmentMeBinding mBinding;

    private ChatMeViewModel mViewModel;

    /**
     * Both repositories come from getInstance once per fragment instance and are reused on every
     * refresh.
     */
    private UserRepository mUserRepository = UserRepository.getInstance();

    private ChatRepository mChatRepository = ChatRepository.getInstance();

    public static ChatMeFragment newInstance() {
        return new ChatMeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.chat_fragment_me, container, false);
        // Binding the inflated view makes mBinding wrap this same view, and setPresenter lets the
        // layout's click bindings call onClick.
        mBinding = DataBindingUtil.bind(mView);
        mBinding.setPresenter(this);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Makes two independent requests that may finish in either order, since each callback touches
     * different views. loading and error do nothing, so after a failure the views keep whatever
     * the previous refresh set.
     */
    private void initView() {

        mUserRepository.getCurrentUserInfo(new Resource<User>() {
            @Override
            public void success(User data) {
                // A missing user or an empty mobile stops the whole update with an info toast,
                // because the mobile is both the nickname fallback and the masked number shown
                // below.
                if (data == null || StringUtils.isEmpty(data.getMobile())) {
                    RxToast.info("用户信息获取失败");
                    return;
                }
                // The literal string "null" counts as no nickname, just like an empty or missing
                // one, so the mobile is shown instead.
                if ("null".equals(data.getNickname()) || StringUtils.isEmpty(data.getNickname())) {
                    mBinding.tvChatMeNickname.setText(data.getMobile());
                } else {
                    mBinding.tvChatMeNickname.setText(data.getNickname());
                }

                // Glide shows the default avatar as a placeholder until the head image loads, and
                // fitCenter scales the image to fit the avatar view.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.fitCenter().placeholder(R.drawable.chat_default_avatar);
                Glide.with(getContext()).load(data.getHeadimgurl()).apply(requestOptions).into(mBinding.ivChatMeAvatar);

                mBinding.tvChatMeMobile.setText("手机号：" + RxDataTool.hideMobilePhone4(data.getMobile()));
            }

            @Override
            public void loading() { }

            @Override
            public void error() { }
        });

        mChatRepository.getAddCurrentUserFriendList(new Resource<List<Friend>>() {
            @Override
            public void success(List<Friend> data) {
                // A null or empty list hides the dot, and a single entry is enough to show it.
                if (null == data || data.isEmpty()) {
                    mBinding.chatMeDot.setVisibility(View.GONE);
                } else {
                    mBinding.chatMeDot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void loading() { }

            @Override
            public void error() { }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_chat_me_new_friend:
                NewFriendActivity.actionStart(getContext());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than once in onCreateView means that returning from
        // NewFriendActivity, or any other screen, reloads the profile and the dot.
        initView();
    }
}
