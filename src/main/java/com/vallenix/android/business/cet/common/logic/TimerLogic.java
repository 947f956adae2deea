/*
 * Counts elapsed milliseconds upward on an RxJava interval, supports pause and resume, and keeps
 * the accumulated value in a SavedStateHandle-backed ViewModel so it can be restored. start
 * records the owner and period, obtains StateViewModel from the given ViewModelStoreOwner,
 * registers for lifecycle events and calls restartTimer. pause saves the current total as baseData
 * and disposes the subscription; resume restarts from that total with no delay. Each tick sets
 * spanValue to baseData plus tick × period and passes it to the optional tick consumer, and
 * ON_DESTROY stops the timer.
 */
package com.vallenix.android.business.cet.common.logic;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.ViewModel;
import unnamed.BooleanUtils;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ValueConsumer;

@Keep
public class TimerLogic implements LifecycleObserver, LifecycleEventObserver {

    private long baseData = 0;//起始时间用于，暂停逻辑中进行累加的辅助计算
    //正计时初始是0，这是个增量参数
    private long spanValue = 0;
    private long period = 0;
    private boolean running = false;

    private ValueConsumer<Long> tickConsumer;

    private LifecycleOwner lifecycleOwner; // 持有参数：用于暂停后恢复使用
    public Disposable countDownDisposable;

    private StateViewModel stateViewModel;

    private static final String KEY_BASE_DATA = "cet.common.logic.base.data";

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            stop();
        }
    }

    public void pause() {
        running = false;
        // Carries the elapsed total into the next run: pausing at 5000 ms makes the next run start
        // from 5000.
        baseData = spanValue;
        if (stateViewModel != null) {
            stateViewModel.putLong(KEY_BASE_DATA, baseData);
        }

        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    public void resume() {
        // Restarts at once with the owner and period from the last start.
        restartTimer(lifecycleOwner, 0);
    }

    public void start(@NonNull ViewModelStoreOwner activity, @NonNull LifecycleOwner lifecycleOwner, long period) {
        start(activity, lifecycleOwner, 0, period);
    }

    public void stop() {
        // Clears only the current total; baseData is kept and saved, so a later start or resume
        // continues from it.
        spanValue = 0;
        running = false;
        if (stateViewModel != null) {
            stateViewModel.putLong(KEY_BASE_DATA, baseData);
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    public void start(@NonNull ViewModelStoreOwner activity, @NonNull LifecycleOwner lifecycleOwner, long delay, long period) {
        this.lifecycleOwner = lifecycleOwner;
        this.period = period;
        stateViewModel = new ViewModelProvider(activity).get(StateViewModel.class);
        lifecycleOwner.getLifecycle().removeObserver(this);
        lifecycleOwner.getLifecycle().addObserver(this);
        restartTimer(lifecycleOwner, delay);
    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private String tag = "";


    public long getValue() {
        return spanValue;
    }

    public void setTickConsumer(ValueConsumer<Long> tickConsumer) {
        this.tickConsumer = tickConsumer;
    }

    private void restartTimer(@NonNull LifecycleOwner owner, long delay) {
        // Calling stop first disposes any running interval so that two never tick together; it
        // also zeroes spanValue.
        stop();
        running = true;
        // Restores the saved base only when none is held in memory, for example when this object
        // is new but the state handle still holds a value.
        if (stateViewModel != null && baseData == 0) {
            baseData = stateViewModel.getLong(KEY_BASE_DATA, 0);
        }
        TimerLogic logic = this;
        Observable.interval(delay, period, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> logic.countDownDisposable = disposable)
                .subscribe(new BaseApiObserver<Long>(owner) {
                    @Override
                    public void onApiData(@NonNull Long signal) {
                        // Drops ticks that arrive while the timer is not running. With baseData
                        // 5000 and period 1000, tick 0 gives 5000 and tick 3 gives 8000.
                        if (BooleanUtils.isFalse(running)) {
                            return;
                        }
                        // 算入中断场景之前的累积值
                        spanValue = baseData + (signal * period);
                        if (tickConsumer != null) {
                            tickConsumer.accept(spanValue);
                        }
                    }
                });
    }


    /**
     * Keeps values in the SavedStateHandle the ViewModel is created with, so they outlive
     * configuration changes and can come back with restored state.
     */
    public static class StateViewModel extends ViewModel {
        public final SavedStateHandle handle;

        public StateViewModel(SavedStateHandle handle) {
            this.handle = handle;
        }

        public long getLong(String name, long defaultValue) {
            Object value = handle.get(name);
            if (value == null) {
                return defaultValue;
            }
            try {
                // Parses the string form, so any stored value that prints as a number works. A
                // missing or unparseable value yields defaultValue.
                return Long.parseLong(value.toString());
            } catch (Exception ignore) {
            }
            return defaultValue;
        }

        public void putLong(String name, long value) {
            try {
                // Failures are ignored, so saving never interrupts pause or stop.
                handle.set(name, value);
            } catch (Exception ignore) {
            }
        }
    }

}
