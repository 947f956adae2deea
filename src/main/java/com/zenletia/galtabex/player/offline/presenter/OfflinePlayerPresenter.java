/*
 * Drives a MediaPlayer for a downloaded lesson and reflects its state on the PlaybackView. Calls
 * must come in this order: initPlayer creates the player and its listeners, setDisplay attaches
 * the surface, and loadSource resets and prepares asynchronously. onPrepared then sets the
 * duration, restores lastPosition and starts playback. The prepared flag guards every call that
 * needs a prepared player, and completed tells release whether to save the position. lastPosition
 * carries the place across release and a new initPlayer.
 */
package com.zenletia.galtabex.player.offline.presenter;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.zenletia.common.util.TimeFormatUtils;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.play.offlineplay.ui.PlaybackView;

import java.io.File;
import java.io.IOException;

/**
 * Plays a downloaded lesson from its file with the platform MediaPlayer onto the screen's surface.
 * The screen creates the player (initPlayer) when its surface is ready and releases it when the
 * surface goes; the position reached is kept, so a new surface goes on from there.
 */
public class OfflinePlayerPresenter extends BasePresenter {

    private final PlaybackView view;
    /**
     * A main-thread handler handed out to callers; the presenter itself posts nothing to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    /**
     * False from reset until onPrepared, and false again after an error or release; play, seekTo,
     * getCurrentPosition and isPlaying check it before touching the player.
     */
    private boolean prepared;
    /**
     * Set when the file plays to its end and cleared by play or seekTo; it stops release from
     * replacing the reset position 0 with the end position.
     */
    private boolean completed;
    /**
     * The position in milliseconds, kept while no player is prepared.
     */
    private int lastPosition;

    public OfflinePlayerPresenter(PlaybackView view) {
        super(view);
        this.view = view;
    }

    public Handler getHandler() {
        return handler;
    }

    public void initPlayer() {
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                int duration = mp.getDuration();
                view.setMaxDuration(duration);
                // The time text shows whole seconds, so 125400 ms is formatted as 125 seconds.
                view.setTimeText(TimeFormatUtils.formatSeconds(duration / 1000));
                view.hideHint();
                // Speeds other than 1.0 need PlaybackParams (API 23).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.showSpeedText();
                } else {
                    view.hideSpeedText();
                }
                // Restores the place reached before the surface went away; 0 means start from the
                // beginning.
                if (lastPosition > 0) {
                    mp.seekTo(lastPosition);
                    view.setPlayProgress(lastPosition);
                }
                view.enableControls();
                // Playback starts as soon as the file is prepared.
                play();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After the end, the next prepare starts from the beginning again.
                lastPosition = 0;
                completed = true;
                view.onPlayPause();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Once prepared is cleared, play, seekTo and the other guarded calls do nothing
                // until loadSource prepares again.
                prepared = false;
                view.onError();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
    }

    /**
     * The lesson's file: the download named by the screen's lesson key in the app's files folder
     * (location guessed: the download part that writes the file is not in the tree).
     */
    private File lessonFile() {
        return new File(view.getActivity().getExternalFilesDir(null), view.getLessonKey());
    }

    public void loadSource() {
        // Does nothing before initPlayer or after release.
        if (player == null) {
            return;
        }
        prepared = false;
        // reset returns the player to the idle state, so setDataSource also works on a second
        // load.
        player.reset();
        try {
            player.setDataSource(lessonFile().getAbsolutePath());
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            view.onError();
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void play() {
        if (player == null || !prepared) {
            return;
        }
        player.start();
        completed = false;
        // Speed is applied after start because setSpeed only acts while isPlaying is true.
        setSpeed(view.getPlaybackSpeed());
        view.onPlayStart();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
        // The view is told it is paused even when nothing was playing, so its controls always end
        // in the paused state.
        view.onPlayPause();
    }

    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public void seekTo(int position) {
        // The target is recorded even with no prepared player, so the next prepare seeks there.
        lastPosition = position;
        completed = false;
        if (player != null && prepared) {
            player.seekTo(position);
        }
    }

    public int getCurrentPosition() {
        if (player != null && prepared) {
            // Refreshed only while prepared; otherwise the last known position is returned.
            lastPosition = player.getCurrentPosition();
        }
        return lastPosition;
    }

    public void setSpeed(float speed) {
        // Below API 23, or while paused, the speed is not set; play applies it again after
        // starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isPlaying()) {
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
        }
    }

    public void release() {
        if (player != null) {
            // The position is saved unless the lesson finished, so a new surface resumes where it
            // left off.
            if (!completed) {
                getCurrentPosition();
            }
            player.release();
            player = null;
            prepared = false;
        }
        view.onPlayPause();
    }
}
