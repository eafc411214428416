// Stand-in for RxTool's RxToast: plain short Android toasts on the context given to RxTool.init.
package com.vondear.rxtool.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public final class RxToast {

    private RxToast() {
    }

    /**
     * All three kinds show the same plain toast here, while RxToast gives each kind its own colour
     * and icon.
     */
    public static void info(String text) {
        show(text);
    }

    public static void error(String text) {
        show(text);
    }

    public static void success(String text) {
        show(text);
    }

    private static void show(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        Toast.makeText(RxTool.getContext(), text == null ? "" : text, Toast.LENGTH_SHORT).show();
    }
}
