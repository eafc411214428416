/*
 * Shows the friends returned by getAddCurrentUserFriendList and lets the user accept any of them.
 * loadData fetches the list through ChatRepository and replaces mNewFriendList, the list the
 * adapter renders. Tapping a row's accept view calls changeFriendAdd with that row's mobile. A "1"
 * sign marks the button as accepted and saves the friend locally. The add view opens
 * ChatAddFriendActivity.
 */
package cn.tallevio.moying.feature.chat.others;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.chat.ChatNewFriendAdapter;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.ChatRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.databinding.ChatActivityNewFriendBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class NewFriendActivity extends BaseActivity {

    private ChatActivityNewFriendBinding mBinding;

    private ChatNewFriendAdapter mAdapter;

    private ChatRepository mChatRepository = ChatRepository.getInstance();

    /**
     * The adapter is built on this list, and loadData clears and refills it.
     */
    private List<Friend> mNewFriendList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.chat_activity_new_friend);

        initView();

        mBinding.tvChatNewFriendAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewFriendActivity.this, ChatAddFriendActivity.class));
            }
        });
    }

    private void initView() {
        mAdapter = new ChatNewFriendAdapter(R.layout.chat_item_new_friend_recycler, mNewFriendList);

        // Only the accept view reacts to child clicks; other child ids fall through.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_item_chat_new_friend_accept:
                        acceptNewFriend(view, position);
                        break;
                }
            }
        });

        mBinding.rvChatNewFriend.setAdapter(mAdapter);

        mBinding.rvChatNewFriend.setLayoutManager(new LinearLayoutManager(this));

        // Called after the adapter is attached, so the success callback can notify it.
        loadData();

        mBinding.ivChatNewFriendBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void acceptNewFriend(final View view, final int position) {
        // The clicked view and position are captured, and the result is applied to that row when
        // the callback arrives.
        mChatRepository.changeFriendAdd(mNewFriendList.get(position).getMobile(), new Resource<Sign>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(Sign data) {
                // A null reply or sign "0" shows an error toast, sign "1" succeeds, and any other
                // sign does nothing.
                if (data == null) {
                    RxToast.error("请求发送失败");
                    return;
                }
                if ("0".equals(data.getSign())) {
                    RxToast.info("修改失败");
                    return;
                }
                if ("1".equals(data.getSign())) {
                    RxToast.success("添加成功");
                    // View.findViewById returns the view itself when the id matches, so this is
                    // the tapped accept view. It is made non-clickable to block a second accept.
                    TextView textView = view.findViewById(R.id.tv_item_chat_new_friend_accept);
                    textView.setBackgroundColor(Color.TRANSPARENT);
                    textView.setText("已接受");
                    textView.setClickable(false);
                    MoYingDatabase.getChatDao().saveFriend(mNewFriendList.get(position));
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void loadData() {
        mChatRepository.getAddCurrentUserFriendList(new Resource<List<Friend>>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(List<Friend> data) {
                // A null reply keeps the current list. Loading and error callbacks change nothing.
                if (data == null) {
                    return;
                }

                mNewFriendList.clear();
                mNewFriendList.addAll(data);
                // The whole list was replaced, so the full data set is refreshed.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void error() {

            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NewFriendActivity.class);
        context.startActivity(intent);
    }

}
