/*
 * Implements push-to-talk voice recording on a button. A press starts an AAC recording to a
 * timestamped cache file, shows a centered status popup and starts a 55-second countdown that
 * updates the tip each second. Dragging outside the button's vertical bounds switches to cancel
 * mode, and dragging back switches to send mode. Release, system cancel or countdown expiry calls
 * stopRecording. If still in send mode it passes the elapsed milliseconds and file path to the
 * host, otherwise it shows a cancel toast. It then resets state for the next press.
 */
package unnamed;

import com.opensource.svgaplayer.SVGADrawable;

import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.im.R;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.module.im.common.utils.FileUtils;
import com.vallenix.android.speech.util.FbMediaRecorder;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.concurrent.TimeUnit;

public class VoiceRecordHelper {
    /**
     * Recording cap; also the countdown length and the base the sent duration is subtracted from.
     */
    public static final long MAX_RECORD_MILLIS = TimeUnit.SECONDS.toMillis(55);
    /**
     * At or below this remaining time the tip switches from the slide-up hint to a seconds
     * countdown.
     */
    public static final long CANCEL_WARN_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public final FbMediaRecorder recorder;
    public final ImInputView host;
    public final TextView button;
    /**
     * Decides at stop time whether the file goes to the host or is discarded with a toast.
     */
    public boolean willSend = false;
    /**
     * Updated on each countdown tick, so the duration derived from it changes in steps of about
     * one second.
     */
    public long remainingMillis = MAX_RECORD_MILLIS;
    public PopupWindow statusPopup;
    public SVGAImageView recordingAnim;
    public TextView statusText;
    public ImageView cancelIcon;
    public String audioPath;
    /**
     * Cleared when the countdown ends, so the release, move or cancel that follows is ignored
     * rather than stopping a second time.
     */
    public boolean touchEnabled;
    public CountDownTimer countDownTimer;

    public VoiceRecordHelper(ImInputView host, TextView button) {
        this.host = host;
        this.button = button;
        // AAC in an MPEG-4 container at 16 kHz and 32 kbps, matching the .m4a extension used for
        // the output file.
        recorder = new FbMediaRecorder.FbMediaRecorderBuilder(host.getFbActivity())
                .setAudioSource(MediaRecorder.AudioSource.MIC)
                .setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                .setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                .setSampleRate(16000)
                .setBitRate(32000)
                .build();
    }

    public void bindTouchListener() {
        button.setOnTouchListener(this::onTouch);
    }

    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // A press always starts a new recording, whatever touchEnabled holds.
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;

            case MotionEvent.ACTION_UP:
                if (!touchEnabled) {
                    return false;
                }
                stopRecording();
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!touchEnabled) {
                    return false;
                }
                // Only the vertical position relative to the button counts: leaving it above or
                // below means cancel, and horizontal drift is ignored.
                if (0 <= event.getY() && event.getY() <= button.getHeight()) {
                    // With 12000 ms remaining the slide-up hint shows; with 8000 ms it shows the
                    // countdown with 8.
                    String tip = remainingMillis > CANCEL_WARN_MILLIS ? "手指上滑 取消发送" : String.format("%s 秒后将停止录音", remainingMillis / 1000);
                    showRecordingTip(tip);
                    updateButton(true, "松开 发送");
                    willSend = true;

                } else {
                    showCancelState();
                    updateButton(true, "松开 取消");
                    willSend = false;
                }
                return true;

            // A system cancel during recording discards the recording.
            case MotionEvent.ACTION_CANCEL:
                if (!touchEnabled) {
                    return false;
                }
                // Cleared before stopping so the recording is discarded and the cancel toast
                // appears.
                willSend = false;
                stopRecording();
                return true;
        }

        // Any other action is consumed without effect.
        return true;
    }

    public final void stopRecording() {
        // The recorder is stopped before the timer and popup are torn down, so the file is
        // finalized before the host receives it.
        recorder.stop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (statusPopup != null) {
            statusPopup.dismiss();
        }
        if (willSend) {
            // Elapsed time in milliseconds: 40000 ms remaining gives 55000 − 40000 = 15000.
            host.showUserInfo(MAX_RECORD_MILLIS - remainingMillis, audioPath);
        } else {
            ToastUtils.showShort("已取消发送");
        }
        willSend = false;
        // Resetting here keeps a later recording from starting with a stale countdown value.
        remainingMillis = MAX_RECORD_MILLIS;
        updateButton(false, "按住 说话");
    }

    public final void updateButton(boolean pressed, String buttonText) {
        button.setText(buttonText);
        button.setBackgroundResource(pressed ? R.drawable.im_input_voice_bg_pressed
                : R.drawable.im_input_voice_bg_normal);
    }

    public final void showCancelState() {
        ensureStatusPopup();
        recordingAnim.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        cancelIcon.setVisibility(View.VISIBLE);
        recordingAnim.stopAnimation();
    }

    /**
     * The popup and its child views are inflated once and cached in fields; later calls only show
     * it again, centered on the activity content, if it was dismissed.
     */
    public final void ensureStatusPopup() {
        if (statusPopup == null) {
            View statusTipsView = LayoutInflater.from(host.getFbActivity()).inflate(R.layout.im_chat_voice_record_status_tips_view, null);
            statusText = statusTipsView.findViewById(R.id.status_recording_tip);
            recordingAnim = statusTipsView.findViewById(R.id.status_recording);
            cancelIcon = statusTipsView.findViewById(R.id.status_cancel);
            // 150 dp square and not focusable, so it does not take focus from the activity.
            statusPopup = new PopupWindow(statusTipsView, DensityUtils.dp2px(150), DensityUtils.dp2px(150), false);
        }

        if (!statusPopup.isShowing()) {
            View contentView = host.getFbActivity().findViewById(android.R.id.content);
            statusPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    public final void showRecordingTip(String tip) {
        ensureStatusPopup();
        recordingAnim.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        cancelIcon.setVisibility(View.GONE);
        statusText.setText(tip);
        // The asset is decoded only while the animation is not running.
        if (!recordingAnim.isAnimating()) {
            DynamicSvgaLoader.decodeFromAssets(new SVGAParser(recordingAnim.getContext()), "im_recording.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                    recordingAnim.setImageDrawable(svgaDrawable);
                    // A very large loop count keeps the animation running for the whole recording;
                    // frames are kept when the view is detached.
                    recordingAnim.setLoops(9999);
                    recordingAnim.setClearsAfterDetached(false);
                    recordingAnim.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
        }
    }

    public final void startRecording() {
        willSend = true;
        touchEnabled = true;
        // File name is the current time in milliseconds under the audio directory of the cache
        // path.
        audioPath = FileUtils.getCachePath(StoragePaths.audioDir + System.currentTimeMillis() + ".m4a");
        recorder.startToFile(audioPath);
        updateButton(true, "松开 发送");
        showRecordingTip("手指上滑 取消发送");
        // Any earlier countdown is cancelled so only one timer can stop the recording.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(MAX_RECORD_MILLIS, 1000) {
            @Override
            public void onFinish() {
                // Disabled before stopping so the touch events that follow the expiry cannot stop
                // again.
                touchEnabled = false;
                stopRecording();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                final String tip = remainingMillis > CANCEL_WARN_MILLIS ? "手指上滑 取消发送" : String.format("%s 秒后将停止录音", remainingMillis / 1000);
                // The tip is only refreshed in send mode, so the cancel state stays on screen
                // while the finger is outside the button.
                if (willSend) {
                    showRecordingTip(tip);
                }
            }
        };
        countDownTimer.start();
    }
}
