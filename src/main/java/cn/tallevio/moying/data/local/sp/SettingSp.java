/*
 * Wraps two boolean flags stored in SharedPreferences through RxSPTool, fetching the app context
 * from App on every call.
 */
package cn.tallevio.moying.data.local.sp;

import cn.tallevio.moying.App;

import com.vondear.rxtool.RxSPTool;

/**
 * 应用的一些设置
 */
public class SettingSp {
    /**
     * 存放文件后是否删除源文件
     */
    public static final String SETTING_DELETE_SOURCE_FILE = "SETTING_DELETE_SOURCE_FILE";

    /**
     * 标签第一次使用的标识
     */
    public static final String SETTING_USED_TAG_FIRST = "SETTING_USERD_TAG_FIRST";

    /**
     * 读取存放文件的默认设置
     */
    public static boolean getSettingDelete() {
        return RxSPTool.getBoolean(App.getContext(), SETTING_DELETE_SOURCE_FILE);
    }

    public static void setSettingDelete(boolean isDelete) {
        RxSPTool.putBoolean(App.getContext(), SETTING_DELETE_SOURCE_FILE, isDelete);
    }

    public static boolean getFirstUsedTag() {
        // Inverted: once setFirstUsedTag has stored true under the key, this returns false.
        return !RxSPTool.getBoolean(App.getContext(), SETTING_USED_TAG_FIRST);
    }

    public static void setFirstUsedTag() {
        // One-way: nothing in this class sets the flag back to false.
        RxSPTool.putBoolean(App.getContext(), SETTING_USED_TAG_FIRST, true);
    }
}
