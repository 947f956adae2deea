/*
 * Saves the current article's listening breakpoint through ArticleVodApi while audio plays, at
 * most once per 60 seconds of progress, plus a forced save on pause. register attaches it to
 * AudioPlayer, which ignores a second registration.
 */
package com.vallenix.android.business.moment.auido;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;

import unnamed.ArticleVodApi;

public class AudioProgressReporter implements AudioPlayer.PlaybackListener {

    private static AudioProgressReporter instance;
    private final long reportInterval = 1 * 60; // 1min
    private long lastReportedPosition = 0L;

    public static AudioProgressReporter getInstance() {
        if (instance == null) {
            synchronized (AudioProgressReporter.class) {
                if (instance == null) {
                    instance = new AudioProgressReporter();
                }
            }
        }
        return instance;
    }

    private void report(int position, boolean isForce) {
        // Position 0 is never saved, even when the save is forced.
        if (position == 0) {
            return;
        }
        // Positions are in seconds. With lastReportedPosition at 61, progress 100 is skipped (39 <
        // 60) and 121 saves. After a backward seek the difference stays negative until the
        // position passes the last saved one plus 60.
        if (!isForce && reportInterval > position - lastReportedPosition) {
            return;
        }

        // This is moved before the article check, so a save skipped for lack of an article still
        // restarts the window.
        lastReportedPosition = position;
        Article currentArticle = AudioPlayer.getInstance().getArticle();
        if (currentArticle == null) {
            return;
        }
        ArticleVodApi.getInstance().saveBreakpoint(
                currentArticle.getId(), currentArticle.getAudio().getId(), position
        ).subscribe();
    }

    @Override
    public void onPlaybackEnded(Article article) {

    }

    @Override
    public void onAudioChanged(Audio audio) {
        lastReportedPosition = 0L;
    }

    @Override
    public void onProgress(int progress, int total) {
        report(progress / 1000, false);
    }

    @Override
    public void onPaused(Audio audio) {
        report(AudioPlayer.getInstance().getCurrentPosition() / 1000, true);
    }

    public void register() {
        AudioPlayer.getInstance().addListener(this);
    }
}
