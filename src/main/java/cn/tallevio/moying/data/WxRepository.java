/*
 * Talks to the Wx service through WxRemote in two steps: getAccessToken exchanges an authorization
 * code for an AccessToken, and getUserInfo then fetches the profile with a token and openId. Both
 * follow the same flow as the other repositories, with the request on the io scheduler, Resource
 * callbacks on the main thread, and a toast plus error() on failure.
 */
package cn.tallevio.moying.data;

import cn.tallevio.moying.data.model.WxResponse.AccessToken;
import cn.tallevio.moying.data.model.WxResponse.WxUserInfo;
import cn.tallevio.moying.data.remote.WxRemote;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WxRepository {

    private WxRemote mWxRemote;

    private static class InitRepository {
        public static WxRepository wxRepository = new WxRepository();
    }

    public static WxRepository getInstance() {
        return WxRepository.InitRepository.wxRepository;
    }

    public WxRepository() {
        mWxRemote = WxRemote.getInstance();
    }


    public void getAccessToken(String code, Resource<AccessToken> resource) {
        // Parameters follow the OAuth 2.0 authorization_code grant: the app id and secret plus the
        // single-use code the caller received. grant_type must stay authorization_code for the
        // exchange to be accepted.
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("secret", "YOUR_WX_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");

        mWxRemote.getAccessToken(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccessToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(AccessToken accessToken) {
                        resource.success(accessToken);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        resource.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getUserInfo(String accessToken, String openId, Resource<WxUserInfo> resource) {
        // No parameter map is built here: the token and openId go straight to WxRemote, so the
        // caller must pass values from a successful token exchange.
        mWxRemote.getWxUserInfo(accessToken, openId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(WxUserInfo wxUserInfo) {
                        resource.success(wxUserInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        resource.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
