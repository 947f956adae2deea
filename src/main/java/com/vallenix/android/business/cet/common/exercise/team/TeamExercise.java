/*
 * Runs a repeating timer that, on each tick, passes the team id and type from a TeamInfo source to
 * a TeamListener, and stops that timer on a lifecycle destroy event. getInstance lazily creates
 * one shared object. startPolling or startPollingWithInterval builds an Rx interval that ticks on
 * the io scheduler and is delivered on the Android main thread, and bindDisposable records its
 * Disposable. Each tick calls dispatchTeamInfo, which does nothing unless both listener and info
 * are non-null. onDestroy is marked for ON_DESTROY and disposes the last recorded subscription.
 */
package com.vallenix.android.business.cet.common.exercise.team;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;
import unnamed.LifecycleListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class TeamExercise implements LifecycleListener {

    /**
     * Assigned in doOnSubscribe each time polling starts, so it holds only the most recently
     * started interval.
     */
    public Disposable disposable;
    public static TeamExercise instance;
    public TeamExercise.TeamListener listener;
    public TeamExercise.TeamInfo info;

    public interface TeamListener {
        void onTeamInfo(String teamId, int type);
    }

    public interface TeamInfo {
        String getTeamId();

        void setTeamId(String v);

        int getType();

        void setType(int v);
    }


    private TeamExercise() {}

    /**
     * Double-checked creation: the outer null test skips the lock after the first call, and the
     * inner test stops two threads that both saw null from each creating an object.
     */
    public static TeamExercise getInstance() {
        if (instance == null) {
            synchronized (TeamExercise.class) {
                if (instance == null) {
                    instance = new TeamExercise();
                }
            }
        }
        return instance;
    }

    public void startPolling(LifecycleOwner obs) {
        // Default period of 60 seconds: the first dispatch comes 60 s after subscribing, then
        // every 60 s.
        startPollingWithInterval(obs, 60);
    }

    public void startPollingWithInterval(LifecycleOwner obs, long seconds) {
        // A null owner starts no timer, because the observer below is built from it.
        if (obs == null) {
            return;
        }
        // The first argument is the initial delay, so with seconds = 10 the first dispatch happens
        // after 10 s, not at once. Because of observeOn, the listener runs on the main thread.
        Observable.interval(seconds, seconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this::bindDisposable)
                .subscribe(new BaseApiObserver<Long>(obs) {
                    @Override
                    public void onApiData(@NonNull Long data) {
                        TeamExercise.this.dispatchTeamInfo();
                    }
                });
    }

    public void dispatchTeamInfo() {
        TeamInfo i = getInfo();
        TeamListener l = getListener();
        // Listener and info are read on every tick, so a change to either takes effect on the next
        // tick.
        if (l != null && i != null) {
            l.onTeamInfo(i.getTeamId(), i.getType());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void setDisposable(Disposable d) throws Exception {
        disposable = d;
    }

    private ObservableSource<Long> bindDisposable(Observable<Long> o) {
        // doOnSubscribe runs when the subscription is made, so disposable is stored before the
        // first tick can arrive.
        return o.doOnSubscribe(this::setDisposable);
    }

    public TeamListener getListener() {
        return listener;
    }

    public TeamInfo getInfo() {
        return info;
    }


}
