/*
 * Compact audio player view with a play/pause button, a speed toggle, a draggable progress bar
 * with time labels, and a spinning loading indicator. setData is the entry point: it stores the
 * path, builds an internal event listener that keeps the controls in step with the player, starts
 * playback from 0, and wires the click and drag handlers. Every control acts on mediaPlayer, which
 * startPlay replaces and releasePlayer clears, so each action checks for null and does nothing
 * when no player exists. The seeking flag links the drag listener to the progress callback so that
 * ticks don't move the bar while the user drags it.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.videoplayer.FbMediaPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import unnamed.AudioController;
import unnamed.PlayerEventListener;

/**
 * Plays a single media path. Each startPlay() builds a new FbMediaPlayer.
 */
public class ScanAudioView extends FrameLayout implements AudioController {

    /**
     * ButterKnife.bind fills these fields in the constructor, after the layout is inflated into
     * this view.
     */
    @BindView(R.id.play_btn)
    public ImageView playBtn;
    @BindView(R.id.play_loading_bg)
    public ImageView playLoadingBg;
    @BindView(R.id.play_loading)
    public ImageView playLoading;
    @BindView(R.id.speed_btn)
    public TextView speedBtn;
    @BindView(R.id.progress_view)
    public AudioProgressView progressView;
    @BindView(R.id.progress_txt)
    public TextView progressTxt;
    @BindView(R.id.duration_txt)
    public TextView durationTxt;

    /**
     * Kept so that startPlay can build each new player from the same path.
     */
    public String mediaPath;
    /**
     * Null before the first startPlay, after releasePlayer, and when the path is empty.
     */
    public FbMediaPlayer mediaPlayer;
    /**
     * Index into AudioController.SPEEDS. changeSpeed increments it before reading, so the first
     * tap uses index 2.
     */
    public int speedIndex = 1;
    /**
     * True while the user drags the progress bar; onProgress leaves the labels and bar alone while
     * it is set.
     */
    public boolean seeking = false;
    /**
     * Holds the listener built in setData; startPlay attaches it to each new player.
     */
    public PlayerEventListener playerListener;
    /**
     * Kept so hiding can cancel it; otherwise the infinitely repeating animator would keep
     * running.
     */
    private ObjectAnimator loadingAnim;

    public ScanAudioView(@NonNull Context context) {
        this(context, null);
    }

    public ScanAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.cet_exercise_scan_audio_view, this);
        ButterKnife.bind(this);
    }

    /**
     * 点击播放暂停
     */
    @SensorsDataInstrumented
    private void onPlayClick(View view) {
        // With no player, resume is a no-op, so a tap before setData or with an empty path changes
        // nothing but the tracking call.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pause();
        } else {
            resume();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public void startPlay(int position) {
        // Releases the old player first so two never play at once. An empty path returns after
        // that, leaving mediaPlayer null.
        releasePlayer();
        if (TextUtils.isEmpty(mediaPath)) {
            return;
        }
        mediaPlayer = new FbMediaPlayer(getContext());
        mediaPlayer.addMediaListener(playerListener);
        mediaPlayer.setMediaPath(mediaPath);
        // Seeking before play makes playback begin at the given position.
        mediaPlayer.seekTo(position);
        mediaPlayer.play();
    }

    @Override
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public final void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.play();
        }
    }

    public final void showLoading(boolean isLoading) {
        // The visibility checks make repeated calls harmless: showing twice never starts a second
        // animator, and hiding when already hidden does nothing.
        if (isLoading && playLoading.getVisibility() != View.VISIBLE) {
            // 展示
            playLoadingBg.setVisibility(View.VISIBLE);
            playLoading.setVisibility(View.VISIBLE);
            // 3600 degrees over 6660 ms is ten turns, one every 666 ms. An INFINITE repeat
            // count repeats forever.
            ObjectAnimator showLoadingAnim = ObjectAnimator.ofFloat(playLoading, "rotation", 0f, 3600f);
            showLoadingAnim.setDuration(6660);
            showLoadingAnim.setRepeatCount(ValueAnimator.INFINITE);
            showLoadingAnim.setInterpolator(new LinearInterpolator());
            showLoadingAnim.start();
            loadingAnim = showLoadingAnim;
        } else if (!isLoading && playLoading.getVisibility() == View.VISIBLE) {
            // 关闭
            if (loadingAnim != null) {
                loadingAnim.cancel();
                loadingAnim = null;
            }
            playLoadingBg.setVisibility(View.GONE);
            playLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 切换播放速度
     */
    @SensorsDataInstrumented
    private void onSpeedClick(View view) {
        changeSpeed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void changeSpeed() {
        float[] speeds = AudioController.SPEEDS;
        // The index is incremented before the modulo, so it keeps growing while the read wraps.
        // With a four-entry array, taps read entries 2, 3, 0, 1 and so on. The label changes even
        // when there is no player.
        float speed = speeds[++speedIndex % speeds.length];
        speedBtn.setText(speed + "x");
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    @Override
    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    @Override
    public void setData(String mediaPath, int duration, PlayerEventListener playerListener) {
        this.mediaPath = mediaPath;
        // This internal listener maps player events onto this view's button, spinner, labels and
        // bar.
        this.playerListener = new PlayerEventListener() {
            @Override
            public void onPause() {
                PlayerEventListener.super.onPause();
                playBtn.setImageResource(R.drawable.cet_exercise_scan_audio_ic_play);
                ScanAudioView.this.showLoading(false);
            }

            @Override
            public void onStart() {
                PlayerEventListener.super.onStart();
                playBtn.setImageResource(R.drawable.cet_exercise_scan_audio_ic_pause);
            }

            @Override
            public void onProgress(int duration, int progress) {
                PlayerEventListener.super.onProgress(duration, progress);
                if (!seeking) {
                    // UTC keeps the millisecond count from being shifted by the local offset, so
                    // 83000 ms shows as "01:23". The pattern has no hour field, so minutes wrap at
                    // 60.
                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    progressTxt.setText(format.format(new Date(progress)));
                    durationTxt.setText(" / " + format.format(new Date(duration)));
                    // The max is reset on every tick, so the bar follows whatever duration the
                    // player reports.
                    progressView.setMax(duration);
                    progressView.setProgress(progress);
                }
            }

            @Override
            public void onLoadingChanged(boolean loading) {
                PlayerEventListener.super.onLoadingChanged(loading);
                // The spinner shows only while playing and buffering; a loading event while paused
                // hides it.
                ScanAudioView.this.showLoading(ScanAudioView.this.isPlaying() && loading);
            }

            @Override
            public void onComplete() {
                PlayerEventListener.super.onComplete();
                // Rewinding before pausing means the next play tap starts from the beginning
                // instead of the end.
                ScanAudioView.this.seekTo(0);
                ScanAudioView.this.pause();
            }
        };
        startPlay(0);
        // Each setData call attaches these handlers again, replacing the earlier ones.
        playBtn.setOnClickListener(this::onPlayClick);
        speedBtn.setOnClickListener(this::onSpeedClick);

        progressView.setOnTrackListener(new AudioProgressView.OnTrackListener() {
            @Override
            public void onTrackStop() {
                // Seeks to where the thumb was released, and only then clears the flag so progress
                // ticks resume.
                seekTo(progressView.getProgress());
                seeking = false;
            }

            @Override
            public void onTrackStart() {
                seeking = true;
            }
        });
    }
}
