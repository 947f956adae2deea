/*
 * Runs an RxJava timer that ticks every period milliseconds until tick × period reaches the
 * duration. It reports each tick to two optional listeners and runs an end callback on completion.
 * start cancels any running timer, registers this object on the owner's lifecycle, and subscribes
 * a main-thread interval. The subscription's Disposable is kept so that stop, or ON_DESTROY
 * through onStateChanged, can cancel it. progress, tickValue and spanValue hold the last tick's
 * values for callers to read.
 */
package com.vallenix.android.business.cet.common.logic;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ProgressListener3;
import io.reactivex.schedulers.Schedulers;
import unnamed.ValueConsumer;

@Keep
public class CountDownLogic implements LifecycleEventObserver {
    private long spanValue = 0;
    private long tickValue = 0;

    private ProgressListener3 countDownConsumer2;
    private ValueConsumer<Long> countDownConsumer;

    private Runnable endRunner;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            // Cancels the timer when the owner is destroyed, so ticks end with the owner.
            stop();
        }
    }

    public Disposable countDownDisposable;
    private float progress = 0.0f;

    public float getProgress() {
        return progress;
    }

    public long getSpanValue() {
        return spanValue;
    }

    public long getTickValue() {
        return tickValue;
    }

    public void setCountDownConsumer(ValueConsumer<Long> countDownConsumer) {
        this.countDownConsumer = countDownConsumer;
    }

    public void setCountDownConsumer2(ProgressListener3 countDownConsumer2) {
        this.countDownConsumer2 = countDownConsumer2;
    }

    public void setEndRunner(Runnable endRunner) {
        this.endRunner = endRunner;
    }

    public void start(@NonNull LifecycleOwner lifecycleOwner, long duration) {
        start(lifecycleOwner, 0, 1000, duration);
    }

    public void stop() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    /**
     * @param initialDelay   计时开始时间基线
     * @param period         C计时精度
     * @param duration       计时结束点
     */
    public void start(@NonNull LifecycleOwner lifecycleOwner, long initialDelay, long period, long duration) {
        stop();

        // Removing before adding keeps a repeated start from registering this observer twice.
        lifecycleOwner.getLifecycle().removeObserver(this);
        lifecycleOwner.getLifecycle().addObserver(this);

        //传入耗时，说明也是需要计时的
        if (duration < 0) {
            // A negative duration only cancels and re-registers; no timer runs.
            return;
        }
        CountDownLogic logic = this;
        Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(upstream -> upstream.doOnSubscribe(subscription -> logic.countDownDisposable = subscription))
                .takeUntil(aLong -> {
                    //直接结束掉，显示耗时为计时结束点
                    if (aLong * period >= duration) {
                        return true;
                    }
                    return false;
                })
                .doOnComplete(() -> {
                    if (endRunner != null) {
                        endRunner.run();
                    }
                }).subscribe(new BaseApiObserver<Long>(lifecycleOwner) {
            @Override
            public void onApiData(@NonNull Long aLong) {
                // Percent of the duration elapsed: period 1000, tick 2 and duration 4000 give
                // 1000·100·2/4000 = 50. A duration of 0 maps to 100 so there is no division by
                // zero.
                progress = duration == 0 ? 100f : (float) (period * 100 * aLong.doubleValue() / duration);
                tickValue = aLong;
                spanValue = aLong * period;
                if (countDownConsumer2 != null) {
                    countDownConsumer2.onProgress(tickValue, progress);
                }
                if (countDownConsumer != null) {
                    countDownConsumer.accept(aLong);
                }
            }
        });
    }
}
