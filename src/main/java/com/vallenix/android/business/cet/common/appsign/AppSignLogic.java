/*
 * Tracks how long each observed page stays resumed and asks TaskApi to finish a course task once
 * that time reaches 25 minutes. registerObserver attaches an ActivityObserver to a LifecycleOwner.
 * Its resume, pause and destroy callbacks start, add up and drop a PageTimer in the shared
 * pageTimers map, keyed by the observer's toString(). On pause, finishTask runs when the running
 * total first crosses the threshold for task type 6. Registration, resume, pause and finishTask
 * each log to Analytics.
 */
package com.vallenix.android.business.cet.common.appsign;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.common.AppRuntime;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdConfigProvider;
import unnamed.Analytics;
import unnamed.ChannelConfig;
import unnamed.CollectionUtils;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.TaskApi;

public class AppSignLogic {

    /**
     * A channel of 0 is replaced by the configured channel, and an empty course by the cached
     * course. The call is logged whatever the channel, but only channel 2 reaches TaskApi, and its
     * result is subscribed without callbacks.
     */
    public static void finishTask(String tiCourse, int channel, int taskType, long extroId) {
        if (channel == 0) {
            channel = ChannelConfig.getInstance().getChannel();
        }
        String newTiCourse = CollectionUtils.isEmpty(tiCourse) ? AdConfigProvider.getCachedCourse() : tiCourse;
        Map<String, String> map = new HashMap<>();
        map.put("taskType", String.valueOf(taskType));
        map.put("info", "finishTask: " + " taskType=" + taskType + ", tiCourse=" + newTiCourse + ", channel=" + channel
                + ", extroId=" + extroId);
        map.put("cachedCourse", AdConfigProvider.getCachedCourse());
        map.put("page", AppRuntime.getInstance().getCurrentActivity() + "");
        Analytics.getInstance().log("AppSignLogic", map, "finishTask");

        if (channel != 2) {
            return;
        }
        TaskApi.forCourse(newTiCourse).finishTask(channel, taskType, extroId).subscribe();
    }

    /**
     * Channel 0 is resolved before the check, so the observer stores the resolved channel and
     * passes it to finishTask unchanged. Nothing is registered or logged for a null owner or for
     * any channel other than 2.
     */
    public static void registerObserver(LifecycleOwner lifecycleOwner, String tiCourse, int channel, int taskType,
                                        long extroId) {
        if (channel == 0) {
            channel = ChannelConfig.getInstance().getChannel();
        }
        if (lifecycleOwner == null || channel != 2) {
            return;
        }
        lifecycleOwner.getLifecycle().addObserver(new ActivityObserver(tiCourse, channel, taskType, extroId));
        Map<String, String> map = new HashMap<>();
        map.put("page", AppRuntime.getInstance().getCurrentActivity() + "");
        Analytics.getInstance().log("AppSignLogic", map, "onActivityCreate");
    }

    public static void onActivityDestroy(LifecycleObserver activity) {
        removeActivity(activity);
    }

    public static void onActivityPause(LifecycleObserver activity, String tiCourse, int channel, int taskType,
                                       long extroId) {
        recordPause(activity, tiCourse, channel, taskType, extroId);
    }

    public static void onActivityResume(LifecycleObserver activity, String tiCourse, int channel) {
        recordResume(activity, tiCourse, channel);
    }

    /**
     * Times in milliseconds: startTime is the wall-clock time of the latest resume, and totalTime
     * is the sum of completed resume-to-pause spans.
     */
    public static class PageTimer {
        public long startTime;
        public long totalTime;

        public PageTimer(long startTime, long totalTime) {
            this.startTime = startTime;
            this.totalTime = totalTime;
        }
    }

    /**
     * Holds the task parameters captured at registration so each lifecycle callback can forward
     * them; the instance itself is the timer key.
     */
    public static class ActivityObserver implements LifecycleObserver {

        public String tiCourse;
        public int channel;
        public int taskType;
        public long extroId;

        public ActivityObserver(String tiCourse, int channel, int taskType, long extroId) {
            this.tiCourse = tiCourse;
            this.channel = channel;
            this.taskType = taskType;
            this.extroId = extroId;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            onActivityDestroy(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            onActivityPause(this, tiCourse, channel, taskType, extroId);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            onActivityResume(this, tiCourse, channel);
        }
    }

    /**
     * Shared by all observers; an entry is created on the first resume and removed on destroy.
     */
    public static final Map<String, PageTimer> pageTimers = new HashMap<>();

    public static void recordPause(LifecycleObserver activity, String tiCourse, int channel, int taskType,
                                   long extroId) {
        // A pause with no earlier resume finds no timer and returns without logging.
        String key = activity.toString();
        PageTimer pageTimer = pageTimers.get(key);
        if (pageTimer == null) {
            return;
        }
        // The total from before this span lets the check fire only on the crossing pause. With 24
        // minutes stored and a 2-minute span, 1,440,000 is below 1,500,000 and the new 1,560,000
        // reaches it, so finishTask runs once; later pauses start above the line and skip it.
        long previousTotal = pageTimer.totalTime;
        pageTimer.totalTime += System.currentTimeMillis() - pageTimer.startTime;
        long time = pageTimer.totalTime;

        // 累计停留满 25 分钟时完成任务
        if (taskType == 6 && previousTotal < 25 * 60 * 1000 && pageTimer.totalTime >= 25 * 60 * 1000) {
            finishTask(tiCourse, channel, taskType, extroId);
        }

        Map<String, String> map = new HashMap<>();
        map.put("time", String.valueOf(time));
        map.put("page", AppRuntime.getInstance().getCurrentActivity() + "");
        map.put("info", "tiCourse=" + tiCourse + ", channel=" + channel + ", taskType=" + taskType
                + ", extroId=" + extroId);
        Analytics.getInstance().log("AppSignLogic", map, "onActivityPause");
    }

    public static void recordResume(LifecycleObserver activity, String tiCourse, int channel) {

        String key = activity.toString();
        PageTimer pageTimer = pageTimers.get(key);
        // The first resume creates a timer at zero. Later resumes only move startTime, so paused
        // time is never counted.
        if (pageTimer == null) {
            pageTimers.put(key, new PageTimer(System.currentTimeMillis(), 0));
        } else {
            pageTimer.startTime = System.currentTimeMillis();
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", AppRuntime.getInstance().getCurrentActivity() + "");
        Analytics.getInstance().log("AppSignLogic", map, "onActivityResume");
    }

    public static void removeActivity(LifecycleObserver activity) {
        // After removal, a pause with the same key returns early until a resume creates a fresh
        // timer at zero.
        pageTimers.remove(activity.toString());
    }
}
