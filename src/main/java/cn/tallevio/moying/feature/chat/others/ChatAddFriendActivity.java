/*
 * Lets the user look up another user by mobile number and, on a match, opens
 * ChatAddFriendInfoActivity with the returned User. The lookup runs when the keyboard's search
 * action fires; input is checked locally before the repository call, and the result arrives
 * through the Resource callback.
 */
package cn.tallevio.moying.feature.chat.others;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.ChatRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.databinding.ChatActivityAddFriendBinding;

import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

import org.apache.commons.lang3.StringUtils;

public class ChatAddFriendActivity extends BaseActivity {
    private ChatActivityAddFriendBinding mBinding;
    private UserRepository mUserRepository=UserRepository.getInstance();
    private ChatRepository mChatRepository=ChatRepository.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(this, R.layout.chat_activity_add_friend);
        setSearchAction();
        mBinding.ivChatFriendInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setSearchAction(){
        mBinding.etChatAddFriendSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a lookup and consumes the event; returning
                // false for other actions lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search(){
        // Checks run in order: empty text, then mobile-number format via RxRegTool, each showing a
        // toast and stopping before any request.
        if (StringUtils.isEmpty(mBinding.etChatAddFriendSearch.getText().toString())){
            RxToast.info("请输入要搜索的信息");
            return;
        }

        if (!RxRegTool.isMobile(mBinding.etChatAddFriendSearch.getText().toString())){
            RxToast.info("目前只支持手机号搜索");
            return;
        }

        mUserRepository.getUserInfoByMobile(mBinding.etChatAddFriendSearch.getText().toString(), new Resource<User>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(User data) {
                // A null result and a user with an empty mobile are treated differently: the first
                // as a search error, the second as no such user.
                if (data==null){
                    RxToast.info("用户搜索错误");
                    return;
                }
                if (StringUtils.isEmpty(data.getMobile())){
                    RxToast.info("未搜索到该用户");
                    return;
                }
                // The found User is passed on as an intent extra by actionStart.
                ChatAddFriendInfoActivity.actionStart(ChatAddFriendActivity.this, data);
            }

            @Override
            public void error() {

            }
        });
    }
}
