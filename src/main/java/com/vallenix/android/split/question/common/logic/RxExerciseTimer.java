/*
 * Counts a seconds value upward in the remaining LiveData, adding one on each tick of an RxJava
 * one-second interval. Pausing disposes the interval, and resuming creates a new one that
 * continues from the current value. takeElapsedSeconds reports how much the value grew since its
 * previous call.
 */
package com.vallenix.android.split.question.common.logic;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public class RxExerciseTimer implements IExerciseTimer {
    public MutableLiveData<Integer> remaining = new MutableLiveData<>();
    public Disposable subscription;
    public int lastRemaining;
    public State state = State.IDLE;

    @Override
    public void start(int value) {
        state = State.RUNNING;
        lastRemaining = value;
        remaining.postValue(value);
        resume();
    }

    @Override
    public void pause() {
        state = State.PAUSE;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void resume() {
        state = State.RUNNING;
        if (subscription != null) {
            subscription.dispose();
        }
        // Observable.interval emits on RxJava's computation scheduler by default, which is why
        // tick uses postValue.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribe(this::tick);
    }

    @Override
    public void stop() {
        pause();
        state = State.IDLE;
        // Uses setValue rather than postValue, so stop must be called on the main thread.
        remaining.setValue(0);
    }

    @Override
    public MutableLiveData<Integer> getRemainingSeconds() {
        return remaining;
    }

    private void tick(Long aLong) throws Exception{
        // 每秒增加一个时间单位
        remaining.postValue(currentValue() + 1);
    }

    @Override
    public int takeElapsedSeconds() {
        if(remaining.getValue() == null) {
            return 0;
        }
        int newValue = currentValue();
        // Example: with lastRemaining 10 and a current value of 14 it returns 4. An unchanged
        // value returns 1 and moves lastRemaining ahead by one.
        int d = newValue - lastRemaining;
        lastRemaining = newValue;
        if (d <= 0) {
            // 差值不为正时按1秒计
            d = 1;
            lastRemaining++;
        }
        return d;
    }

    @Override
    public void adjustRemaining(int amount) {
        remaining.postValue(currentValue() + amount);
    }
    public final int currentValue() {
        return remaining.getValue() == null ? 0 : remaining.getValue();
    }

    @Override
    public State getState() {
        return state;
    }
}
