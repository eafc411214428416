// Stand-in for RxTool's RxPermissionsTool: asks for the added permissions not yet granted, with request code 1.
package com.vondear.rxtool;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public final class RxPermissionsTool {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private RxPermissionsTool(Activity activity) {
        mActivity = activity;
    }

    public static RxPermissionsTool with(Activity activity) {
        return new RxPermissionsTool(activity);
    }

    public RxPermissionsTool addPermission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    /** Requests every added permission that is not granted yet; the result comes with request code 1. */
    public void initPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!RxDeviceTool.checkPermission(mActivity, permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), 1);
        }
    }
}
