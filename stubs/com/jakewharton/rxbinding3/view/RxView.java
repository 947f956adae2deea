// Stand-in for RxBinding 3 (com.jakewharton.rxbinding3:rxbinding, not served here): RxView.clicks only.
package com.jakewharton.rxbinding3.view;

import android.view.View;

import io.reactivex.Observable;
import kotlin.Unit;

public final class RxView {

    private RxView() {
    }

    /** Emits Unit on each click of the view; disposing removes the view's click listener. */
    public static Observable<Unit> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(Unit.INSTANCE);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
