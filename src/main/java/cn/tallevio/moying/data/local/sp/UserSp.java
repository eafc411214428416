/*
 * Keeps the current user's mobile and the hash of the splash-screen password in SharedPreferences
 * through RxSPTool. The stored user value is a mobile number, the same key UserDao uses for User
 * rows.
 */
package cn.tallevio.moying.data.local.sp;

import cn.tallevio.moying.App;
import cn.tallevio.moying.data.model.User;

import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;

import org.apache.commons.lang3.StringUtils;

public class UserSp {
    /**
     * 当前已登录的用户名手机号
     */
    private static final String SP_USER = "CURRENT_USER";

    /**
     * 开屏界面密码的MD5
     */
    private static final String SP_WELCOME_PASS = "WELCOME_PASS";

    public static void saveCurrentUserSp(User user) {
        RxSPTool.putString(App.getContext(), SP_USER, user.getMobile());
    }

    public static String getCurrentUserSp() {
        // A null or empty stored value comes back as "", so callers only need an emptiness check
        // to detect that no user is recorded.
        return StringUtils.isEmpty(RxSPTool.getString(App.getContext(), SP_USER)) ? ""
                : RxSPTool.getString(App.getContext(), SP_USER);
    }

    public static void deleteCurrentUserSp() {
        // Clearing writes an empty string instead of removing the key; getCurrentUserSp reports
        // this as "".
        RxSPTool.putString(App.getContext(), SP_USER,"");
    }

    /**
     * 获取开屏界面判断的密码
     */
    public static String getWelcomePassword() {
        String password = RxSPTool.getString(App.getContext(), SP_WELCOME_PASS);
        return StringUtils.isEmpty(password) ? "" : password;
    }

    /**
     * 保存开屏界面判断的密码
     */
    public static void setWelcomePassword(String welcomePassword) {
        // Stores the RxTool.Md5 result of the input, so a check must hash the entered password the
        // same way before comparing it with getWelcomePassword.
        RxSPTool.putString(App.getContext(), SP_WELCOME_PASS, RxTool.Md5(welcomePassword));
    }
}
