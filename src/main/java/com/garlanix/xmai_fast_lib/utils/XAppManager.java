package com.garlanix.xmai_fast_lib.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, bottom first.
 */
public class XAppManager {

    private static XAppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private XAppManager() {
    }

    public static synchronized XAppManager getInstance() {
        if (instance == null) {
            instance = new XAppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // An activity not in the stack is ignored.
        activityStack.remove(activity);
    }

    /**
     * A copy of the live stack, bottom first.
     */
    public List<Activity> getActivities() {
        return new ArrayList<>(activityStack);
    }

    /**
     * The first live activity of that class, or null.
     */
    public Activity findActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Exact class match, so subclasses of cls are not found.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every live activity of that class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy because matching entries are removed inside the loop.
        for (Activity activity : getActivities()) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                // Removed before finish, so the stack drops it at once; the later removeActivity
                // from onDestroy then finds nothing.
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
        // Cleared at once instead of waiting for each activity's onDestroy.
        activityStack.clear();
    }

    /**
     * 退出应用: finishes all activities; when killProcess is true the process ends too.
     */
    public void AppExit(Context context, boolean killProcess) {
        finishAllActivity();
        if (killProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
