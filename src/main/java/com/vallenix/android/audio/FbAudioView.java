/*
 * Shows an audio clip as a seek bar with current and total time labels, where a short tap on the
 * bar toggles play and pause and a drag seeks. An AudioPlayerPresenter, given this view, handles
 * playback, while the AudioPlayerView callbacks onProgressUpdate and onPlayingChanged move the bar
 * and swap the thumb icon. The optional AudioViewListener hears of play, pause and progress. The
 * bar's scale is milliseconds, while setAudio takes the total length in seconds.
 */
package com.vallenix.android.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.vallenix.android.videoplayer.R;
import com.vallenix.android.videoplayer.databinding.FbAudioViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import unnamed.AudioPlayerPresenter;
import unnamed.AudioPlayerView;
import unnamed.AudioPlayerViewDefaults;
import unnamed.AudioViewListener;
import unnamed.DateTimeUtils;
import unnamed.MediaPlayerLogger;

@Deprecated
public class FbAudioView extends LinearLayout implements AudioPlayerView {

    public final FbAudioViewBinding binding;

    public final AudioPlayerPresenter presenter;
    public AudioViewListener audioViewListener;

    public String audioUrl;
    /**
     * When true, detaching from the window releases the presenter; with false the caller must call
     * release itself.
     */
    public boolean releaseOnDetach = true;

    public FbAudioView(Context context) {
        this(context, null);
    }

    public FbAudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = FbAudioViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.progressBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener());
        presenter = new AudioPlayerPresenter(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetach) {
            release();
        }
    }

    /**
     * Pauses the presenter and reports onPause; the seek bar tap calls this only while audio is
     * playing.
     */
    public void onPlayClicked() {
        presenter.pause();
        if (audioViewListener != null) {
            audioViewListener.onPause(this, presenter);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.progressBar.setEnabled(enabled);
        // A disabled bar gets the disable thumb; enabling sets the play thumb whatever the
        // playback state.
        binding.progressBar.setThumb(getResources()
                .getDrawable(enabled ? R.drawable.audio_control_play_ic
                        : R.drawable.audio_control_disable_ic));
    }

    public void setAudioViewListener(AudioViewListener audioViewListener) {
        this.audioViewListener = audioViewListener;
    }

    public void setReleaseOnDetach(boolean releaseOnDetach) {
        this.releaseOnDetach = releaseOnDetach;
    }

    public void setAudio(String audioPath, long duration) {
        // An empty path is only logged; it is still stored and the duration still applied.
        if (TextUtils.isEmpty(audioPath)) {
            MediaPlayerLogger.INSTANCE.warnEmptyMediaPath(getContext().getClass().getName(),
                    "VideoPresenter");
        }
        audioUrl = audioPath;
        // duration is in seconds and the bar in milliseconds, so 90 gives a max of 90000.
        binding.progressBar.setMax((int) TimeUnit.SECONDS.toMillis(duration));
        binding.timeTotal.setText(formatDuration(duration));

    }

    @Override
    public void onProgressUpdate(long progress) {
        // progress is in milliseconds and the label drops the remainder: 65400 becomes 65 seconds,
        // then formatDuration turns that back into 65000 for the clock.
        binding.progressBar.setProgress((int) progress);
        binding.timeCurrent.setText(formatDuration(progress / 1000));
        if (audioViewListener != null) {
            audioViewListener.onProgress(this, presenter, progress);
        }
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        binding.progressBar.setThumb(getResources()
                .getDrawable(playing ? R.drawable.audio_control_pause_ic :
                        R.drawable.audio_control_play_ic));
    }

    @Override
    public void onPlayerEvent() {
        AudioPlayerViewDefaults.onPlayerEvent(this);
    }

    public void release() {
        presenter.release();
    }

    @Override
    public long getProgress() {
        return binding.progressBar.getProgress();
    }

    @Override
    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Takes seconds and converts them to milliseconds for DateTimeUtils.formatClock.
     */
    public static String formatDuration(long duration) {
        return DateTimeUtils.formatClock(duration * 1000);
    }

    /**
     * Sorts the bar's own touches into a tap, which toggles playback, or a drag, which seeks.
     */
    private class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        private long startTime;
        private int startProgress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Start position and time are kept so onStopTrackingTouch can tell a tap from a drag.
            startProgress = seekBar.getProgress();
            startTime = System.currentTimeMillis();
        }

        @Override
        @SensorsDataInstrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 短按且几乎未拖动时视为点击，切换播放/暂停
            if ((System.currentTimeMillis() - startTime) < ViewConfiguration.getLongPressTimeout() && (seekBar.getMax() <= 0
                    || Math.abs((seekBar.getProgress() - startProgress) * 100 / seekBar.getMax()) < 5)) {
                // A tap puts the thumb back where it was: with max 60000 and a start of 10000,
                // ending at 12000 moves 2000*100/60000 = 3 percent, under 5, so it is a tap;
                // ending at 14000 gives 6 and seeks instead. A max of zero always counts as a tap.
                seekBar.setProgress(startProgress);
                if (presenter.isPlaying()) {
                    onPlayClicked();
                } else {
                    presenter.play();
                    if (audioViewListener != null) {
                        audioViewListener.onPlay(FbAudioView.this, presenter);
                    }
                }
            } else {
                // Seeks to the released position in milliseconds, the bar's unit.
                presenter.seekTo(seekBar.getProgress());
            }
            // 神策SDK埋点：进度条拖拽事件点击
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    }

}
