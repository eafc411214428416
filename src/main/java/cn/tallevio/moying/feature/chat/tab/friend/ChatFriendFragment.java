/*
 * Shows the current user's friends as one list grouped under initial-letter headers, with a wave
 * side bar that jumps to a letter. loadData sets up the pinned-header decoration, the side bar
 * listener and the layout manager. Every onResume fetches the friends from ChatRepository and
 * builds one header item per distinct upper-case initial, plus a single shared "#" header for the
 * other initials. It then gives each friend a pys sort key, sorts headers and friends together and
 * installs a new adapter over that list. Side bar touches and item clicks both read
 * mChatFriendList and mAdapter as left by the last successful fetch.
 */
package cn.tallevio.moying.feature.chat.tab.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.chat.ChatFriendRecyclerAdapter;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.data.ChatRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.model.chat.ChatConst;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.databinding.ChatFragmentFriendBinding;
import cn.tallevio.moying.feature.chat.others.ChatWithFriend;
import cn.tallevio.moying.helper.FriendComparatorLetter;

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.wavesidebar.PinnedHeaderDecoration;
import com.vondear.rxui.view.wavesidebar.WaveSideBarView;
import com.vondear.rxui.view.wavesidebar.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class ChatFriendFragment extends BaseFragment {

    private ChatFriendViewModel mViewModel;

    private View mView;

    private ChatFragmentFriendBinding mBinding;

    /**
     * Holds header items and friend items together, and the adapter shows this same list object,
     * so an adapter position indexes it directly. It is rebuilt on each successful fetch.
     */
    private List<Friend> mChatFriendList = new ArrayList<>();

    private ChatRepository mChatRepository = ChatRepository.getInstance();

    /**
     * A new instance replaces this on every successful fetch; it stays null until the first one.
     */
    private ChatFriendRecyclerAdapter mAdapter;

    public static ChatFriendFragment newInstance() {
        return new ChatFriendFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.chat_fragment_friend, container, false);
        mBinding = DataBindingUtil.bind(mView);
        // Lets LiveData expressions in the bound layout follow this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only configures the RecyclerView and side bar; the friends arrive later, from
        // initFriendList in onResume.
        initView();
    }

    private void initView() {
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // The creator returns true for every position, so each item of the header type is pinned
        // while it is scrolled past.
        decoration.registerTypePinnedHeader(ChatConst.CONST_TYPE_PINYIN, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });

        mBinding.rvChatFriend.addItemDecoration(decoration);
        mBinding.sideViewChatFriend.setOnTouchLetterChangeListener(new WaveSideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // No adapter exists to ask until a fetch has filled the list, so touches before
                // that are ignored.
                if (mChatFriendList != null && !mChatFriendList.isEmpty()) {
                    int index = mAdapter.getLetterPosition(letter);
                    // A letter with no header gives -1 and no scroll; otherwise the offset of 0
                    // puts that header row at the top instead of wherever scrollToPosition alone
                    // would leave it.
                    if (index != -1) {
                        mBinding.rvChatFriend.scrollToPosition(index);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvChatFriend.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(index, 0);
                    }
                }
            }
        });

        mBinding.rvChatFriend.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initFriendList() {
        mChatRepository.getCurrentUserFriendList(new Resource<List<Friend>>() {
            @Override
            public void loading() {
            }

            @Override
            public void success(List<Friend> data) {
                // Null or empty data returns early and leaves the current list and adapter as they
                // were, so an empty result never clears the friends already shown.
                if (data == null) {
                    return;
                }
                if (data.isEmpty()) {
                    return;
                }
                mChatFriendList.clear();

                // Initials that already have a header, so each letter gets one header however many
                // friends share it.
                Set<String> pysSet = new HashSet<>();
                String mark;
                for (Friend friend : data) {
                    // 判断是否存在相同的FriendPYS
                    String displayName = "";
                    // Display name order: name, else nickname unless it is empty or the literal
                    // text "null", else the masked mobile number.
                    if (!StringUtils.isEmpty(friend.getName())) displayName = friend.getName();
                    else if (!StringUtils.isEmpty(friend.getNickname()) && !"null".equals(friend.getNickname()))
                        displayName = friend.getNickname();
                    else displayName = RxDataTool.hideMobilePhone4(friend.getMobile());

                    // The upper-cased first character of cn2PY of the display name; for example, a
                    // pinyin starting with "li" gives "L".
                    String letter = RxDataTool.cn2PY(displayName).substring(0, 1).toUpperCase();

                    if (pysSet.add(letter)) {
                        // 如果不存在相同则添加到List中，表示增加的 FriendPYS 在现有列表中不存在
                        Friend item = new Friend();
                        item.setItemType(ChatConst.CONST_TYPE_PINYIN);
                        // This is the same test on the same letter: an upper-case initial gets its
                        // own header, and anything else, such as a digit, falls into the "#"
                        // header.
                        if (Character.isUpperCase(RxDataTool.cn2PY(displayName).substring(0, 1).toUpperCase().charAt(0))) {
                            mark = letter;
                            item.setPys(mark);
                            mChatFriendList.add(item);
                        } else {
                            mark = "#";
                            item.setPys(mark);
                            boolean isAdd = true;
                            // Distinct non-letter initials each pass the pysSet check, so this
                            // scan stops a second "#" header. For example, initials "1" and "3"
                            // both map to "#", but only the first adds it.
                            for (Friend listItem : mChatFriendList) {
                                if (mark.equals(listItem.getPys())) {
                                    isAdd = false;
                                    break;
                                }
                            }
                            if (isAdd) {
                                mChatFriendList.add(item);
                            }
                        }
                    }
                }

                // Friends get their sort key in pys, chosen in the same order as the display name:
                // the pinyin of the name or nickname, or the masked mobile as it is, without
                // cn2PY.
                for (Friend friend : data) {
                    if (!StringUtils.isEmpty(friend.getName())) {
                        String pys = RxDataTool.cn2PY(friend.getName());
                        friend.setPys(pys);
                    } else if (!StringUtils.isEmpty(friend.getNickname()) && !"null".equals(friend.getNickname())) {
                        String pys = RxDataTool.cn2PY(friend.getNickname());
                        friend.setPys(pys);
                    } else {
                        String pys = RxDataTool.hideMobilePhone4(friend.getMobile());
                        friend.setPys(pys);
                    }
                }

                mChatFriendList.addAll(data);
                // Headers and friends are sorted together in one list by FriendComparatorLetter,
                // and the adapter is then built over this same list.
                Collections.sort(mChatFriendList, new FriendComparatorLetter());
                mAdapter = new ChatFriendRecyclerAdapter(getActivity(), mChatFriendList);
                mAdapter.addOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(final RecyclerView.ViewHolder viewHolder, final int position) {
                        // The adapter position maps straight into mChatFriendList because the
                        // adapter shows that list.
                        ChatWithFriend.actionStart(getContext(), mChatFriendList.get(position));
                    }
                });
                mBinding.rvChatFriend.setAdapter(mAdapter);
            }

            @Override
            public void error() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume; each success rebuilds the list and sets a new adapter.
        initFriendList();
    }

}
