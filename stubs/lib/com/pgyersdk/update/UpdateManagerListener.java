// Stand-in for the Pgyer update SDK's UpdateManagerListener (com.pgyersdk.update.UpdateManagerListener).
package com.pgyersdk.update;

import com.pgyersdk.update.javabean.AppBean;

/**
 * Result of an update check.
 */
public interface UpdateManagerListener {
    void onNoUpdateAvailable();

    void onUpdateAvailable(AppBean appBean);

    void checkUpdateFailed(Exception e);
}
