/*
 * Builds timers for an exercise from TimerParam settings. getCountDownSeconds picks the countdown
 * length and getDurationSeconds picks the starting time. createTimer converts both to milliseconds
 * for a LifecycleTimer whose start goes through conditionFunction. provideTimer hands timer
 * creation to a CachedValueProvider keyed by ElapsedTimer.class and the given ViewModelStore.
 */
package com.vallenix.android.exercise.timer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.vallenix.android.business.question.data.Exercise;

import java.util.concurrent.TimeUnit;

import unnamed.CachedValueProvider;
import unnamed.ElapsedTimer;
import androidx.arch.core.util.Function;
import unnamed.Provider4;
import unnamed.SheetTypes2;
import androidx.lifecycle.ViewModelStore;

public class TimerCreator {
    @NonNull
    public final Exercise exercise;

    @NonNull
    public final TimerParam param;

    @NonNull
    public final Function<Provider4<Boolean>, Boolean> conditionFunction;

    public TimerCreator(@NonNull Exercise exercise, @NonNull TimerParam param) {
        // The default gate calls get on the provider it receives right away, so start runs
        // unconditionally and reports its own result.
        this(exercise, param, Provider4::get);
    }

    @MainThread
    public ElapsedTimer createTimer(Lifecycle lifecycle) {
        ElapsedTimer timer = new LifecycleTimer(
                TimeUnit.SECONDS.toMillis(getDurationSeconds()),
                TimeUnit.SECONDS.toMillis(getCountDownSeconds()),
                lifecycle) {

            // Reaches LifecycleTimer's start, because calling start here would re-enter the
            // override below.
            private Boolean callSuperStart() {
                return super.start();
            }

            @Override
            public boolean start() {
                // conditionFunction decides whether and when the real start runs, and its return
                // value is what start reports.
                return conditionFunction.apply(this::callSuperStart);
            }
        };

        timer.setAutoPause(param.enablePause);

        return timer;
    }

    @MainThread
    public ElapsedTimer provideTimer(Lifecycle lifecycle, ViewModelStore viewModelStore) {
        return new CachedValueProvider<>(ElapsedTimer.class, ()-> newTimer(lifecycle)).get(viewModelStore);

    }

    private ElapsedTimer newTimer(Lifecycle lifecycle) {
        return createTimer(lifecycle);
    }

    public final long getDurationSeconds() {
        long duration = exercise.getElapsedTime();
        // With no countdown, the exercise's own elapsed time is the starting value.
        if (getCountDownSeconds() <= 0) {
            return duration;
        }

        // 之前累计时间（总共最大时间-剩余结束倒计时时间）大于0，才使用，否则还使用总时间
        long elapsedSeconds = param.countDownElapsedSeconds;
        // For example, countDownElapsedSeconds 120 makes the countdown sheet.time and the start
        // 120. With the default -1 under a forced countdown, the start falls back to the
        // exercise's elapsed time.
        return elapsedSeconds > 0 ? elapsedSeconds : duration;
    }

    public final long getCountDownSeconds() {

        // The checks run in priority order, so a positive saved value beats forceCountDown. For
        // example, forceCountDown -1 with countDownElapsedSeconds 30 still yields sheet.time.
        if (param.countDownElapsedSeconds > 0) {
            return exercise.sheet.time;
        } else if (param.forceCountDown == TimerParam.TIMER_FORCE_COUNTDOWN) {
            return exercise.sheet.time;
        } else if (param.forceCountDown == TimerParam.TIMER_FORCE_INC) {
            return 0;
        }

        // 默认按照交互式是否有时间作为判断标准
        return SheetTypes2.isInteractiveType(exercise.getSheet().getType()) ? exercise.sheet.time : 0;
    }

    public TimerCreator(@NonNull Exercise exercise, @NonNull TimerParam param, @NonNull Function<Provider4<Boolean>, Boolean> conditionFunction) {
        this.exercise = exercise;
        this.param = param;
        this.conditionFunction = conditionFunction;
    }
}
