package com.zenletia.galtabex.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava observer that ignores everything; subclasses take the events they need.
 */
public class ObserverAdapter implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
