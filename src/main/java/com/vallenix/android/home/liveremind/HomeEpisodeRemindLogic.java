/*
 * Holds a broadcast receiver and its host activity for the home page live reminder, and
 * unregisters that receiver from the local broadcast helper when the lifecycle owner it observes
 * is destroyed.
 */
package com.vallenix.android.home.liveremind;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;
import unnamed.UserSession;

/**
 * 首页直播提醒逻辑
 */
public class HomeEpisodeRemindLogic implements LifecycleListener {
    public BroadcastReceiver remindReceiver;
    public FragmentActivity activity;

    /**
     * Evaluated once when the class is initialised, so the user id in the key is the one logged in
     * at that moment.
     */
    public static final String todayClickKey = String.format("key_home_episode_remind_today_last_click_day%s",
            UserSession.getInstance().getUserId());
    /**
     * Both remindReceiver and activity must be assigned before the owner is destroyed.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LocalBroadcastHelper.getInstance(activity).unregisterReceiver(remindReceiver);
    }
}
