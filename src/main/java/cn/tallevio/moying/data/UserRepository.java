/*
 * Wraps the account-related server calls and the locally stored current user for the rest of the
 * app. Most methods build a request from their arguments or from the current mobile kept in
 * UserSp, then subscribe to a MoYingRemote stream on the io scheduler. They report back through a
 * Resource callback: loading() when subscribing, success() for each emitted value, and error()
 * after a toast on failure. Local state is split between UserSp, which holds the current user's
 * mobile, and the database user table keyed by mobile. The current-user methods read that mobile
 * on every call, so saving or deleting the current user changes which record later calls touch.
 */
package cn.tallevio.moying.data;

import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.local.sp.UserSp;
import cn.tallevio.moying.data.model.ServerResponse.AcKey;
import cn.tallevio.moying.data.model.ServerResponse.InviteCode;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.data.model.UserVipInfo;
import cn.tallevio.moying.data.remote.MoYingRemote;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class UserRepository {

    /**
     * Remote client fetched once in the constructor; every network method in this class goes
     * through it.
     */
    private MoYingRemote mMoYingRemote;

    /**
     * Holder idiom: the instance is created when this nested class is first loaded, which happens
     * on the first getInstance call, and the JVM runs that initialization only once.
     */
    private static class InitRepository {
        public static UserRepository userRepository = new UserRepository();
    }

    public static UserRepository getInstance() {
        return InitRepository.userRepository;
    }

    /**
     * Public, so other code can still build separate instances; each one fetches its own reference
     * through MoYingRemote.getInstance().
     */
    public UserRepository() {
        mMoYingRemote = MoYingRemote.getInstance();
    }

    /**
     * 注册
     *
     * @param mobile 手机号
     * @param code   验证码
     * @param pwd    密码
     */
    public void register(String mobile, String code, String pwd, String inviterCode, Resource<Sign> resource) {
        // Keys are the server's field names, so renaming them changes the request itself.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", pwd);
        // invitercode is sent only when given: for a null or "" inviterCode the map holds just
        // mobile, password and msgcode.
        if (!StringUtils.isEmpty(inviterCode)) {
            params.put("invitercode", inviterCode);
        }
        params.put("msgcode", code);
        // subscribeOn moves the request to the io pool, and observeOn delivers onNext and onError
        // on the Android main thread, so the Resource callbacks can touch views. onSubscribe is
        // the exception: RxJava calls it synchronously inside subscribe() on the caller's thread,
        // so loading() runs before this method returns.
        mMoYingRemote.register(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        resource.success(sign);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is shown to the user directly; the caller then
                        // only gets error(), without the Throwable.
                        RxToast.error(e.getMessage());
                        resource.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 登陆
     * 手机和密码
     *
     * @param mobile 手机号
     * @param pwd    密码
     */
    public Observable<User> login(String mobile, String pwd) {
        // Returns the remote stream unchanged: no scheduler is applied and nothing is subscribed
        // here, so the caller must choose threads, subscribe and handle errors itself.
        return mMoYingRemote.verifyPassword(mobile, pwd);
    }

    /**
     * 验证码登陆
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    public void loginByMobileCode(String mobile, String code, Resource<User> resource) {
        // Same callback flow as register. This method stores nothing locally, so a user who logs
        // in here is not seen by getCurrentUser until saveCurrentUser is called.
        mMoYingRemote.loginByMobileCode(mobile, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(User user) {
                        resource.success(user);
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


    /**
     * 重置密码
     *
     * @param mobile 手机号
     * @param code   验证码
     * @param pwd    密码
     */
    public void changePassword(String mobile, String code, String pwd, Resource<Sign> resource) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", pwd);
        params.put("msgcode", code);
        mMoYingRemote.changePassword(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        resource.success(sign);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This failure path shows no toast; only error() reaches the caller, so
                        // any message must come from the caller.
                        resource.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取当前用户
     */
    public User getCurrentUser() {
        // StringUtils.isEmpty treats null and "" alike, so with no stored mobile this returns null
        // without touching the database.
        if (StringUtils.isEmpty(UserSp.getCurrentUserSp())) {
            return null;
        }
        // The user record lives in the database; UserSp only supplies the mobile used as the
        // lookup key.
        return MoYingDatabase.getUserDao().getUserByMobile(UserSp.getCurrentUserSp());
    }

    /**
     * 保存当前用户
     *
     * @param user 当前用户
     */
    public void saveCurrentUser(User user) {
        // Writes the database row before recording the mobile in UserSp, so by the time UserSp
        // points at the user, the row it keys has already been saved.
        MoYingDatabase.getUserDao().saveLoginedUser(user);
        UserSp.saveCurrentUserSp(user);
    }

    /**
     * 删除当前用户
     */
    public void deleteCurrentUser() {
        // Order matters: the database delete needs the mobile still held in UserSp, and clearing
        // UserSp first would pass the cleared value instead.
        MoYingDatabase.getUserDao().deleteLoginedUser(UserSp.getCurrentUserSp());
        UserSp.deleteCurrentUserSp();
    }

    /**
     * 通过手机号删除用户
     *
     * @param mobile 手机号
     */
    public void deleteUserByMobile(String mobile) {
        // UserSp is not changed here, even when mobile is the current user's.
        MoYingDatabase.getUserDao().deleteLoginedUser(mobile);
    }

    /**
     * 更新当前用户云账户容量 或 天数
     *
     * @param counts 容量
     * @param type   云账号类型
     */
    public void updateCurrentUserCapacity(int counts, int type, Resource<Sign> resource) {
        // Precondition: a current user must exist. getCurrentUser returns null when UserSp holds
        // no mobile, and getMobile() would then throw before any request is built. The mobile
        // comes from the stored User record rather than straight from UserSp.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", getCurrentUser().getMobile());
        params.put("counts", counts);
        params.put("type", type);
        mMoYingRemote.updateCapacity(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        resource.success(sign);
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

    /**
     * 获取用户天数
     */
    public void getCurrentUserCountsAndDays(Resource<UserVipInfo> resource) {
        // Same precondition as updateCurrentUserCapacity: getCurrentUser() must not be null, or
        // the call throws before the request starts.
        mMoYingRemote.getCountsAndDays(getCurrentUser().getMobile()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserVipInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(UserVipInfo userVipInfo) {
                        resource.success(userVipInfo);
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

    /**
     * 获取用户自己的邀请码
     */
    public void getCurrentUserInviteCode(Resource<InviteCode> resource) {
        // Needs a current user for the same reason; only the remote method and the result type
        // differ.
        mMoYingRemote.getInviteCodeByMobile(getCurrentUser().getMobile()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(InviteCode inviteCode) {
                        resource.success(inviteCode);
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

    /**
     * 获取用户自己的AcKey
     */
    public void getCurrentUserAcKey(Resource<AcKey> resource) {
        // A missing current user fails here too, before subscribe, so loading() is never called in
        // that case.
        mMoYingRemote.getAcKeyByMobile(getCurrentUser().getMobile()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AcKey>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(AcKey acKey) {
                        resource.success(acKey);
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

    /**
     * 通过权限凭证id获取云账号信息
     *
     * @param id 权限凭证id
     */
    public void getAcKeyById(String id, Resource<AcKey> resource) {
        // Unlike getCurrentUserAcKey, this needs no current user, because the id is passed
        // straight through.
        mMoYingRemote.getAcKeyById(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AcKey>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(AcKey acKey) {
                        resource.success(acKey);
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

    /**
     * 获取当前用户信息
     *
     * @param resource 回调
     */
    public void getCurrentUserInfo(Resource<User> resource) {
        // Uses the UserSp mobile directly rather than getCurrentUser(), so no database row is
        // needed and no User is dereferenced; the remote call receives whatever UserSp returns.
        getUserInfoByMobile(UserSp.getCurrentUserSp(), resource);
    }

    /**
     * 通过手机号获取用户信息
     *
     * @param mobile   手机号
     * @param resource 回调
     */
    public void getUserInfoByMobile(String mobile, Resource<User> resource) {
        mMoYingRemote.getUserInfoByMobile(mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(User user) {
                        resource.success(user);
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

    /**
     * 保存当前用户默认加密码
     *
     * @param password 默认密码
     */
    public void saveCurrentUserEncryptPassword(String password) {
        // Stores the password against the current mobile from UserSp. The database row holds the
        // value; UserSp does not.
        MoYingDatabase.getUserDao().saveUserDefaultEncryptPassword(UserSp.getCurrentUserSp(), password);
    }

    /**
     * 获取当前用户加密码
     *
     * @return password
     */
    public String getCurrentUserEncryptPassword() {
        // Reads back the value saved by saveCurrentUserEncryptPassword for the same current
        // mobile.
        return MoYingDatabase.getUserDao().getUserDefaultEncryptPassword(UserSp.getCurrentUserSp());
    }

    /**
     * 更新当前用户微信信息
     *
     * @param openId   openID
     * @param nickname 微信昵称
     * @param headImgUrl 头像地址
     * @param resource 回调
     */
    public void updateCurrentUserOpenId(String openId, String nickname, String headImgUrl, Resource<Sign> resource) {
        // Both public openId methods funnel into changeCurrentUserOpenId with the UserSp mobile,
        // so the request always targets the current user.
        changeCurrentUserOpenId(UserSp.getCurrentUserSp(), openId, nickname, headImgUrl, resource);
    }

    /**
     * 删除当前用户微信信息
     *
     * @param resource 回调
     */
    public void deleteCurrentUserOpenId(Resource<Sign> resource) {
        // Clearing reuses the update request, with openId, nickname and head image all sent as
        // empty strings.
        changeCurrentUserOpenId(UserSp.getCurrentUserSp(), "", "", "", resource);
    }

    private void changeCurrentUserOpenId(String mobile, String openId, String nickname, String headImgUrl, Resource<Sign> resource) {
        mMoYingRemote.updateOpenId(mobile, openId, nickname, headImgUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();

                    }

                    @Override
                    public void onNext(Sign sign) {
                        resource.success(sign);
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
