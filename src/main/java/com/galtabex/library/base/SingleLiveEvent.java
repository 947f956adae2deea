package com.galtabex.library.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events (open a page, show a toast): each value set is delivered once, and
 * not again to an observer that comes back after a configuration change.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /** Sends an event without a value (null): a trigger (IncomeViewModel, WithdrawViewModel), or for HomeViewModel "re-sort the tabs it has". */
    @MainThread
    public void call() {
        setValue(null);
    }

    /** Drops the value held and any event not yet delivered (InviteCardViewModel's bitmap, when it is destroyed). */
    @MainThread
    public void clear() {
        pending.set(false);
        super.setValue(null);
    }
}
