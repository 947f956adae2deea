/*
 * Runs a fixed-rate tick on the RxJava io scheduler and hands each tick an increasing count,
 * starting at 1. Before each tick it asks the cancel checker; a true answer resets the looper,
 * which stops the interval and zeroes the count. Owners set the checker and tick listener before
 * start. They may swap them while it runs, since each tick reads the fields fresh.
 */
package com.vallenix.android.speech.xunfei;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.concurrent.TimeUnit;

import unnamed.Acceptor;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorLogger;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.function.Supplier;

public class RecognizeLooper {

    /**
     * Used as both the initial delay and the period, so the first tick comes one interval after
     * start.
     */
    public final long intervalMillis;
    public Supplier<Boolean> cancelChecker;
    public Acceptor<Integer> tickListener;
    public int tickCount;

    public Disposable disposable;

    public RecognizeLooper(long interval) {
        this.intervalMillis = interval;
    }

    public void setCancelChecker(Supplier<Boolean> cancelChecker) {
        this.cancelChecker = cancelChecker;
    }

    public void setTickListener(Acceptor<Integer> callback) {
        this.tickListener = callback;
    }

    public void stopTicking() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Disposes a previous subscription but keeps tickCount, so a restart continues counting; call
     * reset first to count from 1 again.
     */
    public void start() {
        if (disposable != null) {
            disposable.dispose();
        }
        Observable.interval(intervalMillis, intervalMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new BaseObserver<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so that stopTicking and reset can end the interval, including from
                        // inside onData.
                        disposable = d;
                    }

                    @Override
                    public void onData(@NonNull Long aLong) {
                        if (cancelChecker != null && Boolean.TRUE.equals(cancelChecker.get())) {
                            reset();
                            return;
                        }
                        if (tickListener != null) {
                            // Pre-increment: with a fresh count the first call receives 1, not 0.
                            tickListener.accept(++tickCount);
                        }
                    }

                    @Override
                    public void onHttpError(int type, Throwable error) {
                        reset();
                        ErrorLogger.log("recognize_looper", error);
                    }
                });
    }

    public void reset() {
        stopTicking();
        tickCount = 0;
    }
}
