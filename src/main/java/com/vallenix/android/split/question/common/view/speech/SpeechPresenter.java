/*
 * Connects a speech recognizer to a VideoPlayerController view. Recognizer callbacks push results,
 * volume levels and the stopped state into the view, and a click on the view's play control
 * toggles recording. Each start tap requests RECORD_AUDIO, and a denial only shows a toast. When
 * the context is a LifecycleOwner, the presenter also observes it, stopping recording on pause and
 * resetting the view on destroy.
 */
package com.vallenix.android.split.question.common.view.speech;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.speech.xunfei.XunfeiSpeechRecognizer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PermissionRequest;
import unnamed.VideoPlayerController;

public class SpeechPresenter implements LifecycleObserver {
    public VideoPlayerController view;

    public LifecycleOwner playView;

    public XunfeiSpeechRecognizer recognizer;

    public SpeechPresenter(Context context, VideoPlayerController view){
        this.view = view;

        // playView stays null when the context is not a LifecycleOwner; the recognizer then
        // receives null and no lifecycle observer is registered.
        if (context instanceof LifecycleOwner) {
            playView = (LifecycleOwner) context;
        }
        recognizer = new XunfeiSpeechRecognizer(playView, new XunfeiSpeechRecognizer.RecognizeCallback() {
            @Override
            public void onResult(String result) {
                view.setDataSource(result);
            }

            @Override
            public void onVolumeChanged(float volume) {
                view.setProgress(volume);
            }

            @Override
            public void onError(Throwable error) {
                // Errors and stops both return the view to its idle look, so the button offers
                // start again without a tap.
                view.setPlaying(false);
            }

            @Override
            public void onStop() {
                view.setPlaying(false);
            }
        });
        if (playView != null) {
            playView.getLifecycle().addObserver(this);
        }

        view.getPlayView().setOnClickListener(v -> onPlayViewClick(context, v));
    }

    private void onPermissionResult(boolean hasPermission) {
        if (hasPermission) {
            startRecording();
        } else {
            ToastUtils.showLong("请允许录音权限申请");
        }
    }

    @SensorsDataInstrumented
    private void onPlayViewClick(Context context, View v) {
        // The recognizer's own running flag decides the toggle, so a tap while recording stops it
        // and any other tap asks for permission first.
        if (recognizer.isRunning()) {
            stopRecording();
        } else {
            PermissionRequest.with(context).addPermissions(Manifest.permission.RECORD_AUDIO).start(this::onPermissionResult);
        }
        // Click tracking runs for both branches of the toggle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void startRecording() {
        recognizer.start();
        // The view switches to the recording look right after start is requested, not when the
        // first volume or result arrives.
        view.setPlaying(true);
    }

    public void stopRecording() {
        recognizer.stopRecognition();
        view.setPlaying(false);
    }

    public void resetView() {
        view.setPlaying(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onHostDestroy() {
        // Only the view is reset here; stopping the recognizer is left to the pause handler, which
        // a lifecycle always runs before destroy.
        resetView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onHostPause() {
        stopRecording();
    }


}
