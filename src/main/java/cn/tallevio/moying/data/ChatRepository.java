/*
 * Sends friend and points requests through ChatRemote and reports the results to a Resource
 * callback. Every call reads the current user's mobile from UserSp, runs the request on the io
 * scheduler and delivers on the main thread. loading fires at subscription, then success or error
 * follows, and stream failures are shown as a toast before error. The public friend-edit methods
 * all go through changeFriend with a different syssign, and the two exchange methods go through
 * ciac with a direction flag; one shared instance is reached through getInstance.
 */
package cn.tallevio.moying.data;

import cn.tallevio.moying.data.local.sp.UserSp;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.data.model.chat.IntegralAndCounts;
import cn.tallevio.moying.data.remote.ChatRemote;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 聊天模块的仓库
 */
public class ChatRepository {

    /**
     * Shared remote client obtained once in the constructor; every request goes through it.
     */
    private ChatRemote mChatRemote;

    public ChatRepository() {
        mChatRemote = ChatRemote.getInstance();
    }


    /**
     * 获取当前用户的好友
     */
    public void getCurrentUserFriendList(Resource<List<Friend>> callback) {
        // The mobile is read on every call, so each request is made for whichever user UserSp
        // holds at that moment.
        String mobile = UserSp.getCurrentUserSp();
        mChatRemote.getFriendList(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Friend>>() {
                    // Called on the calling thread as subscribe runs, before the request starts,
                    // so the loading state can be shown at once.
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(List<Friend> friends) {
                        // The list is passed through as received; nothing is filtered or sorted
                        // here.
                        callback.success(friends);
                    }

                    // Network or parsing failures land here; the message is shown as a toast and
                    // the callback gets error with no detail.
                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取请求中的好友
     */
    public void getAddCurrentUserFriendList(Resource<List<Friend>> callback) {
        String mobile = UserSp.getCurrentUserSp();
        // Same flow as the friend list, but reads the remote's list of pending add requests.
        mChatRemote.getAddMyFriendList(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Friend>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(List<Friend> friends) {
                        callback.success(friends);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 添加聊天好友
     * friendMobile必须，其余可以为null
     * <p>
     * code 0 是系统错误
     * code 1 是好友没有使用墨影聊天
     * code 2 是请求发送，等待确认
     * code 3 表示添加好友成功
     *
     * @param friendMobile 好友手机号
     * @param name         好友名称
     * @param notes        备注
     * @param callback     回调
     */
    public void addFriend(String friendMobile, String name, String notes, Resource<Sign> callback) {
        // The current user's mobile and fmobile are always sent; name and notes only when
        // non-empty, so null and an empty string are treated alike.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", UserSp.getCurrentUserSp());
        map.put("fmobile", friendMobile);
        if (!StringUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!StringUtils.isEmpty(notes)) {
            map.put("notes", notes);
        }

        mChatRemote.addFriend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        // Codes 0 and 1 end in error and 2 and 3 in success, each with its own
                        // toast; any other value calls neither success nor error.
                        if ("0".equals(sign.getSign())) {
                            RxToast.error("系统错误");
                            callback.error();
                        } else if ("1".equals(sign.getSign())) {
                            RxToast.error("好友没有使用墨影聊天");
                            callback.error();
                        } else if ("2".equals(sign.getSign())) {
                            RxToast.info("请求发送成功，请耐心等待");
                            callback.success(sign);
                        } else if ("3".equals(sign.getSign())) {
                            RxToast.success("好友请求成功");
                            callback.success(sign);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 修改好友信息
     *
     * @param friendMobile 好友手机号
     * @param name         好友名称
     * @param notes        备注
     */
    public void changeFriendInfo(String friendMobile, String name, String notes, Resource<Sign> callback) {
        // syssign 0, the only wrapper that forwards name and notes; empty values are left out of
        // the request by changeFriend.
        changeFriend("修改", friendMobile, name, notes, 0, callback);
    }


    /**
     * 修改好友的拉黑状态
     */
    public void changeFriendBlackList(String friendMobile, Resource<Sign> callback) {
        // syssign 1; the empty name and notes mean only mobile, fmobile and syssign are sent.
        changeFriend("拉黑", friendMobile, "", "", 1, callback);
    }

    /**
     * 删除好友
     */
    public void changeFriendDelete(String friendMobile, Resource<Sign> callback) {
        // syssign 2, with the same reduced request as the block call.
        changeFriend("删除", friendMobile, "", "", 2, callback);
    }


    /**
     * syssign 3, with the same reduced request as the block call.
     */
    public void changeFriendAdd(String friendMobile, Resource<Sign> callback) {
        changeFriend("添加", friendMobile, "", "", 3, callback);
    }


    /**
     * 通过容量兑换积分
     *
     * @param capacity 容量
     */
    public void capacityToIntegral(int capacity, Resource<IntegralAndCounts> callback) {
        // Direction 0: capacity is spent and points are received.
        ciac(0, capacity, callback);
    }


    /**
     * 通过积分兑换容量
     *
     * @param integral 积分
     */
    public void integralToCapacity(int integral, Resource<IntegralAndCounts> callback) {
        // Direction 1: points are spent and capacity is received.
        ciac(1, integral, callback);
    }


    /**
     * 通过积分兑换容量或者通过容量兑换积分
     * type   0是通过容量兑换积分，1是通过积分兑换容量
     */
    private void ciac(int type, int countsNumber, Resource<IntegralAndCounts> callback) {
        // countsNumber is the amount given up in the chosen direction and is sent unchecked, so
        // zero or negative values reach the server as given.
        String mobile = UserSp.getCurrentUserSp();
        mChatRemote.ciac(mobile, type, countsNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralAndCounts>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(IntegralAndCounts integralAndCounts) {
                        // Sign 0 and 1 end in error with a toast, and 2 in success with the
                        // returned totals; any other value calls neither success nor error.
                        if ("0".equals(integralAndCounts.getSign())) {
                            RxToast.error("系统错误");
                            callback.error();
                        } else if ("1".equals(integralAndCounts.getSign())) {
                            RxToast.info("不够兑换");
                            callback.error();
                        } else if ("2".equals(integralAndCounts.getSign())) {
                            RxToast.success("兑换成功");
                            callback.success(integralAndCounts);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 修改好友
     */
    private void changeFriend(String toastInfo, String friendMobile, String name, String notes, int sysSign, Resource<Sign> callback) {
        // Builds the request shared by the edit, block, delete and add wrappers; syssign selects
        // the operation.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", UserSp.getCurrentUserSp());
        // Unlike addFriend, fmobile is left out when it is empty.
        if (!StringUtils.isEmpty(friendMobile)) {
            map.put("fmobile", friendMobile);
        }
        if (!StringUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!StringUtils.isEmpty(notes)) {
            map.put("notes", notes);
        }
        map.put("syssign", sysSign);
        mChatRemote.changeFriend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        // Only sign 1 counts as success. toastInfo names the action, so the block
                        // call shows 拉黑成功 on success and 拉黑失败 on any other sign.
                        if ("1".equals(sign.getSign())) {
                            callback.success(sign);
                            RxToast.success(toastInfo + "成功");
                        } else {
                            RxToast.error(toastInfo + "失败");
                            callback.error();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The holder class is initialized on the first call, which creates the single instance; class
     * loading makes this thread-safe.
     */
    public static ChatRepository getInstance() {
        return InitRepository.chatRepository;
    }

    private static class InitRepository {
        public static ChatRepository chatRepository = new ChatRepository();
    }
}
