/*
 * Keeps a static list of the activities passed to addActivity. finishAll finishes each one that is
 * not already finishing and then empties the list.
 */
package cn.tallevio.moying.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录所有打开的 Activity，便于一次关闭
 */
public class ActivityCollector {

    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * 关闭所有记录的 Activity
     */
    public static void finishAll() {
        // Loops over a copy, so removeActivity calls made while finishing cannot change the list
        // being iterated.
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }
}
