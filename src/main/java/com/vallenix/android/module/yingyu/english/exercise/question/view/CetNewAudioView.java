/*
 * Drives a compact audio bar in which a play button, a speed button and a seek bar talk to a
 * shared PlayerController keyed by audio URL. setAudio must come first: it stores the URL, sets
 * the seek bar max to the duration in milliseconds and registers the view as a lifecycle observer.
 * That observer's onDestroy pauses the player and clears its listeners. play starts the URL if
 * needed and binds this view's callbacks, so player events update the icon and the seek bar. The
 * position is written to, and read from, a per-URL store that the hosting context supplies.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.video.CetVideoView;
import com.vallenix.android.cet.question.view.CetAudioView;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.databinding.KcEnglishExerciseNewAudioViewBinding;
import com.vallenix.android.videoplayer.FbMediaPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AudioLogUtils;
import unnamed.AudioPlayerView;
import unnamed.AudioViewThemer;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DateTimeUtils;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListenTrainingHost;
import unnamed.NavigatorProvider;
import unnamed.PlayerController;
import unnamed.StringLongStore;

public class CetNewAudioView extends LinearLayout implements AudioPlayerView, ListenTrainingHost, LifecycleListener {

    public final KcEnglishExerciseNewAudioViewBinding binding;
    /**
     * Position in milliseconds, set by setPlayPosition and applied when the player reports it is
     * prepared.
     */
    public int seekPosition;
    public String audioUrl = "";
    public ActionListener actionListener;
    public CetAudioView.OnSpeedChangeListener speedChangeListener;
    /**
     * Becomes true once the context has been seen as a NavigatorProvider, after which the
     * instanceof check is skipped.
     */
    public boolean hostBound;
    /**
     * Index into CetVideoView.SPEED_OPTIONS for the current speed; it starts at 1.
     */
    public int speedIndex = 1;
    public String audioTag = "";

    public CetNewAudioView(Context context) {
        this(context, null);
    }

    public CetNewAudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetNewAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = KcEnglishExerciseNewAudioViewBinding.inflate(LayoutInflater.from(context), this, true);
        AudioViewThemer.applyTheme(binding);
        binding.audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A zero max means no duration was set, so releasing the thumb does not seek, but
                // the touch is still tracked.
                if (seekBar.getMax() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    return;
                }
                // Progress is in milliseconds because setAudio made the max the duration in
                // milliseconds.
                PlayerController.seekTo(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        binding.audioSpeed.setOnClickListener(this::onSpeedClick);
        binding.audioPlayBtn.setOnClickListener(this::onPlayClick);
    }

    private void updateSeekBar(int duration, int position) {
        // The max changes only for a positive duration that differs from it, so a player reporting
        // 0 keeps the value setAudio set.
        if (duration > 0 && binding.audioProgress.getMax() != duration) {
            binding.audioProgress.setMax(duration);
        }
        setProgress(position);
    }

    @SensorsDataInstrumented
    private void onSpeedClick(View v) {
        int index = speedIndex;
        // Advances cyclically. With 4 options and index 3, the next index is (3+1)%4 = 0. The
        // label, the listener and the player all receive that same speed.
        float speed = CetVideoView.SPEED_OPTIONS[(index + 1) % CetVideoView.SPEED_OPTIONS.length];
        binding.audioSpeed.setText(String.format("%s倍", speed));
        speedIndex = (index + 1) % CetVideoView.SPEED_OPTIONS.length;
        if (speedChangeListener != null) {
            speedChangeListener.onSpeedChanged(speedIndex, speed);
        }
        PlayerController.setSpeed(speed);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPlayClick(View v) {
        // An empty URL, which is also what setAudio stores for null, shows a toast and logs the
        // missing audio with the tag instead of playing.
        if (CollectionUtils.isEmpty(audioUrl)) {
            ToastUtils.showShort("找不到音频文件");
            AudioLogUtils.logMissingAudio(getContext(), null, null, null, audioTag);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The toggle depends on whether the controller is playing this URL, not on the icon. The
        // action listener is told after the state change.
        boolean state = PlayerController.isPlayingUrl(audioUrl);
        if (state) {
            pause();
            if (actionListener != null) {
                actionListener.onPause2();
            }
        } else {
            play();
            if (actionListener != null) {
                actionListener.onPlay();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updatePlayIcon(boolean isPlaying) {
        binding.audioPlayBtn.setImageResource(isPlaying
                ? R.drawable.cet_english_exercise_ic_audio_pause_btn
                : R.drawable.cet_english_exercise_ic_audio_play_btn);
    }

    @Override
    public void setProgress(long progress) {
        // The seek bar takes milliseconds, while the clock uses whole seconds. For example, 65400
        // becomes 65, which formatTime turns back into 65000 for the clock.
        binding.audioProgress.setProgress((int) progress);
        binding.audioTimeCurr.setText(formatTime(progress / 1000));
        StringLongStore navigator = null;
        Context context = getContext();
        // The per-URL store is taken from the context only when it is a NavigatorProvider. Without
        // one, the position is shown but not stored.
        if (hostBound || context instanceof NavigatorProvider) {
            hostBound = true;
            navigator = ((NavigatorProvider) context).getNavigator();
        }
        if (navigator != null) {
            navigator.setValue(audioUrl, progress);
        }
    }

    @Override
    public long getProgress() {
        StringLongStore navigator = null;
        Context context = getContext();
        if (hostBound || context instanceof NavigatorProvider) {
            hostBound = true;
            navigator = ((NavigatorProvider) context).getNavigator();
        }
        // Returns the value setProgress last stored for this URL, or 0 when the host provides no
        // store.
        return navigator != null ? navigator.getValue(audioUrl) : 0;
    }

    public static String formatTime(long sec) {
        return DateTimeUtils.formatClock(sec * 1000);
    }

    /**
     * Called on every play, so this view's methods receive the player's start, pause, progress and
     * prepared events.
     */
    public final void bindPlayerCallbacks() {
        PlayerController.setStartListener(this::onPlayerPlaying);
        PlayerController.setPauseListener(this::onPlayerPaused);
        PlayerController.setProgressListener(this::updateSeekBar);
        PlayerController.setPreparedListener(this::applySeekPosition);
    }

    private void onPlayerPlaying(FbMediaPlayer player) {
        updatePlayIcon(true);
    }

    private void onPlayerPaused(FbMediaPlayer player) {
        updatePlayIcon(false);
    }

    /**
     * Reapplies the position from setPlayPosition once the player is prepared, which covers
     * playback that starts after that seek.
     */
    private void applySeekPosition(FbMediaPlayer player) {
        player.seekTo(seekPosition);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Runs when the owner registered in setAudio is destroyed.
        PlayerController.pause();
        PlayerController.clearListeners();
    }

    @Override
    public void onHostPause() {
        pause();
    }

    public void pause() {
        PlayerController.pauseUrl(audioUrl);
        updatePlayIcon(false);
    }

    public void setAudio(@NonNull LifecycleOwner owner, String audioUrl, long totalDuration) {
        // A null URL becomes empty, which onPlayClick treats as missing audio.
        this.audioUrl = CollectionConverter.valueOrDefault(audioUrl, "");
        owner.getLifecycle().addObserver(this);
        binding.audioProgress.setSplitTrack(false);
        // The total duration is in milliseconds: it sets the seek bar max directly and is divided
        // by 1000 for the label.
        binding.audioProgress.setMax((int) totalDuration);
        binding.audioTimeTotal.setText("/" + formatTime(totalDuration / 1000));
    }

    @Override
    public String getAudioUrl() {
        return audioUrl;
    }

    public boolean isPlaying() {
        return PlayerController.isPlayingUrl(audioUrl);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The seek bar is switched as well, because Android does not pass a parent's enabled state
        // on to its children.
        binding.audioProgress.setEnabled(enabled);
    }

    public void play() {
        // A new playback is started only when the controller reports the URL as stale; otherwise
        // the existing player is resumed.
        if (PlayerController.isUrlStale(audioUrl)) {
            PlayerController.startPlayback(getContext(), audioUrl);
        }
        bindPlayerCallbacks();
        // When the reference or its player is absent, only the callbacks get bound.
        FbMediaPlayer player = PlayerController.getPlayerRef() == null ? null : PlayerController.getPlayerRef().get();
        if (player != null) {
            player.play();
        }
    }

    public void setPlayPosition(long playPosition) {
        // Seeks the current player now and also keeps the value for applySeekPosition, for when a
        // player becomes prepared.
        PlayerController.seekTo((int) playPosition);
        seekPosition = (int) playPosition;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setAudioTag(String audioTag) {
        this.audioTag = audioTag;
    }

    public void setOnSpeedChangeListener(CetAudioView.OnSpeedChangeListener speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    public interface ActionListener {
        void onPause2();

        void onPlay();
    }
}
