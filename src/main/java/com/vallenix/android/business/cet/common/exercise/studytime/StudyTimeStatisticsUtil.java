/*
 * Measures how long an activity stays between resume and pause and uploads the result as study
 * time. A lifecycle observer keeps a start time, which is reset on each resume and after each
 * pause. On pause, the whole seconds since the start time are reported, but only when type is
 * positive and the flag is true. Durations of zero or less are dropped, longer ones are capped at
 * one day, and a failed request becomes an empty response, so the subscriber never receives an
 * error.
 */
package com.vallenix.android.business.cet.common.exercise.studytime;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.TikuApiFactory2;

public class StudyTimeStatisticsUtil {
    public static void bindActivityObserver(LifecycleOwner provider, String keniu, boolean srsStudyTimeByFrog, int type) {
        // The observer copies these values once; changing them later needs a new observer.
        provider.getLifecycle().addObserver(new ActivityObserver(keniu, srsStudyTimeByFrog, type));
    }

    public static void handleActivityPause(String keniu, boolean srsStudyTimeByFrog, int type, long startTime) {
        reportStudyTimeIfEnabled(keniu, srsStudyTimeByFrog, type, startTime);
    }

    public static void reportStudyTimeIfEnabled(String keniu, boolean srsStudyTimeByFrog, int type, long startTime) {
        if (type <= 0) return;
        if (!srsStudyTimeByFrog) return;
        // Integer division rounds down to whole seconds: 2,500 ms gives 2, and 900 ms gives 0,
        // which uploadStudyDuration then drops.
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        uploadStudyDuration(keniu, type, duration);
    }

    public static void uploadStudyDuration(String keniu, int type, long duration) {
        if (duration <= 0) return;
        // The cap is 86,400 seconds, so a span that looks longer than a day is sent as exactly one
        // day.
        if (duration >= 3600L * 24) {
            duration = 3600L * 24;
        }
        TikuApiFactory2.getTikuApi(keniu).updateStudyTime(type, duration)
                .onErrorReturn(StudyTimeStatisticsUtil::emptyRspOnError)
                .subscribe(new BaseApiObserver<BaseRsp<Object>>() {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Object> objectBaseRsp) {
                    }
                });
    }

    public static BaseRsp emptyRspOnError(Throwable throwable) throws Exception {
        return new BaseRsp();
    }

    public static class ActivityObserver implements LifecycleObserver {

        /**
         * Wall-clock milliseconds at construction, at the last resume or at the last pause.
         */
        public long startTime;
        public String keniu;
        public boolean srsStudyTimeByFrog;
        public int type;

        public ActivityObserver(String keniu, boolean srsStudyTimeByFrog, int type) {
            this.keniu = keniu;
            this.startTime = System.currentTimeMillis();
            this.type = type;
            this.srsStudyTimeByFrog = srsStudyTimeByFrog;
        }

        /**
         * Runs on ON_PAUSE. The start time is reset after reporting, so
         * each resume-to-pause span is counted once.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            // The report uses the old start time, so it has to run before the reset below.
            StudyTimeStatisticsUtil.handleActivityPause(keniu, srsStudyTimeByFrog, type, startTime);
            // 更新开始时间
            startTime = System.currentTimeMillis();
        }

        /**
         * Resetting on resume leaves the time spent paused out of the next reported span.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // 更新开始时间
            startTime = System.currentTimeMillis();
        }
    }

}
