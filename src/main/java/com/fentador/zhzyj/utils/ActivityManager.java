package com.fentador.zhzyj.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities (added in onCreate, removed in onDestroy) and the one last
 * resumed, for code that has no Activity of its own.
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private Activity topActivity;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    public synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
        // A destroyed activity must not stay the top one; fall back to the newest still alive.
        if (topActivity == activity) {
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public synchronized void setTopActivity(Activity activity) {
        topActivity = activity;
    }

    public synchronized Activity getTopActivity() {
        return topActivity;
    }

    /**
     * Finishes every activity except the one whose hashCode is given.
     */
    public void finishAll(int hashCode) {
        List<Activity> list;
        synchronized (this) {
            list = new ArrayList<>(activities);
        }
        for (Activity activity : list) {
            if (activity.hashCode() != hashCode && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
