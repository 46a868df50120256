package com.ellaren.common.commonlib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用内的 Activity 栈，BaseActivity 创建时加入，关闭时移除
 */
public class ActivityManager {

    private static final List<Activity> activityStack = new ArrayList<>();

    /**
     * 加入栈顶，同一个实例只加一次
     */
    public static void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 关闭并移除栈中所有该类的 Activity；已在关闭中的只移除，不再 finish
     */
    public static void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        List<Activity> toFinish = new ArrayList<>();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    toFinish.add(activity);
                }
            }
        }
        // finish after the loop, so a callback that touches the stack cannot break the iteration
        for (Activity activity : toFinish) {
            activity.finish();
        }
    }
}
