/*
 * Receives WeChat OpenSDK callbacks and, for a login authorization response, runs a three-step
 * chain that binds the current user to WeChat. It swaps the auth code for an access token, fetches
 * the WeChat profile with that token and openid, then sends the openid, nickname and avatar URL to
 * the user repository. Each step starts the next only from its success callback, so the steps run
 * strictly in order. Any failure shows the same bind-failed toast. The activity ends with finish()
 * whether binding succeeds, fails, or the response is not an auth one.
 */
package cn.tallevio.moying.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.WxRepository;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.WxResponse.AccessToken;
import cn.tallevio.moying.data.model.WxResponse.WxUserInfo;
import cn.tallevio.moying.util.LogUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vondear.rxtool.view.RxToast;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private WxRepository mWxRepository = WxRepository.getInstance();
    private UserRepository mUserRepository = UserRepository.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK parses the launching intent and calls back onReq or onResp on this activity;
        // without this call no response would be handled.
        App.mWxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the newest callback when the
        // existing instance is reused instead of recreated.
        setIntent(intent);
        App.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * With back disabled, the activity closes only through the finish() calls in the response
     * callbacks below.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //微信授权成功后的回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast holds only inside this branch, since a COMMAND_SENDAUTH response is a
            // SendAuth.Resp; the one-time code is what the repository exchanges for the token.
            String code = ((SendAuth.Resp) baseResp).code;
            mWxRepository.getAccessToken(code, new Resource<AccessToken>() {

                @Override
                public void success(AccessToken data) {
                    // The next request needs an openid, so a token response without one is treated
                    // as a failure instead of being passed on.
                    if (data != null && data.getOpenid() != null) {
                        getWxUserInfo(data);
                    } else {
                        LogUtil.d("accessToken获取", "失败");
                        RxToast.error("绑定失败");
                        finish();
                    }
                }

                @Override
                public void error() {

                    RxToast.error("绑定失败");
                    finish();
                }

                @Override
                public void loading() {

                }
            });
        } else {
            // 分享等其他回调：返回应用
            finish();
        }
    }

    /**
     * Uses both the access token and the openid from the first step; the openid is reused below as
     * the identifier stored on the user.
     */
    private void getWxUserInfo(AccessToken accessToken) {
        LogUtil.d("accessToken获取", "成功");
        // accessToken获取成功， 通过accessToken获取用户信息
        mWxRepository.getUserInfo(accessToken.getAccess_token(), accessToken.getOpenid(), new Resource<WxUserInfo>() {

            @Override
            public void success(WxUserInfo info) {
                // 成功获得用户信息
                LogUtil.d("userInfo获取", "成功");
                mUserRepository.updateCurrentUserOpenId(accessToken.getOpenid(),
                        info.getNickname(),
                        info.getHeadimgurl(), new Resource<Sign>() {
                            @Override
                            public void success(Sign data) {
                                LogUtil.d("更新用户信息", "成功");
                                // Only the exact string "1" counts as success; any other sign
                                // value shows the failure toast, and finish() runs in both cases.
                                if ("1".equals(data.getSign())) {
                                    RxToast.success("绑定成功");
                                } else {
                                    LogUtil.d("更新当前用户id", "失败");
                                    RxToast.error("绑定失败");
                                }
                                finish();
                            }

                            @Override
                            public void error() {
                                RxToast.error("绑定失败");
                                finish();
                            }

                            @Override
                            public void loading() {

                            }
                        });
            }

            @Override
            public void error() {
                RxToast.error("绑定失败");
                finish();
            }

            @Override
            public void loading() {

            }
        });
    }
}
