/*
 * Runs the recording flow behind a SpeechView. A click on the view's play button either stops a
 * running recognizer, or asks for the RECORD_AUDIO permission and, once it is granted, requests
 * audio focus, starts recognition and marks the view as recording. Recognizer callbacks send text
 * and volume back to the view, and both an error and a stop only reset the view to idle. When the
 * context is a LifecycleOwner the presenter observes it, stopping recording on pause and resetting
 * the view on destroy.
 */
package com.vallenix.android.question.common.view.speech;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.speech.xunfei.XunfeiSpeechRecognizer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AudioFocusHelper;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PermissionRequest;
import unnamed.SpeechView;

public class SpeechPresenter implements LifecycleObserver {
    public SpeechView speechView;
    /**
     * Holds the context only when it is a LifecycleOwner; otherwise it is null and is passed to
     * the recognizer as null.
     */
    public LifecycleOwner view;
    public XunfeiSpeechRecognizer recognizer;

    public SpeechPresenter(Context context, SpeechView speechView) {
        this.speechView = speechView;
        XunfeiSpeechRecognizer.RecognizeCallback callback = new XunfeiSpeechRecognizer.RecognizeCallback() {
            @Override
            public void onResult(String word) {
                speechView.onSpeechText(word);
            }

            @Override
            public void onError(Throwable t) {
                // Errors only reset the view; nothing here restarts or stops the recognizer.
                resetView();
            }

            @Override
            public void onVolumeChanged(float value) {
                speechView.updateVolume(value);
            }

            @Override
            public void onStop() {
                resetView();
            }
        };
        if (context instanceof LifecycleOwner) {
            view = (LifecycleOwner) context;
        }
        recognizer = new XunfeiSpeechRecognizer(view, callback);
        if (view != null) {
            // This registration is what lets the lifecycle call onHostPause and onHostDestroy;
            // without a LifecycleOwner they are not triggered.
            view.getLifecycle().addObserver(this);
        }
        // Must run after the recognizer is created, because the click handler reads its running
        // state.
        speechView.getPlayView().setOnClickListener((v) -> onMicClicked(context, v));
    }

    private void onPermissionResult(boolean isGranted) {
        if (isGranted) {
            startRecording();
        } else {
            // On denial recording does not start and the user only sees a toast.
            ToastUtils.showLong("请允许录音权限申请");
        }
    }

    @SensorsDataInstrumented
    private void onMicClicked(Context context, View view) {
        if (recognizer.isRunning()) {
            stopRecording();
        } else {
            PermissionRequest.with(context)
                    .addPermissions(android.Manifest.permission.RECORD_AUDIO)
                    .start(SpeechPresenter.this::onPermissionResult);
        }
        // Reports the click to the analytics SDK in both branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void startRecording() {
        // Both focus callbacks are empty and start() is called right after the request, so
        // recognition starts whatever the focus result is.
        AudioFocusHelper helper = new AudioFocusHelper((value) -> {});
        helper.requestFocus(Utils.getApp(), (ret) -> {});
        recognizer.start();
        speechView.setRecording(true);
    }

    public void stopRecording() {
        recognizer.stopRecognition();
        speechView.setRecording(false);
    }

    /**
     * Changes only the view state; callers that must halt audio capture use stopRecording.
     */
    public void resetView() {
        speechView.setRecording(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onHostDestroy() {
        resetView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onHostPause() {
        stopRecording();
    }
}
