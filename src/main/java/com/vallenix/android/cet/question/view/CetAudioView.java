/*
 * Wraps a MediaPresenter in an audio player view with a play button, a seek bar, a time label, a
 * speed toggle and an optional caption. setAudio loads the URL and decides the mode from the
 * duration. Above 1000 the view shows a progress bar and time text; at or below 1000 it hides
 * those views and shows an animated indicator while loading. Player callbacks arrive through
 * PlayerListener: position jumps drive updateProgress, which updates the bar, time, caption and
 * both progress listeners. On player errors an http URL is retried over https at most twice per
 * setAudio. Lifecycle pause and destroy, and detaching from the window, pause or release the
 * presenter.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.common.PlaybackException;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.video.CetVideoView;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.mediaplayer.MediaPresenter;
import com.vallenix.android.ui.RoundCornerButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AudioLogUtils;
import unnamed.AudioPlayerUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.CollectionUtils;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import unnamed.Mapper;
import unnamed.PlayerController;
import unnamed.PlayerListener;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.TouchAreaUtils;

/**
 * 交互点：
 * 1. 表达获取音频时长失败时 =》 没有音频进度条
 */
public class CetAudioView extends LinearLayout implements PlayerListener, LifecycleListener {

    /**
     * Index into CetVideoView.SPEED_OPTIONS, starting at 1. Each tap on the speed label advances
     * it cyclically.
     */
    public int speedIndex = 1;
    /**
     * Compared against 1000 by isInvalidDuration and used as the seek bar maximum, so positions
     * and duration share the same unit (milliseconds, judging by the /1000 in updateProgress).
     */
    public long audioDuration;
    public String audioUrl;
    public String audioTag = "";

    /**
     * These nullable views may be missing from a subclass layout (CetAudioViewOneLine does not
     * look them up), so every use checks them for null.
     */
    @Nullable
    public Group audioViewsGroup;
    @Nullable
    public TextView captionView;
    public ImageView playView;
    public SeekBar progressBar;
    @Nullable
    public SVGAImageView playingSvgaView;
    public TextView speedView;
    public TextView timeView;
    public MediaPresenter mediaPresenter;
    /**
     * Reset to 0 by setAudio. It limits the https retries in onPlayerError to two per loaded URL.
     */
    public int errorCount = 0;
    public Mapper<Long, String> captionFormatter;
    public OnPlayChangeListener playChangeListener;
    public OnPlayChangeListener secondPlayChangeListener;
    public OnProgressChangeListener progressListener;
    public OnProgressChangeListener sendProgressListener;
    public OnSpeedChangeListener speedChangeListener;

    public CetAudioView(Context context) {
        this(context, null);
    }

    public CetAudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called before any listener setup so the views exist. Subclasses override it to inflate a
        // different layout.
        findViews(context);
        speedView.setOnClickListener(v -> onSpeedClick(v));
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The setProgress call in updateProgress reports
                // fromUser false, so progress updates do not loop back into seeks.
                if (fromUser) {
                    mediaPresenter.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        playView.setOnClickListener(v -> onPlayClick(v));
        mediaPresenter = new MediaPresenter(context, this);
        TouchAreaUtils.expand(speedView, DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(20.0f), 0, DensityUtils.dpToPx(20.0f));
    }

    /**
     * Formats whole seconds as minutes and seconds, e.g. 125 gives "02:05". Minutes are not
     * wrapped into hours, so 3725 gives "62:05".
     */
    public static String formatTime(long seconds) {
        return String.format(
                Locale.getDefault(),
                "%02d:%02d",
                seconds / 60,
                seconds % 60
        );
    }

    private void onSpeedClick(View view) {
        // Wraps with modulo: from the last option the next tap returns to index 0.
        speedIndex++;
        speedIndex = speedIndex % CetVideoView.SPEED_OPTIONS.length;
        float speed = CetVideoView.SPEED_OPTIONS[speedIndex];
        speedView.setText(String.format("%sx", speed));
        if (null != speedChangeListener) {
            speedChangeListener.onSpeedChanged(speedIndex, speed);
        }
        // The listener is told before the presenter's speed changes.
        mediaPresenter.setPlaybackSpeed(speed);
    }

    private void onPlayClick(View view) {
        // With no URL it shows a toast, logs the missing audio and returns, so the play-change
        // listeners are not called.
        if (CollectionUtils.isEmptyText(audioUrl)) {
            ToastUtils.showShort("找不到音频文件");
            AudioLogUtils.logMissingAudio(getContext(), null, null, null, audioTag);
            return;
        }
        if (mediaPresenter.isPlaybackActive()) {
            pausePlayback();
        } else {
            startPlayback();
        }
        // Both listeners get the playback state read back from the presenter after the toggle, not
        // the intended state.
        if (null != playChangeListener) {
            playChangeListener.onPlayChanged(mediaPresenter.isPlaybackActive());
        }
        if (null != secondPlayChangeListener) {
            secondPlayChangeListener.onPlayChanged(mediaPresenter.isPlaybackActive());
        }
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public ImageView getPlayView() {
        return playView;
    }

    public long getProgress() {
        return progressBar.getProgress();
    }

    public SeekBar getProgressBar() {
        return progressBar;
    }

    public int getSpeedIndex() {
        return speedIndex;
    }

    public TextView getSpeedView() {
        return speedView;
    }

    public boolean isPlaying() {
        return mediaPresenter.isPlaybackActive();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // With a valid duration, the button image switches on the loading flag. With an invalid
        // duration, the SVGA indicator is used instead, if the layout has one.
        if (!isInvalidDuration(audioDuration)) {
            playView.setImageResource(isLoading ? R.drawable.cet_audio_pause : R.drawable.cet_audio_play);
        } else {
            if (playingSvgaView == null) {
                return;
            }
            if (isLoading) {
                // Zero loops makes the animation repeat until stopAnimation is called.
                playingSvgaView.setLoops(0);
                playingSvgaView.setVisibility(VISIBLE);
                DynamicSvgaLoader.parse(
                        new SVGAParser(getContext()),
                        "cet_exercise_audio_play_ani.svga",
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity sVGAVideoEntity) {
                                // Parsing is asynchronous. If loading ended first, the view is
                                // already GONE and the result is dropped rather than started.
                                if (playingSvgaView.getVisibility() != VISIBLE) {
                                    return;
                                }
                                playingSvgaView.setImageDrawable(new SVGADrawable(sVGAVideoEntity));
                                playingSvgaView.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });
            } else {
                playingSvgaView.stopAnimation();
                playingSvgaView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Context context = getContext();
        AudioPlayerUtils.pingAudioUrl(String.valueOf(context), audioUrl, audioTag);
        // errorCount is incremented on every error, so only the first two errors after setAudio
        // reload. audioUrl itself is not replaced, so each retry rebuilds the https URL from the
        // original.
        if (errorCount++ < 2 && null != audioUrl && audioUrl.startsWith("http:")) {
            String newUrl = audioUrl.replace("http:", "https:");
            PlayerController.loadIntoPresenter(context, mediaPresenter, newUrl);
        }
    }

    /**
     * Durations up to and including 1000 count as invalid: 1000 is invalid, 1001 is valid. This
     * switches the view into the no-progress mode.
     */
    public boolean isInvalidDuration(long duration) {
        return duration <= 1000;
    }

    public void pausePlayback() {
        // Exceptions from the presenter are swallowed and reported as an audio_exception event
        // with the device manufacturer, model and method name.
        try {
            mediaPresenter.pause();
        } catch (Exception e) {
            Map<String, String> map = new HashMap<>();
            map.put("manufacturer", DeviceUtils.getManufacturer());
            map.put("model", DeviceUtils.getModel());
            map.put("player_method", "pause");
            Analytics.getInstance().track("audio_exception", map, "");

        }
    }

    public void release() {
        mediaPresenter.release();
    }

    public void seekTo(long durationMs) {
        mediaPresenter.seekTo(durationMs);
    }

    public void setAudioTag(String audioTag) {
        this.audioTag = audioTag;
    }

    public void setOnSpeedChangeListener(OnSpeedChangeListener listener) {
        this.speedChangeListener = listener;
    }

    public void setPlayChangeListener(OnPlayChangeListener listener) {
        this.playChangeListener = listener;
    }


    public void setProgressChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }

    public void setSecondPlayChangeListener(OnPlayChangeListener listener) {
        this.secondPlayChangeListener = listener;
    }

    public void setSendProgressChangeListener(OnProgressChangeListener listener) {
        this.sendProgressListener = listener;
    }

    public void startPlayback() {
        try {
            mediaPresenter.play();
        } catch (Exception e) {
            Map<String, String> map = new HashMap<>();
            map.put("manufacturer", DeviceUtils.getManufacturer());
            map.put("model", DeviceUtils.getModel());
            map.put("player_method", "play");
            Analytics.getInstance().track("audio_exception", map, "");
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LifecycleObserverKt.onDestroy(this, owner);
        // Both destroy and detach from the window release the presenter, so it may be released
        // twice.
        release();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        LifecycleObserverKt.onPause(this, owner);
        // Lifecycle pause stops playback through the same guarded path as the play button.
        pausePlayback();
    }

    @Override
    public void onPositionDiscontinuity(long oldPositionMs, long newPositionMs) {
        updateProgress(newPositionMs);
    }

    public void updateProgress(long newPositionMs) {
        // Nothing is updated in the invalid-duration mode, so listeners get no progress there.
        if (isInvalidDuration(audioDuration)) {
            return;
        }
        // Example: at position 65000 with max 180000, the label reads "01:05/03:00".
        progressBar.setProgress((int) newPositionMs);
        timeView.setText(String.format(Locale.getDefault(), "%s/%s",
                formatTime(newPositionMs / 1000),
                formatTime(progressBar.getMax() / 1000)
        ));
        if (null != captionFormatter && null != captionView) {
            captionView.setText(captionFormatter.invoke(newPositionMs));
        }
        if (null != progressListener) {
            progressListener.onProgressChanged2(newPositionMs);
        }
        if (null != sendProgressListener) {
            sendProgressListener.onProgressChanged2(newPositionMs);
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverKt.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverKt.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverKt.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverKt.onCreate(this, owner);
    }

    /**
     * Shows the key-point strip and clears it even when the list is empty. Each point becomes a 6
     * dp circle, since the radius is half the size. The circle is pinned to both parent edges and
     * positioned horizontally by bias. Call after setAudio, because the bias uses audioDuration.
     */
    public void showKeyPoints(List<Integer> keyPoints, int keyPointColor) {
        ConstraintLayout layout = this.findViewById(R.id.audio_key_points_layout);
        layout.setVisibility(VISIBLE);
        layout.removeAllViews();
        if (CollectionUtils.isEmptyList(keyPoints)) {
            return;
        }

        int size = DimenUtils2.dpToPx(6);
        for (Integer keyPoint : keyPoints) {
            RoundCornerButton button = new RoundCornerButton(getContext());
            button.setCornerRadius(size / 2);
            button.setSolidColor(keyPointColor);
            layout.addView(button);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) button.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            // Bias is the point's share of the duration: a point at 30000 in 120000 gives 0.25, a
            // quarter of the way across.
            layoutParams.horizontalBias = (float) keyPoint / (float) audioDuration;
            button.setLayoutParams(layoutParams);
        }
    }

    public void setAudio(String audioUrl, long audioDuration) {
        this.audioUrl = audioUrl;
        this.audioDuration = audioDuration;
        // Starts a fresh retry budget for the new URL.
        this.errorCount = 0;
        // The URL is loaded even in invalid-duration mode, so the play button still plays it.
        PlayerController.loadIntoPresenter(getContext(), mediaPresenter, audioUrl);
        if (isInvalidDuration(audioDuration)) {
            if (null != audioViewsGroup) {
                audioViewsGroup.setVisibility(GONE);
            }
            playView.setImageResource(R.drawable.cet_audio_btn);
        } else {
            // The seek bar max is only set for a valid duration. In the other mode the bar is
            // hidden and keeps its previous max.
            progressBar.setMax((int) audioDuration);
        }
    }

    public void setCaptionFormatter(Mapper<Long, String> captionFormatter) {
        this.captionFormatter = captionFormatter;
        if (captionView != null) {
            // The caption shows only while a formatter is set. Passing null hides it, and
            // updateProgress then skips caption text.
            captionView.setVisibility(captionFormatter == null ? GONE : VISIBLE);
        }
    }

    public void findViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cet_audio_view, this);

        playView = findViewById(R.id.audio_action_btn);
        progressBar = findViewById(R.id.audio_progress);
        timeView = findViewById(R.id.audio_play_time);
        captionView = findViewById(R.id.audio_caption);
        audioViewsGroup = findViewById(R.id.audio_views);
        playingSvgaView = findViewById(R.id.audio_playing_svga);
        speedView = findViewById(R.id.speedView);
    }

    public interface OnPlayChangeListener {
        void onPlayChanged(boolean isPlaying);
    }

    public interface OnProgressChangeListener {
        void onProgressChanged2(long progress);
    }

    public interface OnSpeedChangeListener {
        void onSpeedChanged(int speedIndex, float speedValue);
    }
}
