/*
 * Runs the camera-to-text flow for one question. When the inherited camera flow returns a picture
 * path, the activity shows the photo with a ten-second countdown and a looping scan line. It
 * uploads the bytes through RecognizeViewModel and watches its LiveData. A success status returns
 * the recognized text to the caller and finishes. A rejection, a request failure or the countdown
 * running out all go through onUploadFailed, which stops the timer and request, shows a toast and
 * reopens the camera a second later. Opening the camera first shows a one-time guide, and its
 * button continues to the camera.
 */
package com.vallenix.android.cet.camera;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.cet.exercise.databinding.CetCameraInputActivityBinding;
import com.vallenix.android.module.yingyu.ocr.CetOcrInputRouter;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import android.os.CountDownTimer;
import unnamed.DimenUtils2;
import unnamed.AnalyticsTracker;
import unnamed.ResourceStatus;
import unnamed.SpCache;
import unnamed.ViewUtils3;
import com.blankj.utilcode.util.FileIOUtils;

@Route(value = {"/{tiCourse}/camera/input"}, priority = 1)
public class CetCameraInputActivity extends CetOcrInputRouter {
    @ViewBinding
    private CetCameraInputActivityBinding binding;
    // Filled from the route's request parameters and sent to the server as the qid form field.
    @RequestParam
    private long questionId;
    public RecognizeViewModel recognizeViewModel;

    public CountDownTimer countDownTimer;
    // Seconds left to show; onTick reads and decrements it, and its dropping below zero is what
    // ends recognition as a timeout.
    public int countdown = 0;
    private ObjectAnimator scanAnimator;

    // Stops the timer and the looping animator so neither keeps updating the binding's views after
    // the activity is gone.
    @Override
    public void onDestroy() {
        cancelCountdown();
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void returnPicPath(String picPath) {
        // The view model must exist before the countdown starts, because a timeout calls
        // onUploadFailed, which uses it; ViewModelProvider hands back the same instance for this
        // activity on later pictures.
        recognizeViewModel = new ViewModelProvider(getSelf()).get(RecognizeViewModel.class);
        startRecognizing(picPath);
        // If the file yields no bytes, uploadImage returns without a request and only the
        // countdown timeout ends the wait.
        uploadImage(FileIOUtils.readFile2BytesByStream(picPath));
    }

    @Override
    public void openCameraPage(Context context) {
        // When the guide is shown, the camera is not opened here; the guide's button opens it
        // through onTipDismissed instead.
        if (!showTipIfNeeded(CetCameraInputActivity.this::onTipDismissed)) {
            super.openCameraPage(context);
        }
    }

    // Shows the guide at most once per stored flag: the flag defaults to true and is cleared
    // before the guide appears. A true return tells the caller that the consumer will continue the
    // flow when the button is tapped.
    public final boolean showTipIfNeeded(Consumer<Boolean> consumer) {
        if (!SpCache.getValue("module.cet_exercise.pref",
                "cet.exercise.camera.input.tip", true)) {
            return false;
        }

        SpCache.put2("module.cet_exercise.pref", "cet.exercise.camera.input.tip", false);
        binding.containerGuide.setVisibility(View.VISIBLE);
        binding.guideButton.setOnClickListener(v -> onTipClicked(consumer, v));
        return true;
    }

    @SensorsDataInstrumented
    private void onTipClicked(Consumer<Boolean> consumer, View v) {
        if (consumer != null) {
            consumer.accept(true);
        }
        binding.containerGuide.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Calls the parent's camera page directly, skipping this class's override so the guide check
    // is not run again.
    private void onTipDismissed(Boolean agree) {
        super.openCameraPage(CetCameraInputActivity.this);
    }

    public final void startRecognizing(String picPath) {
        binding.containerUpload.setVisibility(View.VISIBLE);
        Bitmap bitmap = BitmapFactory.decodeFile(picPath);
        binding.uploadPreview.setImageBitmap(bitmap);
        countdown = 10;
        // The timer's own length is effectively unbounded, so the timeout comes from the countdown
        // field. The first tick shows 10 and each later tick shows one less. After the tick that
        // shows 0 the field is -1 and onFinish runs, roughly ten seconds after start.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.uploadTimer.setText(String.format(Locale.getDefault(), "识别中 %ds", countdown--));
                if (countdown < 0) {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                onUploadFailed(null);
            }
        };
        countDownTimer.start();

        // Delayed so that getCropRect, which reads the preview's size and drawable, is called
        // after the new bitmap has been set.
        binding.uploadPreview.postDelayed(this::startScanAnimation, 100);
    }

    private void startScanAnimation() {
        int endY = binding.uploadPreview.getCropRect().bottom - DimenUtils2.dp(20);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.uploadScanAnimation, "translationY",
                binding.uploadPreview.getCropRect().top, endY);
        // Moves the scan line at 300 px per second with a 100 ms floor: a crop top of 100 and an
        // end of 700 give 1000 * 600 / 300 = 2000 ms per pass.
        long duration = 1000L * Math.abs(endY - binding.uploadPreview.getCropRect().top) / 300;
        animator.setDuration(duration < 100 ? 100 : duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        scanAnimator = animator;
        animator.start();
    }

    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void uploadImage(byte[] bytes) {
        // Empty or null bytes send nothing; the running countdown still ends the attempt.
        if (CollectionUtils.isEmpty(bytes)) {
            return;
        }
        // The observer is added once and kept across retries, so each posted status is handled a
        // single time.
        if (!recognizeViewModel.getResultLiveData().hasObservers()) {
            recognizeViewModel.getResultLiveData().observe(CetCameraInputActivity.this,
                    CetCameraInputActivity.this::handleRecognizeEvent);
        }
        recognizeViewModel.recognizeImage("yy46j", bytes, questionId);
    }

    // -1: server rejected the image, 1: recognized, 2: request failed
    private void handleRecognizeEvent(ResourceStatus resource) {
        switch (resource.getStatus()) {
            case -1:
                AnalyticsTracker.trackById(50010477L, "type", resource.getMessage());
                onUploadFailed(resource.getMessage());
                break;
            case 1:
                AnalyticsTracker.trackById(50010478L);
                // Stopped before finishing so a later tick cannot run onUploadFailed on the way
                // out.
                cancelCountdown();
                finishWithResult(recognizeViewModel.getResult());
                break;
            case 2:
                onUploadFailed(resource.getMessage());
                break;
        }
    }

    // Shared end of every failed attempt, including the timeout, which passes null. An empty
    // message falls back to the default retry text, and resetCapture reopens the camera one second
    // later.
    @Keep
    private void onUploadFailed(String message) {
        cancelCountdown();
        recognizeViewModel.cancelRecognition();
        ToastUtils.showLong(!CollectionUtils.isNotEmpty(message) ? "识别遇到一些问题\n请重新拍照" : message);
        ViewUtils3.postDelayedTask(binding.containerUpload,
                CetCameraInputActivity.this::resetCapture, 1000);
    }

    private void resetCapture() {
        // Goes through the override, so the guide check runs again, but with its flag already
        // cleared the camera opens directly.
        openCameraPage(CetCameraInputActivity.this);
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        binding.containerUpload.setVisibility(View.GONE);
    }

    // Returns RESULT_OK even when the result is null, in which case the intent carries no text
    // extra.
    public final void finishWithResult(RecognizedResult result) {
        Intent data = new Intent();
        if (result != null) {
            data.putExtra("key.recognition.result", result.getText());
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
