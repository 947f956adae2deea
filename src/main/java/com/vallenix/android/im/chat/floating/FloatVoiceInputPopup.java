/*
 * Shows a small floating popup that records a voice message and hands the finished file to the
 * chat through a local broadcast. show posts popup creation to the decor view. A tap on the record
 * text asks for the microphone permission and then starts a recording, or stops and sends one that
 * is running; the cancel icon stops a recording without sending it. A CountDownTimer refreshes the
 * UI each second and sends the recording when time runs out. The recording flag, file path and
 * start time are shared by the timer, the click handlers and the ON_DESTROY handler, which stops
 * any recording without sending and dismisses the popup.
 */
package com.vallenix.android.im.chat.floating;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.im.databinding.ImChatFloatVoiceInputBinding;
import com.vallenix.android.module.im.common.utils.FileUtils;
import com.vallenix.android.speech.util.FbMediaRecorder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import unnamed.LocalBroadcastHelper;
import unnamed.DensityUtils;
import unnamed.StoragePaths;
import unnamed.PermissionRequest;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PreferenceStore;

public class FloatVoiceInputPopup implements LifecycleEventObserver {
    /**
     * A recording sends itself when it reaches 59 s, anything shorter than 1 s is rejected, and
     * the countdown appears once less than 10 s remain.
     */
    private static final int maxRecordMillis = (int) TimeUnit.SECONDS.toMillis(59);
    private static final int minRecordMillis = (int) TimeUnit.SECONDS.toMillis(1);
    private static final int warnMillis = (int) TimeUnit.SECONDS.toMillis(10);

    private static final String SP_NAME = "com.vallenix.android.module.im.sp";
    private static final String SP_KEY_FLOAT_VOICE_INPUT_GUIDE_SHOWED = "float_voice_input_guide_showed";
    /**
     * Action and extra keys of the send broadcast; a receiver must use the same strings to read
     * the identify, the duration in milliseconds and the file path.
     */
    private static final String IM_BROADCAST_ACTION_SEND_VOICE = "im_broadcast_action_send_voice";
    private static final String IM_BROADCAST_KEY_SEND_VOICE_IDENTIFY = "im_broadcast_key_send_voice_identify";
    private static final String IM_BROADCAST_KEY_SEND_VOICE_TIME = "im_broadcast_key_send_voice_time";
    private static final String IM_BROADCAST_KEY_SEND_VOICE_PATH = "im_broadcast_key_send_voice_path";

    private final FbActivity activity;
    private final String identify;
    private final FbMediaRecorder recorder;

    private ImChatFloatVoiceInputBinding binding;
    private PopupWindow popupWindow;

    private boolean isRecording;
    private CountDownTimer timer;
    private String audioPath;
    private long startTime;

    public FloatVoiceInputPopup(FbActivity activity, String identify) {
        this.activity = activity;
        this.identify = identify;
        activity.getLifecycle().addObserver(this);
        // Mic audio in an MPEG-4 container with AAC at 16 kHz and 32 kbit/s, matching the .m4a
        // name built in startRecording.
        recorder = new FbMediaRecorder.FbMediaRecorderBuilder(activity)
                .setAudioSource(MediaRecorder.AudioSource.MIC)
                .setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                .setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                .setSampleRate(16000)
                .setBitRate(32000)
                .build();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (isRecording) {
                // Stopping with shouldSend false means no broadcast goes out while the screen is
                // destroyed, though stopRecording still shows its toast.
                stopRecording(false);
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    public void show() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        View target = activity.getWindow().getDecorView();
        // Posting defers the work to the UI thread's queue, after the decor view has been handled,
        // because showAtLocation needs a view attached to a window.
        target.post(() -> showPopupAt(target));
    }

    private void showPopupAt(View view) {
        PopupWindow popupWindow = createPopup();
        // Anchored at the bottom centre, then shifted 20 dp left and 40 dp up from the bottom
        // edge.
        int x = -DensityUtils.dp2px(20f);
        int y = DensityUtils.dp2px(40f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, x, y);
    }

    /**
     * Each call inflates a fresh binding and popup and replaces both fields. The last constructor
     * argument makes the popup non-focusable, so the activity underneath keeps focus.
     */
    public PopupWindow createPopup() {
        binding = ImChatFloatVoiceInputBinding.inflate(LayoutInflater.from(activity));
        binding.voiceInputText.setOnClickListener(this::onRecordPress);
        binding.cancelIcon.setOnClickListener(this::onCancelPress);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        return popupWindow;
    }

    @SensorsDataInstrumented
    private void onRecordPress(View v) {
        // Permission is requested on every tap, including the tap that stops and sends, and the
        // toggle runs only when it is granted.
        PermissionRequest.with(v.getContext())
                .addPermissions(Manifest.permission.RECORD_AUDIO)
                .start(granted -> onPermissionResult(granted));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelPress(View v) {
        // A tap on cancel does nothing while idle.
        if (isRecording) {
            stopRecording(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPermissionResult(boolean isGranted) {
        if (!isGranted) {
            ToastUtils.showShort("请开启录音权限");
            return;
        }
        if (isRecording) {
            stopRecording(true);
        } else {
            startRecording();
        }
    }

    private void startRecording() {
        isRecording = true;
        // The file name is the current time in milliseconds, placed under the audio directory of
        // the cache path.
        audioPath = FileUtils.getCachePath(StoragePaths.audioDir + System.currentTimeMillis() + ".m4a");
        startTime = System.currentTimeMillis();
        // Stopping first ends any earlier session on the shared recorder before a new file starts.
        recorder.stop();
        recorder.startToFile(audioPath);
        // Cancelling the old timer keeps only one countdown running.
        if (timer != null) {
            timer.cancel();
        }
        // Counts down from 59 s with a one-second tick; onFinish stops and sends, so a recording
        // left running is sent at the limit.
        timer = new CountDownTimer(maxRecordMillis, TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long millisUntilFinished) {
                refreshUi();
            }

            @Override
            public void onFinish() {
                stopRecording(true);
            }
        };
        timer.start();
        refreshUi();
        showGuideIfNeeded();
    }

    private void stopRecording(boolean shouldSend) {
        isRecording = false;
        recorder.stop();
        if (timer != null) {
            timer.cancel();
        }
        // startRecording set startTime. For example, a start at 10000 ms and a stop at 10600 ms
        // gives 600, which is under 1000: the recording is rejected as too short and nothing is
        // sent, even when shouldSend is true.
        long duration = System.currentTimeMillis() - startTime;
        if (duration < minRecordMillis) {
            ToastUtils.showShort(R.string.chat_audio_too_short);
        } else if (shouldSend) {
            Intent intent = new Intent(IM_BROADCAST_ACTION_SEND_VOICE);
            intent.putExtra(IM_BROADCAST_KEY_SEND_VOICE_IDENTIFY, identify);
            intent.putExtra(IM_BROADCAST_KEY_SEND_VOICE_TIME, duration);
            intent.putExtra(IM_BROADCAST_KEY_SEND_VOICE_PATH, audioPath);
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);
            ToastUtils.showShort("已发送");
        } else {
            ToastUtils.showShort("已取消");
        }
        // After the reset, refreshUi sees isRecording false, so the countdown branch does not run
        // despite startTime being 0.
        audioPath = "";
        startTime = 0;
        refreshUi();
    }

    private void refreshUi() {
        // Every widget is derived from isRecording. While recording, the text shows the send
        // label, which the countdown replaces once less than warnMillis remain.
        binding.voiceInputText.setActivated(isRecording);
        binding.cancelIcon.setVisibility(isRecording ? View.VISIBLE : View.INVISIBLE);
        binding.recordingSvga.setVisibility(isRecording ? View.VISIBLE : View.INVISIBLE);
        binding.voiceInputText.setText(isRecording ? "发送" : "");
        if (isRecording) {
            binding.recordingSvga.startAnimation();
        } else {
            binding.recordingSvga.stopAnimation();
        }
        long now = System.currentTimeMillis();
        long left = maxRecordMillis - (now - startTime);
        // Show a countdown during the last seconds of recording
        if (isRecording && left < warnMillis) {
            // Rounds up so the count ends at 1 s, not 0: with 9400 ms left it shows 10 s, and with
            // 300 ms left it shows 1 s.
            String time = (int) Math.ceil(left / 1000f) + " s";
            binding.voiceInputText.setText(time);
        }
    }

    private void showGuideIfNeeded() {
        // Read with false as the default, so a missing entry counts as never shown and the guide
        // plays.
        if (Boolean.TRUE.equals(PreferenceStore.getValue(SP_NAME, SP_KEY_FLOAT_VOICE_INPUT_GUIDE_SHOWED, Boolean.FALSE))) {
            binding.sendNotice.setVisibility(View.INVISIBLE);
        } else {
            // Posted so the animation starts after the view has been laid out.
            binding.sendNotice.post(this::showGuideAnimation);
        }
    }

    private void showGuideAnimation() {
        // The flag is saved before the animation starts, so even an interrupted animation counts
        // as shown.
        PreferenceStore.putValue(SP_NAME, SP_KEY_FLOAT_VOICE_INPUT_GUIDE_SHOWED, true);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.sendNotice, "alpha", 0f, 1f);
        fadeIn.setDuration(300);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.sendNotice, "alpha", 1f, 0f);
        fadeOut.setStartDelay(2000);
        fadeOut.setDuration(300);
        AnimatorSet set = new AnimatorSet();
        // fadeOut starts after fadeIn ends, and its 2 s start delay applies from there, so the
        // notice stays fully visible for about 2 s.
        set.play(fadeIn).before(fadeOut);
        set.start();
    }
}
