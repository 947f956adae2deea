/*
 * A lifecycle listener that passes each event to the matching static helper in
 * LifecycleObserverKt, giving itself and the owner as arguments. The one exception is destruction:
 * onDestroy has an empty body, so no helper runs for that event.
 */
package com.vallenix.android.smartpen.recognizer.answercard;

import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;

class AnswerCardRecognizer$1 implements LifecycleListener {
    @Override
    public void onStart(LifecycleOwner lifecycleProvider) {
        LifecycleObserverKt.onStart(this, lifecycleProvider);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleProvider) {
        LifecycleObserverKt.onResume(this, lifecycleProvider);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleProvider) {
        LifecycleObserverKt.onPause(this, lifecycleProvider);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleProvider) {
        LifecycleObserverKt.onStop(this, lifecycleProvider);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleProvider) {
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleProvider) {
        LifecycleObserverKt.onCreate(this, lifecycleProvider);
    }
}
