/*
 * Shows the user's invite screen: on creation it asks the user repository for the current user and
 * fills the binding's invite code, child data and accumulated income from the result. The invite
 * code held in the binding is the shared state that the copy button and both share paths read
 * back, so they see a code only after the repository callback has succeeded. Tapping invite opens
 * a prompt menu dialog whose chosen action selects a share to a friend or to the circle. Both
 * build the same link card and differ only in where it is shared.
 */
package cn.tallevio.moying.feature.me.invite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.custom_view.PromptMenuDialog;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.databinding.MeActivityInviteBinding;
import cn.tallevio.moying.feature.withdraw.WithdrawActivity;
import cn.tallevio.moying.helper.Presenter;

import com.vondear.rxfeature.module.wechat.share.WechatShareModel;
import com.vondear.rxfeature.module.wechat.share.WechatShareTools;
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;

public class InviteActivity extends BaseActivity implements Presenter {
    private MeActivityInviteBinding mMeActivityInviteBinding;
    /**
     * Repository instance taken once per activity; it supplies the current user for setData.
     */
    private UserRepository mUserRepository = UserRepository.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMeActivityInviteBinding = DataBindingUtil.setContentView(this, R.layout.me_activity_invite);

        mMeActivityInviteBinding.setLifecycleOwner(this);

        mMeActivityInviteBinding.setPresenter(this);

        setData();

    }

    /**
     * Loads through the Resource callback rather than returning a value; only success touches the
     * binding, while error and loading leave whatever the binding already shows.
     */
    private void setData() {
        mUserRepository.getCurrentUserInfo(new Resource<User>() {
            @Override
            public void success(User data) {
                mMeActivityInviteBinding.setInviteCode(data.getMyinvitercode());
                mMeActivityInviteBinding.setChild(data.getChilds());
                mMeActivityInviteBinding.setMoney(data.getAccumulated_income());
            }

            @Override
            public void error() {

            }

            @Override
            public void loading() {

            }
        });

    }

    /**
     * Same launch pattern as the other screens: the intent is built from the application context
     * and started through the caller's context.
     */
    public static void actionStart(Context context, String title) {
        Intent intent = new Intent(App.getContext(), InviteActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_me_invite_back:
                finish();
                break;
            case R.id.rl_invite_now:
                inviteUser();
                break;
            case R.id.tv_invite_duplicate:
                // Copies whatever invite code the binding holds at tap time, which is the value
                // set by setData's success callback; the toast is shown after the copy without
                // checking its result.
                RxClipboardTool.copyText(App.getContext(), mMeActivityInviteBinding.getInviteCode());
                RxToast.info("邀请码复制成功");
                break;
            case R.id.tv_invite_withdraw:
                withDraw();
                break;
        }
    }

    private void withDraw() {
        startActivity(new Intent(this, WithdrawActivity.class));
    }

    /**
     * The dialog is dismissed only inside the listener for the two share actions, so any other
     * action type it reports leaves the dialog open.
     */
    private void inviteUser() {
        new PromptMenuDialog(this, R.style.verification_dialog, TypeConst.DialogType.INVITE_SHARE.getCode(), 0, new PromptMenuDialog.OnSubmitListener() {
            @Override
            public void onClick(Dialog dialog, int actionType, int position) {
                // Each share is started before dismiss, so the share request is issued while the
                // dialog is still showing.
                if (actionType == TypeConst.ActionType.ACTION_SHARE_FRIEND.getCode()) {
                    shareToFriend();
                    dialog.dismiss();
                } else if (actionType == TypeConst.ActionType.ACTION_SHARE_CIRCLE.getCode()) {
                    shareToCircle();
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Initialises the share tools on every call before building the model, so a circle share does
     * not depend on a friend share having run first. The thumbnail is the small logo decoded from
     * resources and compressed to PNG bytes, and both the title and the description embed the
     * invite code the binding currently holds.
     */
    private void shareToCircle() {
        WechatShareTools.init(this, "YOUR_WECHAT_APP_ID");
        String description = "墨影私密管家，下载后输入邀请码 " + mMeActivityInviteBinding.getInviteCode() + " 进行注册";
        byte[] thumBytes = RxImageTool.bitmap2Bytes(BitmapFactory.decodeResource(getResources(), R.drawable.logo_small), Bitmap.CompressFormat.PNG);
        WechatShareModel shareModel = new WechatShareModel("https://download.example/app", "墨影私密管家，邀请码：" + mMeActivityInviteBinding.getInviteCode(), description, thumBytes);
        WechatShareTools.shareURL(shareModel, WechatShareTools.SharePlace.Zone);
    }

    /**
     * Mirrors shareToCircle step for step; the only difference is the Friend share place passed to
     * shareURL.
     */
    private void shareToFriend() {
        WechatShareTools.init(this, "YOUR_WECHAT_APP_ID");
        String description = "墨影私密管家，下载后输入邀请码 " + mMeActivityInviteBinding.getInviteCode() + " 进行注册";
        byte[] thumBytes = RxImageTool.bitmap2Bytes(BitmapFactory.decodeResource(getResources(), R.drawable.logo_small), Bitmap.CompressFormat.PNG);
        WechatShareModel shareModel = new WechatShareModel("https://download.example/app", "墨影私密管家，邀请码：" + mMeActivityInviteBinding.getInviteCode(), description, thumBytes);
        WechatShareTools.shareURL(shareModel, WechatShareTools.SharePlace.Friend);
    }
}
