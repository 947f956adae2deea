/*
 * Reports whether a smart pen has been paired or connected and runs the pairing screen for a
 * result. The constructor registers a PenManager listener and ties auto-connect to the owner's
 * lifecycle: it starts on resume, stops on pause and releases on destroy. State comes from
 * PenStore's latest saved pen and PenManager's current pen. setStateListener and a finished
 * pairing push state to the listener on the main thread. startPairing adds an activity-result
 * listener that removes itself when the pairing request code comes back.
 */
package com.vallenix.android.smartpen.pair;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.smartpen.manager.PenManager;
import com.vallenix.android.smartpen.manager.PenStore;

import unnamed.AutoConnectHelper;
import androidx.core.util.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PenDataListener;
import unnamed.Router;

/**
 * 连接状态．
 */
public class PenConnStatePresenter {

    /**
     * Receives state pushes from notifyStateListener, which always calls exactly one of these
     * three methods.
     */
    public interface StateListener {
        void onPaired();
        void onConnected();
        void onNotPaired();
    }

    public enum PennConnState {
        NOT_PAIR,   //: 未配对任何智能笔，没有相关数据
        PAIR,       //: 已配对过智能笔并有相关数据，但未连接
        CONNECTING, //: 已配对过智能笔并有相关数据，且正在连接
        CONNECTED   //: 已连接上智能笔
    }

    /**
     * The same instance is added in the constructor and removed in release, so it must not be
     * reassigned in between.
     */
    public PenDataListener connStateCallback = new PenDataListener() {
    };

    public Disposable subscription;
    public StateListener stateListener;

    /**
     * With autoConnect, AutoConnectHelper starts immediately and again on every resume. It stops
     * on every pause whatever the flag is.
     */
    public PenConnStatePresenter(LifecycleOwner lifecycleProvider, boolean autoConnect) {
        PenManager.getInstance().addListener(connStateCallback);

        lifecycleProvider.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onResume(@NonNull LifecycleOwner provider) {
                if (autoConnect) {
                    AutoConnectHelper.getInstance().start();
                }
            }

            @Override
            public void onPause(@NonNull LifecycleOwner provider) {
                AutoConnectHelper.getInstance().stop();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner provider) {
                // Destruction of the owner releases the PenManager listener and the subscription,
                // so callers don't need to call release themselves.
                release();
            }

            @Override
            public void onStart(LifecycleOwner provider) {
                LifecycleObserverKt.onStart(this, provider);
            }

            @Override
            public void onStop(LifecycleOwner provider) {
                LifecycleObserverKt.onStop(this, provider);
            }

            @Override
            public void onCreate(LifecycleOwner provider) {
                LifecycleObserverKt.onCreate(this, provider);
            }
        });

        if (autoConnect) {
            AutoConnectHelper.getInstance().start();
        }
    }

    /**
     * Safe to call repeatedly, because the field is nulled after it is disposed.
     */
    public final void disposeSubscription() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    public void release() {
        PenManager.getInstance().removeListener(connStateCallback);
        disposeSubscription();
    }

    /**
     * The order decides the result: with no saved pen the answer is NOT_PAIR even if a pen object
     * exists. With a saved pen, a current PenManager pen gives CONNECTED and no current pen gives
     * PAIR. This method never returns CONNECTING.
     */
    public PennConnState getConnState() {
        if (null == PenStore.loadLatestPen()) {
            return PennConnState.NOT_PAIR;
        }
        if (PenManager.getInstance().getPen() != null) {
            return PennConnState.CONNECTED;
        }

        return PennConnState.PAIR;
    }

    private void notifyStateListener() {
        if (null == stateListener) {
            return;
        }
        if (PenManager.getInstance().getPen() != null) {
            stateListener.onPaired();
        } else if (PenStore.loadLatestPen() != null) {
            stateListener.onConnected();
        } else {
            stateListener.onNotPaired();
        }
    }

    /**
     * The early return avoids posting work when nobody listens; notifyStateListener checks again
     * because the listener may change before the posted call runs.
     */
    public final void notifyListener() {
        if (null == stateListener) {
            return;
        }
        AppRuntime.getInstance().runOnMainThread(this::notifyStateListener);
    }

    /**
     * Setting a listener pushes the current state to it straight away, so it doesn't wait for the
     * next change.
     */
    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
        notifyListener();
    }

    /**
     * Created only on the first startPairing call, so later calls reuse the activity and callback
     * captured then; the same instance has to be passed to both add and remove.
     */
    public FbActivity.ActivityResultListener activityResultCallback;
    /**
     * Handles only request code 5010 and ignores the result code and data. It unregisters itself,
     * reports true to the callback only when getConnState is CONNECTED, notifies the state
     * listener and returns true to claim the result. Any other request code returns false.
     */
    private boolean onPairResult(FbActivity activity, Consumer<Boolean> requestResultCall, int requestCode, int resultCode, Intent data) {
        if (5010 == requestCode) {
            activity.removeActivityResultListener(activityResultCallback);
            if (requestResultCall != null) {
                requestResultCall.accept(PennConnState.CONNECTED == getConnState());
            }
            notifyListener();
            return true;
        }
        return false;
    }

    public void startPairing(FbActivity activity) {
        startPairing(activity, null);
    }

    public void startPairing(FbActivity activity, Consumer<Boolean> requestResultCall) {
        if (null == activityResultCallback) {
            activityResultCallback = (requestCode, resultCode, data) -> onPairResult(activity, requestResultCall, requestCode, resultCode, data);
        }
        activity.addActivityResultListener(activityResultCallback);

        // Opens PairActivity's route with the same 5010 code that onPairResult matches.
        Router.getInstance().openForResult(activity, "/smartpen/pair", 5010);
    }
}
