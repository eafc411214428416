/*
 * Lazily created singleton that forwards chat calls (friend lists, adding and changing friends,
 * ciac) to a Retrofit ChatService, returning RxJava Observables whose request runs when
 * subscribed.
 */
package cn.tallevio.moying.data.remote;

import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.data.model.chat.IntegralAndCounts;
import cn.tallevio.moying.data.remote.api.ChatService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ChatRemote {
    /**
     * Built once per ChatRemote instance against BASE_URL; since getInstance always returns the
     * same instance, the service is created once.
     */
    private ChatService mChatService = ServiceCreator.create(ChatService.class, ServiceCreator.BASE_URL);

    public Observable<List<Friend>> getFriendList(String mobile) {
        return mChatService.getFriendList(mobile);
    }

    public Observable<List<Friend>> getAddMyFriendList(String mobile) {
        return mChatService.getAddMyFriendList(mobile);
    }

    public Observable<Sign> addFriend(Map<String, Object> authInfo) {
        return mChatService.addFriend(authInfo);
    }

    public Observable<Sign> changeFriend(Map<String, Object> authInfo) {
        return mChatService.changeFriend(authInfo);
    }

    public Observable<IntegralAndCounts> ciac(String mobile, int type, int counts) {
        return mChatService.ciac(mobile, type, counts);
    }

    public static ChatRemote getInstance() {
        return InitRemote.chatRemote;
    }

    /**
     * Holder class: the JVM creates chatRemote once, the first time getInstance touches this
     * class.
     */
    private static class InitRemote {
        public static ChatRemote chatRemote = new ChatRemote();
    }
}
