// Stand-in for RxTool's RxTool: the application context, MD5 and delayed tasks on the main looper.
package com.vondear.rxtool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vondear.rxfeature.module.wechat.pay.MD5;
import com.vondear.rxtool.interfaces.OnSimpleListener;

import java.nio.charset.StandardCharsets;

public final class RxTool {

    private static Context sContext;

    private RxTool() {
    }

    /** Keeps the application context; a later call replaces it. */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of the text. */
    public static String Md5(String text) {
        return MD5.getMessageDigest(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the listener on the main looper after the delay in milliseconds. */
    public static void delayToDo(long delayTime, final OnSimpleListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.doSomething();
            }
        }, delayTime);
    }
}
