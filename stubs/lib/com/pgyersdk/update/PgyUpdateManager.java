// Stand-in for the Pgyer update SDK's PgyUpdateManager (com.pgyersdk.update.PgyUpdateManager): the update service can't be reached.
package com.pgyersdk.update;

import android.os.Handler;
import android.os.Looper;

/**
 * The update check. The service is not available here, so nothing is checked: a listener, where
 * one is set, hears checkUpdateFailed on the main thread.
 */
public class PgyUpdateManager {

    public static class Builder {

        private UpdateManagerListener mUpdateManagerListener;

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            mUpdateManagerListener = listener;
            return this;
        }

        /** Starts the check, which fails at once. */
        public void register() {
            final UpdateManagerListener listener = mUpdateManagerListener;
            if (listener == null) {
                return;
            }
            // Unlike the Pgyer SDK, which asks its server, this never reports onUpdateAvailable or
            // onNoUpdateAvailable.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.checkUpdateFailed(new Exception("更新服务不可用"));
                }
            });
        }
    }
}
