/*
 * Decides whether a timer counts down or up, and from what starting point, using the Exercise and
 * its TimerParam. getCountDownSeconds gives the countdown length, where 0 means counting up.
 * getElapsedDuration gives the seconds already spent. createTimer converts both values to
 * milliseconds and builds a LifecycleTimer whose start is routed through booleanWrapper.
 * obtainTimer hands creation to an AsyncDataLoader bound to the caller's ViewModelStore.
 */
package com.vallenix.android.split.exercise.timer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.vallenix.android.business.split.question.data.Exercise;

import java.util.concurrent.TimeUnit;

import unnamed.AsyncDataLoader;
import unnamed.ElapsedTimer;
import androidx.arch.core.util.Function;
import unnamed.Provider4;
import unnamed.SheetTypes2;
import androidx.lifecycle.ViewModelStore;

/**
 * 根据exercise和{@link TimerParam}，创建一个合理的计时器。
 *
 */
public class TimerCreator {
    @NonNull
    public final Exercise exercise;
    @NonNull
    public final TimerParam param;
    /**
     * This lets a caller run code around each timer start. Whatever the wrapper returns becomes
     * start()'s return value.
     */
    @NonNull
    public final Function<Provider4<Boolean>, Boolean> booleanWrapper;

    public TimerCreator(@NonNull Exercise exercise, @NonNull TimerParam param) {
        this(exercise, param, Provider4::get);
    }

    public TimerCreator(@NonNull Exercise exercise, @NonNull TimerParam param,
            @NonNull Function<Provider4<Boolean>, Boolean> wrapper) {
        this.exercise = exercise;
        this.param = param;
        this.booleanWrapper = wrapper;
    }

    @MainThread
    public ElapsedTimer obtainTimer(Lifecycle lifecycle, ViewModelStore store) {
        // The lambda captures lifecycle, so the timer the loader builds observes the lifecycle
        // that was passed to this call.
        AsyncDataLoader<ElapsedTimer> loader = new AsyncDataLoader<>(ElapsedTimer.class, () -> newTimer(lifecycle));
        return loader.get(store);
    }

    private ElapsedTimer newTimer(Lifecycle lifecycle) {
        return createTimer(lifecycle);
    }

    @MainThread
    public ElapsedTimer createTimer(Lifecycle lifecycle) {
        LifecycleTimer timer = new LifecycleTimer(TimeUnit.SECONDS.toMillis(getElapsedDuration()),
                TimeUnit.SECONDS.toMillis(getCountDownSeconds()), lifecycle) {
            // This calls LifecycleTimer.start directly, including its observer re-registration.
            // Calling start() instead would re-enter the override and recurse through the wrapper.
            private Boolean callSuper() {
                return super.start();
            }

            // 启动经由 booleanWrapper 包装执行
            @Override
            public boolean start() {
                // Every start goes through booleanWrapper. With the default wrapper
                // Provider4::get, this just returns callSuper().
                return booleanWrapper.apply((Provider4<Boolean>) () -> callSuper());
            }
        };
        // enablePause defaults to true in TimerParam.
        timer.setAutoPause(param.enablePause);
        return timer;
    }

    /**
     * A count-up timer always resumes from the exercise's own elapsed time. A countdown prefers a
     * positive param.countDownElapsedSeconds. For example, with sheet time 3600 and
     * countDownElapsedSeconds 600, this returns 600, and createTimer passes 600000 ms elapsed and
     * 3600000 ms remaining. If sheet time is 0, the exercise elapsed time is used even when
     * countDownElapsedSeconds is positive.
     */
    public final long getElapsedDuration() {
        int elapsedDuration = exercise.getElapsedTime();
        if (getCountDownSeconds() <= 0) {
            return elapsedDuration;
        }
        if (param.countDownElapsedSeconds > 0) {
            return param.countDownElapsedSeconds;
        }
        return elapsedDuration;
    }

    /**
     * The checks run in priority order. A positive countDownElapsedSeconds wins first and returns
     * the sheet time. Next, forceCountDown 1 returns the sheet time and forceCountDown -1 returns
     * 0. Otherwise, only interactive sheet types count down. A return value of 0 makes
     * getElapsedDuration fall back to the exercise's elapsed time.
     */
    public final long getCountDownSeconds() {
        if (param.countDownElapsedSeconds > 0) {
            return exercise.sheet.time;
        }
        if (param.forceCountDown == TimerParam.TIMER_FORCE_COUNTDOWN) {
            return exercise.sheet.time;
        }
        if (param.forceCountDown == TimerParam.TIMER_FORCE_INC) {
            return 0;
        }
        if (!SheetTypes2.isInteractiveType(exercise.getSheet().getType())) {
            return 0;
        }
        return exercise.sheet.time;
    }
}
