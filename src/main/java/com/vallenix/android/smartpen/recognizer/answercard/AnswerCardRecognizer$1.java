package com.vallenix.android.smartpen.recognizer.answercard;

import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import unnamed.LifecycleProvider;

/**
 * Every callback except onDestroy forwards to the shared LifecycleObserverKt handlers, passing
 * this observer and the provider.
 */
class AnswerCardRecognizer$1 implements LifecycleListener {
    @Override
    public void onStart(LifecycleProvider lifecycleProvider) {
        LifecycleObserverKt.onStart(this, lifecycleProvider);
    }

    @Override
    public void onResume(LifecycleProvider lifecycleProvider) {
        LifecycleObserverKt.onResume(this, lifecycleProvider);
    }

    @Override
    public void onPause(LifecycleProvider lifecycleProvider) {
        LifecycleObserverKt.onPause(this, lifecycleProvider);
    }

    @Override
    public void onStop(LifecycleProvider lifecycleProvider) {
        LifecycleObserverKt.onStop(this, lifecycleProvider);
    }

    @Override
    public void onDestroy(LifecycleProvider lifecycleProvider) {
        throw null;
    }

    @Override
    public void onCreate(LifecycleProvider lifecycleProvider) {
        LifecycleObserverKt.onCreate(this, lifecycleProvider);
    }
}
