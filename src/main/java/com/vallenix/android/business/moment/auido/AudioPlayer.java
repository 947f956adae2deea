/*
 * Keeps one process-wide audio player that owns at most one MediaPresenter and the Article being
 * played. play does one of two things. If the audio id matches, it refreshes the current article
 * in place. Otherwise it releases the old presenter, builds a new one and forwards that
 * presenter's events to the registered PlaybackListeners. release clears the presenter, the
 * article and the resume flag but keeps the speed, which is reapplied whenever a presenter's
 * playing state changes.
 */
package com.vallenix.android.business.moment.auido;

import android.content.Context;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.mediaplayer.MediaPresenter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.PlayerEventListener3;

/**
 * 全局状态只需要一个音频播放器
 */
public class AudioPlayer {

    /**
     * Built lazily by getInstance; the second null check inside the lock stops two racing callers
     * from each creating an instance.
     */
    private static AudioPlayer instance;
    private MediaPresenter mediaPresenter;
    private Article currentArticle;
    /**
     * Copy-on-write, so a listener can add or remove itself during a callback without disturbing
     * the loop that is delivering it.
     */
    private Set<PlaybackListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Set when the presenter reports suppressed playback and cleared by release; while it is set,
     * calling play again for the same audio resumes it.
     */
    private AtomicBoolean resumeOnReady = new AtomicBoolean(false);
    private float speed = 1.0f;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    public void addListener(PlaybackListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    // 进度回调本地限流，两次通知间隔至少 100 毫秒
    private long lastUpdateTime = 0;

    /**
     * Same audio means same audio id, so opening another Article that wraps that audio keeps
     * playback going and only copies three local fields onto the current article. The listener
     * holds on to position and uses it later as the seek target.
     */
    public void play(Context context, Article article, final int position) {
        if (context == null || article == null || article.getAudio() == null) {
            return;
        }
        if (isCurrentAudio(article.getAudio())) {
            currentArticle.setLocalMemberType(article.getLocalMemberType());
            currentArticle.setLocalDisplayLoc(article.getLocalDisplayLoc());
            currentArticle.setPrimeLectureId(article.getPrimeLectureId());
            if (resumeOnReady.get()) {
                resume();
            }
            return;
        }
        // release nulls currentArticle and clears resumeOnReady, so it must run before the new
        // article is stored.
        release();
        currentArticle = article;
        mediaPresenter = new MediaPresenter(context);
        mediaPresenter.addListener(new PlayerEventListener3() {

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // A presenter created after setSpeed picks up the stored rate here.
                setSpeed(getSpeed());
                for (PlaybackListener listener : listeners) {
                    listener.onAudioChanged(currentArticle.getAudio());
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                for (PlaybackListener listener : listeners) {
                    listener.onPlaybackEnded(AudioPlayer.this.currentArticle);
                }
            }

            @Override
            public void onPlaybackPositionUpdate(long playedDuration, long bufferedPosition) {
                if (currentArticle != null) {
                    currentArticle.getAudio().setBreakpoint((int) bufferedPosition);
                }
                // The breakpoint above is saved on every callback, but listeners hear at most once
                // per 100 ms: with lastUpdateTime at 1000, a callback at 1050 is dropped and one
                // at 1120 notifies and moves lastUpdateTime to 1120.
                if (System.currentTimeMillis() - lastUpdateTime < 100) {
                    return;
                }
                lastUpdateTime = System.currentTimeMillis();
                for (PlaybackListener listener : listeners) {
                    listener.onProgress((int) bufferedPosition, currentArticle.getAudio().getDuration());
                }
            }

            @Override
            public void onPause() {
                for (PlaybackListener listener : listeners) {
                    listener.onPaused(currentArticle.getAudio());
                }
            }

            @Override
            public void onPlaybackSuppressed(boolean isPlaybackActive) {
                resumeOnReady.set(true);
                // A start position of 0 skips the seek.
                if (position != 0) {
                    seekTo(position);
                }
            }
        });
        mediaPresenter.setMediaPath(currentArticle.getAudio().getSourceURL());
        mediaPresenter.playWithAudioFocus();
    }

    public void resume() {
        if (mediaPresenter != null) {
            mediaPresenter.playWithAudioFocus();
        }
    }

    public void pause() {
        if (mediaPresenter != null && mediaPresenter.isPlaybackActive()) {
            mediaPresenter.pause();
        }
    }

    /**
     * After this, resume, pause, seekTo and the player call in setSpeed do nothing until the next
     * play; a second call only clears the state again.
     */
    public void release() {
        if (mediaPresenter != null) {
            if (mediaPresenter.isPlaybackActive()) {
                mediaPresenter.pause();
            }
            mediaPresenter.release();
            mediaPresenter = null;
        }
        currentArticle = null;
        resumeOnReady.set(false);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPresenter != null) {
            mediaPresenter.setPlaybackSpeed(speed);
        }
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isPlaying() {
        if (mediaPresenter == null) {
            return false;
        }
        return mediaPresenter.isPlaybackActive();
    }

    public Article getArticle() {
        return this.currentArticle;
    }

    public Audio getCurrentAudio() {
        return currentArticle == null ? null : currentArticle.getAudio();
    }

    public int getCurrentPosition() {
        return mediaPresenter == null ? 0 : (int) mediaPresenter.getDuration();
    }

    /**
     * Returns false if there is no current article or audio, or if the argument is null.
     */
    public boolean isCurrentAudio(Audio audio) {
        return currentArticle != null
                && currentArticle.getAudio() != null
                && audio != null
                && currentArticle.getAudio().getId() == audio.getId();
    }

    public interface PlaybackListener {
        void onPlaybackEnded(Article article);

        void onAudioChanged(Audio audio);

        void onProgress(int progress, int total);

        void onPaused(Audio audio);
    }

    public void seekTo(int progress) {
        if (mediaPresenter != null) {
            mediaPresenter.seekTo(progress);
        }
    }

    public void removeListener(PlaybackListener listener) {
        listeners.remove(listener);
    }

}
