/*
 * Stores logged-in user profiles and per-user settings in LitePal, using the mobile number as the
 * key in both tables.
 */
package cn.tallevio.moying.data.local.db;

import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.data.model.UserSettings;

import com.vondear.rxtool.RxTool;

import org.apache.commons.lang3.StringUtils;
import org.litepal.LitePal;

public class UserDao {
    /**
     * Any row with the same mobile is deleted before the insert. This satisfies the unique mobile
     * column and replaces the old profile outright instead of merging into it.
     */
    public void saveLoginedUser(User user) {
        User oldUser = LitePal.where("mobile = ?", user.getMobile()).findFirst(User.class);
        if (oldUser != null) {
            oldUser.delete();
        }
        user.save();
    }

    public void deleteLoginedUser(String mobile) {
        LitePal.deleteAll(User.class, "mobile = ?", mobile);
    }

    public User getUserByMobile(String mobile) {
        // A null or empty mobile returns null without querying.
        return StringUtils.isEmpty(mobile) ? null : LitePal.where("mobile = ?", mobile).findFirst(User.class);
    }

    /**
     * 保存某个用户的默认加密密码
     */
    public void saveUserDefaultEncryptPassword(String mobile, String password) {
        UserSettings userSettings = LitePal.where("mobile = ?", mobile).findFirst(UserSettings.class);
        if (userSettings == null) {
            userSettings = new UserSettings();
            userSettings.setMobile(mobile);
        }
        // Only the RxTool.Md5 result of the password is stored, and it overwrites any earlier
        // value.
        userSettings.setEncryptPassword(RxTool.Md5(password));
        userSettings.save();
    }

    /**
     * 获取某个用户的默认加密密码
     */
    public String getUserDefaultEncryptPassword(String mobile) {
        UserSettings userSettings = LitePal.where("mobile = ?", mobile).findFirst(UserSettings.class);
        // An empty string means there is no settings row for this mobile.
        return userSettings != null ? userSettings.getEncryptPassword() : "";
    }
}
