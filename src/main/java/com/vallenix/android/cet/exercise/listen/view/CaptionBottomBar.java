/*
 * Turns a bar of playback controls into an audio player for a single media path. setData wraps the
 * caller's PlayerEventListener and starts playback at once from position 0. Player events update
 * the time labels, the seek bar, the play icon and a rotating loading image. Taps on the bar's
 * buttons pause or resume playback, cycle through AudioController.SPEEDS, or flip a
 * content-visibility flag that is reported to a BooleanCallback. Every player control checks the
 * player for null, so the controls do nothing until startPlay has built a player.
 */
package com.vallenix.android.cet.exercise.listen.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Tracks;

import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.videoplayer.FbMediaPlayer;

import java.util.Locale;

import unnamed.AudioController;
import unnamed.BooleanCallback;
import unnamed.DateTimeUtils;
import unnamed.PlayerEventListener;

public class CaptionBottomBar extends ConstraintLayout implements AudioController {

    public final SeekBar progressView;
    public final TextView progressLabel;
    public final TextView durationLabel;
    public final ImageView loadingView;
    public final ImageView playBtn;
    public final TextView speedBtn;
    public final ImageView contentModeBtn;

    /**
     * Null before the first successful startPlay, after releasePlayer, and whenever mediaPath is
     * empty; at most one instance is held because startPlay releases the previous one first.
     */
    public FbMediaPlayer player;
    public String mediaPath;
    public PlayerEventListener playerListener;
    /**
     * Starts at 1 and only grows; switchSpeed increments before indexing, so the first tap selects
     * SPEEDS[2 % SPEEDS.length] and later taps wrap round modulo the array length.
     */
    public int speedIndex = 1;
    /**
     * True between the start and the end of a thumb drag, so player progress does not move the
     * thumb under the user's finger.
     */
    public boolean seeking = false;

    public BooleanCallback contentVisibleListener;
    /**
     * Starts true; onContentModeClick flips it and passes the new value to contentVisibleListener.
     */
    public boolean contentVisible = true;

    public CaptionBottomBar(Context context) {
        this(context, null);
    }

    public CaptionBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptionBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_listening_training_caption_bottom_bar, this);
        progressLabel = findViewById(R.id.progressLabel);
        durationLabel = findViewById(R.id.durationLabel);
        progressView = findViewById(R.id.progressView);
        loadingView = findViewById(R.id.loadingView);
        speedBtn = findViewById(R.id.speedBtn);
        playBtn = findViewById(R.id.playBtn);
        contentModeBtn = findViewById(R.id.contentModeBtn);
        contentModeBtn.setOnClickListener(this::onContentModeClick);
        progressView.setSplitTrack(false);
    }

    @Override
    public void setData(String audioUrl, int position, PlayerEventListener listener) {
        // Calling setData again replaces the player, because startPlay releases the old one before
        // creating a new one.
        this.mediaPath = audioUrl;
        // The wrapper forwards progress, playing-state, complete, start and pause events to the
        // caller's listener when it is non-null; state, stop, error, prepared and track events
        // only reach the interface's default methods.
        this.playerListener = new PlayerEventListener() {
            @Override
            public void onStateChanged(int state) {
                PlayerEventListener.super.onStateChanged(state);
            }
            @Override
            public void onProgress(int duration, int position) {
                PlayerEventListener.super.onProgress(duration, position);
                if (listener != null) {
                    listener.onProgress(duration, position);
                }
                // Do not overwrite the progress while the user drags the seek bar
                if (!seeking) {
                    // Values arrive in milliseconds and integer division truncates, so a position
                    // of 65400 is shown as 65 whole seconds.
                    progressLabel.setText(DateTimeUtils.formatMinutesSeconds(position / 1000));
                    durationLabel.setText(DateTimeUtils.formatMinutesSeconds(duration / 1000));
                    // The bar's range is in milliseconds, so getProgress can be passed straight to
                    // seekTo when a drag ends.
                    progressView.setMax(duration);
                    progressView.setProgress(position);
                }
            }

            @Override
            public void onStop() {
                PlayerEventListener.super.onStop();
            }

            @Override
            public void onPlayingChanged(boolean playing) {
                PlayerEventListener.super.onPlayingChanged(playing);
                if (listener != null) {
                    listener.onPlayingChanged(playing);
                }
                // The loading image is shown only when this bar's own player reports playing and
                // the event also says playing; any other combination hides it.
                setLoadingVisible(CaptionBottomBar.this.isPlaying() && playing);
            }

            @Override
            public void onError(Throwable error) {
                PlayerEventListener.super.onError(error);
            }

            @Override
            public void onComplete() {
                PlayerEventListener.super.onComplete();
                if (listener != null) {
                    listener.onComplete();
                }
                // Rewinds to the start and then pauses, so the next play tap starts the track over
                // instead of resuming at its end.
                CaptionBottomBar.this.seekTo(0);
                CaptionBottomBar.this.pausePlayer();
            }

            @Override
            public void onStart() {
                PlayerEventListener.super.onStart();
                if (listener != null) {
                    listener.onStart();
                }
                playBtn.setImageResource(R.drawable.cet_word_question_listen_content_audio_pause);
            }

            @Override
            public void onPause() {
                PlayerEventListener.super.onPause();
                if (listener != null) {
                    listener.onPause();
                }
                playBtn.setImageResource(R.drawable.cet_word_question_listen_content_audio_play);
                setLoadingVisible(false);
            }

            @Override
            public void onPrepared() {
                PlayerEventListener.super.onPrepared();
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                PlayerEventListener.super.onTracksChanged(tracks);
            }
        };
        // Playback begins as soon as data is set, before the click and seek listeners below are
        // attached.
        startPlay(0);
        playBtn.setOnClickListener(this::onPlayClick);
        speedBtn.setOnClickListener(this::onSpeedClick);
        progressView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The thumb position is in milliseconds because onProgress sets the maximum to the
                // duration.
                CaptionBottomBar.this.seekTo(progressView.getProgress());
                seeking = false;
            }
        });
    }

    @Override
    public void startPlay(int position) {
        // With an empty or null path the method returns after releasing, so the bar is left
        // without a player and every control is a no-op.
        releasePlayer();
        if (TextUtils.isEmpty(mediaPath)){
            return;
        }
        this.player = new FbMediaPlayer(getContext());
        // The listener is attached before the path is set and play is called, so events raised
        // while the player starts can reach it.
        player.addMediaListener(playerListener);
        player.setMediaPath(mediaPath);
        player.seekTo(position);
        player.play();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    public final void resumePlayer() {
        if (player != null) {
            player.play();
        }
    }

    /**
     * Acts only when the visibility actually changes, so repeated calls with the same value
     * neither restart nor stack animators.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
            // The rotation covers 3600 degrees in 6660 ms with a linear interpolator, one full
            // turn every 666 ms, and repeats until the image is hidden.
            ObjectAnimator animator = ObjectAnimator.ofFloat(loadingView, "rotation", 0, 360*10);
            animator.setDuration(666*10);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            // Any earlier animator is cancelled before being replaced, so only one rotation drives
            // the image at a time.
            if (loadingAnimator != null) {
                loadingAnimator.cancel();
            }
            loadingAnimator = animator;
            animator.start();
        } else if (!visible && loadingView.getVisibility() == View.VISIBLE){
            loadingView.setVisibility(View.GONE);
            if (loadingAnimator != null) {
                loadingAnimator.cancel();
                loadingAnimator = null;
            }
        }
    }

    private ObjectAnimator loadingAnimator;

    public final void switchSpeed() {
        speedIndex++;
        float speed = AudioController.SPEEDS[speedIndex % AudioController.SPEEDS.length];
        // %s prints the float as Java writes it, so a speed of 1.5 shows as "1.5x". The label
        // changes even when no player exists yet.
        speedBtn.setText(String.format(Locale.getDefault(), "%sx", speed));
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    public void setOnContentVisibleChangeListener(BooleanCallback listener) {
        this.contentVisibleListener = listener;
    }

    @Override
    public void setLrc(LrcAccessory lrcAccessory) {
        AudioController.super.setLrc(lrcAccessory);
    }

    /**
     * Decides from the player's real state rather than the icon; with no player both branches do
     * nothing.
     */
    private void onPlayClick(View view) {
        if (player != null && player.isPlaying()) {
            pausePlayer();
        } else {
            resumePlayer();
        }
    }

    private void onSpeedClick(View view) {
        switchSpeed();
    }

    private void onContentModeClick(View view) {
        contentVisible = !contentVisible;
        // The icon is swapped before listeners are told, so it already matches the new flag when
        // the callback runs.
        contentModeBtn.setImageResource(contentVisible ? R.drawable.cet_word_reading_detail_bottom_bar_content_hide : R.drawable.cet_word_reading_detail_bottom_bar_content_display);
        if (contentVisibleListener != null) {
            contentVisibleListener.onChanged(contentVisible);
        }
    }

}
