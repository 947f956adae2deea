package com.zenletia.galtabex;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The kc app's live activities, oldest first: KcApplicationDelegate's lifecycle callbacks push each
 * created activity and remove it once destroyed.
 */
public final class ActivityStack {

    private static final List<WeakReference<Activity>> STACK = new ArrayList<>();

    private ActivityStack() {
    }

    static synchronized void push(Activity activity) {
        STACK.add(new WeakReference<>(activity));
    }

    static synchronized void remove(Activity activity) {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity a = STACK.get(i).get();
            if (a == null || a == activity) {
                STACK.remove(i);
            }
        }
    }

    /** The activity on top (the last created and not yet destroyed), or null. */
    public static synchronized Activity currentActivity() {
        return activityAt(0);
    }

    public static Activity topActivity() {
        return currentActivity();
    }

    /** The activity just below the top one, or null. */
    public static synchronized Activity getPreviousActivity() {
        return activityAt(1);
    }

    private static Activity activityAt(int fromTop) {
        int seen = 0;
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity a = STACK.get(i).get();
            if (a != null && seen++ == fromTop) {
                return a;
            }
        }
        return null;
    }
}
