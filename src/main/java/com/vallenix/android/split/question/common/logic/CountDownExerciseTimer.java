/*
 * Counts a seconds value down with an Android CountDownTimer that ticks once a second, publishing
 * the value through remaining until onFinish posts 0. A tick subtracts one only while the state is
 * RUNNING. Pause, stop and resume work by changing the state and by cancelling the CountDownTimer
 * and recreating it from the current value.
 */
package com.vallenix.android.split.question.common.logic;

import android.os.CountDownTimer;
import androidx.lifecycle.MutableLiveData;

// 倒计时，计时单位秒
public class CountDownExerciseTimer implements IExerciseTimer {
    public CountDownTimer timer;
    public MutableLiveData<Integer> remaining = new MutableLiveData<>();
    /**
     * Value of remaining at the previous takeElapsedSeconds call; start resets it.
     */
    public int lastRemaining;
    public State state = State.IDLE;
    public final boolean pausable;

    public CountDownExerciseTimer() {
        this(true);
    }

    public CountDownExerciseTimer(boolean pausable) {
        this.pausable = pausable;
    }

    @Override
    public MutableLiveData<Integer> getRemainingSeconds() {
        return remaining;
    }

    @Override
    public void adjustRemaining(int dt) {
        // 非运行状态时不调整时间
        if (state != State.RUNNING) {
            return;
        }
        if(remaining.getValue() == null) {
            return;
        }
        // Clamped so the count never goes below zero; for example, 3 minus 5 posts 0.
        int newValue = remaining.getValue() - dt;
        if (newValue < 0) {
            newValue = 0;
        }
        remaining.postValue(newValue);
    }

    @Override
    public void start(int amount) {
        state = State.RUNNING;
        lastRemaining = amount;
        remaining.postValue(amount);
        if (timer != null) {
            timer.cancel();
        }
        timer = createTimer(amount);
        timer.start();
    }

    @Override
    public int takeElapsedSeconds() {
        if(remaining.getValue() == null) {
            return 0;
        }
        int r = remaining.getValue();
        // Example: with lastRemaining 60 and remaining 55 it returns 5. If remaining has not moved
        // since the last call, it returns 1 and lowers lastRemaining by one so that second is not
        // counted again.
        int d = lastRemaining - r;
        lastRemaining = r;
        if (d <= 0) {
            // 差值不为正时按1秒计
            d = 1;
            lastRemaining--;
        }
        return d;
    }

    @Override
    public void pause() {
        // A non-pausable timer ignores pause, and since stop calls pause, its CountDownTimer keeps
        // running after stop. Its ticks then change nothing because the state is IDLE, but
        // onFinish still posts 0.
        if(!isPausable()) {
            return;
        }
        state = State.PAUSE;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void resume() {
        if(remaining.getValue() == null) {
            return;
        }
        state = State.RUNNING;
        if (timer != null) {
            timer.cancel();
        }
        timer = createTimer(remaining.getValue());
        timer.start();
    }

    @Override
    public void stop() {
        pause();
        state = State.IDLE;
    }

    public boolean isPausable() {
        return pausable;
    }

    public final CountDownTimer createTimer(final int amount) {
        // CountDownTimer takes milliseconds, hence amount * 1000 with a one-second tick interval.
        return new CountDownTimer(amount * 1000, 1000L) {
            @Override
            public void onFinish() {
                remaining.postValue(0);
            }

            @Override
            public void onTick(long u) {
                adjustRemaining(1);
            }
        };
    }

    @Override
    public State getState() {
        return state;
    }
}
