/*
 * Wraps android.util.Log so that a null msg is logged as the text "null" through String.valueOf.
 */
package cn.tallevio.moying.util;

import android.util.Log;

/**
 * 日志工具，消息为空时也能打印
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
