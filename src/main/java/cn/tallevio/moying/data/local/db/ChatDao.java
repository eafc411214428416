/*
 * Stores the signed-in user's chat data in LitePal tables: friend rows, individual chat messages,
 * and one home-list summary row per conversation. Most queries read the current user's id from
 * UserRepository on every call, so results follow whoever is logged in without recreating the DAO.
 * saveHomeMessage, findFriendByFid and deleteFriend take uid explicitly instead. saveHomeMessage
 * looks up the friend row by sid and does nothing if it is missing, so the friend must be saved
 * through saveFriend before a summary for them can appear.
 */
package cn.tallevio.moying.data.local.db;

import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.chat.ChatConst;
import cn.tallevio.moying.data.model.chat.ChatMessage;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.data.model.chat.HomeMessage;
import cn.tallevio.moying.util.LogUtil;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.litepal.LitePal;

public class ChatDao {
    /**
     * Set once per instance by the initializer below; only getCurrentUser() is read from it, and
     * always at call time.
     */
    private UserRepository mUserRepository;

    {
        mUserRepository = UserRepository.getInstance();
    }

    /**
     * Upserts the home-list summary keyed by (sid, uid), using sid as the friend's fid. The
     * display name is the friend's name, then their nickname, then whatever
     * RxDataTool.hideMobilePhone4 returns for their mobile, skipping values that are empty or the
     * literal text "null". shortMessage must be non-null and is cut to its first 7 chars, e.g.
     * "Hello, world" is stored as "Hello, ".
     */
    public void saveHomeMessage(String sid, String uid, String shortMessage, String msgTime, int readFlag) {
        HomeMessage homeMessage = LitePal.where("sid = ? and uid = ?", sid, uid).findFirst(HomeMessage.class);
        Friend friend = findFriendByFid(sid, uid);
        // With no friend row, no summary is created or updated, not even the read flag.
        if (friend == null) {
            LogUtil.d("朋友为空", "");
            return;
        }
        if (homeMessage == null) {
            HomeMessage homeMessageNew = new HomeMessage();
            homeMessageNew.setSid(sid);
            homeMessageNew.setUid(uid);
            homeMessageNew.setHeadImageUrl(friend.getHeadimgurl());
            if (!StringUtils.isEmpty(friend.getName()) && !"null".equals(friend.getName())) {
                homeMessageNew.setNickname(friend.getName());
            } else if (!StringUtils.isEmpty(friend.getNickname()) && !"null".equals(friend.getNickname())) {
                homeMessageNew.setNickname(friend.getNickname());
            } else {
                homeMessageNew.setNickname(RxDataTool.hideMobilePhone4(friend.getMobile()));
            }
            homeMessageNew.setMsgTime(msgTime);
            homeMessageNew.setShortMessage(shortMessage.length() > 7 ? shortMessage.substring(0, 7) : shortMessage);
            homeMessageNew.setReadFlag(readFlag);
            homeMessageNew.save();
            LogUtil.d("创建新的消息提醒", homeMessageNew.toString());
        } else {
            // Existing rows get the same refresh as new ones, so a renamed friend or new avatar
            // shows up with the next message; sid and uid are left as stored.
            homeMessage.setHeadImageUrl(friend.getHeadimgurl());
            if (!StringUtils.isEmpty(friend.getName()) && !"null".equals(friend.getName())) {
                homeMessage.setNickname(friend.getName());
            } else if (!StringUtils.isEmpty(friend.getNickname()) && !"null".equals(friend.getNickname())) {
                homeMessage.setNickname(friend.getNickname());
            } else {
                homeMessage.setNickname(RxDataTool.hideMobilePhone4(friend.getMobile()));
            }
            homeMessage.setMsgTime(msgTime);
            homeMessage.setShortMessage(shortMessage.length() > 7 ? shortMessage.substring(0, 7) : shortMessage);
            homeMessage.setReadFlag(readFlag);
            homeMessage.save();
        }
    }


    /**
     * Only the read flag changes; a missing summary is logged and ignored.
     */
    public void changeHomeMessageToReaded(String sid, String uid) {
        HomeMessage homeMessage = LitePal.where("sid = ? and uid = ?", sid, uid).findFirst(HomeMessage.class);
        if (homeMessage == null) {
            LogUtil.d("为空", "");
            return;
        }
        LogUtil.d("不为空", "");
        homeMessage.setReadFlag(ChatConst.CONST_MESSAGE_FLAG_READED);
        homeMessage.save();
    }

    /**
     * 通过用户主键以及是否已删除标识来查找首页信息
     */
    public List<HomeMessage> findHomeMessage() {
        // LitePal's where arguments are strings, so the deleted flag is passed as "0".
        List<HomeMessage> homeMessageList = LitePal.where("deleted = ? and uid = ?", "0",
                mUserRepository.getCurrentUser().getUserId())
                .find(HomeMessage.class);
        if (homeMessageList != null) {

            return homeMessageList;
        } else {

            return null;
        }
    }

    /**
     * Loads both directions of a conversation with sid for the current user: first the rows the
     * current user sent to sid, then the rows sid sent to the current user. The two lists are
     * appended, not merged by time, so a caller that needs chronological order must sort them.
     * userId keeps only rows stored under the current account. Never returns null; an empty list
     * means no messages.
     */
    public List<ChatMessage> findMessageBySid(String sid) {
        List<ChatMessage> sentMessages = LitePal.where("sid = ? and rid = ? and userId = ?",
                mUserRepository.getCurrentUser().getUserId(), sid,mUserRepository.getCurrentUser().getUserId()).find(ChatMessage.class);
        List<ChatMessage> receivedMessages = LitePal.where("sid = ? and rid = ? and userId = ?",
                sid,  mUserRepository.getCurrentUser().getUserId(), mUserRepository.getCurrentUser().getUserId()).find(ChatMessage.class);
        List<ChatMessage> resultMessages = new ArrayList<>();
        if (sentMessages != null) {
            resultMessages.addAll(sentMessages);
        }
        if (receivedMessages != null) {
            resultMessages.addAll(receivedMessages);
        }
        return resultMessages;
    }

    /**
     * save() inserts a new row or updates the existing one if the object was already stored.
     */
    public void saveMessage(ChatMessage chatMessage) {
        chatMessage.save();
    }

    public void deleteMessage(long id) {
        LitePal.delete(ChatMessage.class, id);
    }

    /**
     * Removes only the current user's friend rows; friends stored under other accounts stay.
     */
    public void deleteOldFriends() {
        LitePal.deleteAll(Friend.class, "uid = ?", mUserRepository.getCurrentUser().getUserId());
    }

    /**
     * Upserts by (fid, current user id). When no row exists, the incoming friend is saved as
     * given, so its uid must already match the current user for later lookups to find it.
     * Otherwise its fields are copied onto the stored row, which keeps that row's id and avoids a
     * duplicate.
     */
    public void saveFriend(Friend friend) {
        Friend oldFriend = LitePal.where("fid = ? and uid = ?",
                friend.getFid(), mUserRepository.getCurrentUser().getUserId()).findFirst(Friend.class);
        if (oldFriend == null) {
            friend.save();
        } else {
            // fid and uid are not copied. A field added to Friend is only refreshed if it is also
            // added to this list.
            oldFriend.setHeadimgurl(friend.getHeadimgurl());
            oldFriend.setIntegral(friend.getIntegral());
            oldFriend.setItemType(friend.getItemType());
            oldFriend.setLevel(friend.getLevel());
            oldFriend.setMobile(friend.getMobile());
            oldFriend.setMsgpassword(friend.getMsgpassword());
            oldFriend.setName(friend.getName());
            oldFriend.setNickname(friend.getNickname());
            oldFriend.setNotes(friend.getNotes());
            oldFriend.setType(friend.getType());
            oldFriend.setSign(friend.getSign());
            oldFriend.save();
        }
    }

    /**
     * An unknown fid is ignored. A null or empty name or notes leaves the stored value unchanged,
     * so neither can be cleared through this method.
     */
    public void updateFriendNameAndNotes(String fid, String name, String notes) {
        Friend friend = LitePal.where("fid = ? and uid = ?", fid, mUserRepository.getCurrentUser().getUserId()).findFirst(Friend.class);
        if (friend == null) {return;}
        if (!StringUtils.isEmpty(name)) {
            friend.setName(name);
        }
        if (!StringUtils.isEmpty(notes)) {
            friend.setNotes(notes);
        }
        friend.save();
    }

    public Friend findFriendByFid(String fid, String uid) {
        return LitePal.where("fid = ? and uid = ?", fid, uid)
                .findFirst(Friend.class);
    }

    /**
     * Deletes only the friend row; chat messages and the home summary for that friend are not
     * touched.
     */
    public void deleteFriend(String fid, String uid) {
        LitePal.deleteAll(Friend.class, "fid = ? and uid = ?", fid, uid);
    }
}
