/*
 * Drives replay playback. It opens media on a ReplayEngine, reacts to the engine's loading, media,
 * room and keynote callbacks, and forwards page, progress, seek, mark, play-state and speed
 * changes to a ReplayPlayerCallback. Playback starts only after mediaInfo arrives and audio focus
 * is granted. While playing, a one-second timer asks the engine for progress and keeps
 * playedSeconds current. A ReplayWatchProgressPresenter reports watching, fed by the current
 * speed, and is paused and resumed together with the timer. onDestroy stops everything and drops
 * the engine, so later calls must tolerate a null engine.
 */
package com.vallenix.android.module.video.live.play.replay;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel;
import com.vallenix.android.module.video.dlna.DLNAUtils;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.module.video.live.common.components.watchprogress.ReplayWatchProgressPresenter;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.MediaInfo;
import com.vallenix.android.truman.common.data.ReplayPageToPoint;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.ReplayEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Acceptor;
import unnamed.AudioFocusHelper;
import unnamed.CollectionUtils2;
import unnamed.CollectionUtils3;
import unnamed.EpisodeSourceInfo;
import unnamed.JsonUtil2;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.SpeedControl;
import unnamed.TrackingHelper;
import unnamed.VideoLogger;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class ReplayPlayerPresenter extends PlayerPresenter implements SpeedControl {
    public final ReplayWatchProgressPresenter watchProgressPresenter;
    public final ReplayPlayerCallback listener;
    @NonNull
    public final String courseId;
    public final EpisodeSourceInfo logger;
    public ReplayEngine engine;

    public MediaInfo mediaInfo;
    public long startNpt;
    public long endNpt;

    /**
     * Whole seconds derived from mediaInfo's millisecond duration; playedSeconds and mark times
     * use the same scale.
     */
    public int durationSeconds;
    public int playedSeconds;
    public int totalPages;
    public int currentPage;

    public float playSpeed = 1;

    public boolean roomJoined;
    public boolean playing = false;
    public final AudioFocusHelper playGate;

    public Disposable progressTimer;

    /**
     * Registered with the focus helper in the constructor; the focus value passed in is ignored
     * and playback simply pauses.
     */
    private void onTimeout(int newFocus) {
        pausePlayback();
    }

    /**
     * Given to the watch-progress presenter as its speed source, so a paused replay is reported at
     * speed 0 rather than at the last chosen speed.
     */
    private Float getCurrentSpeed() {
        return isPlaying() ? getPlaySpeed() : 0F;
    }

    /**
     * Result of an asynchronous focus request from resumePlayback; if focus is refused, playback
     * stays stopped.
     */
    private void onReadyResume(Boolean granted) {
        if (granted) {
            startPlayback();
        }
    }

    public ReplayPlayerPresenter(@NonNull FbActivity activity,
                                 @NonNull String courseId,
                                 @NonNull Episode episode,
                                 @NonNull ReplayEngine engine,
                                 @NonNull EpisodeSourceInfo logger,
                                 PlayerView2 playerView,
                                 PlayerCallback playerCallback,
                                 ReplayPlayerCallback listener) {
        super(activity, episode, engine, playerView, playerCallback);

        this.courseId = courseId;
        this.engine = engine;
        this.logger = logger;
        this.listener = listener;

        playGate = new AudioFocusHelper(this::onTimeout);
        watchProgressPresenter = new ReplayWatchProgressPresenter(this.activity, courseId, episode, engine, this::getCurrentSpeed);

        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onDataLoading() {
                playerView.showLoading(true);
            }

            @Override
            public void onDataLoaded() {
                playerView.dismissLoading();

                // Tries to start as soon as data loads; resumePlayback returns early if mediaInfo
                // has not arrived yet.
                resumePlayback();
            }

            @Override
            public void onMediaInfo(MediaInfo mediaInfo) {
                ReplayPlayerPresenter.this.mediaInfo = mediaInfo;
                // Integer division drops the remainder, e.g. 3723500 ms gives 3723 seconds.
                durationSeconds = mediaInfo.getDuration() / 1000;

                if (!CollectionUtils2.isEmpty(mediaInfo.getPageToPoints())) {
                    // startNpt is the first strictly positive npt, while endNpt is always the last
                    // point's npt. For npts 0, 0, 15000, 90000 this gives start 15000 and end
                    // 90000. If the list is empty, both keep their previous values.
                    for (ReplayPageToPoint point : mediaInfo.getPageToPoints()) {
                        if (point.getNpt() > 0) {
                            startNpt = point.getNpt();
                            break;
                        }
                    }
                    endNpt = mediaInfo.getPageToPoints().get(mediaInfo.getPageToPoints().size() - 1).getNpt();
                }

                // mediaInfo is set by now, so the seek passes its guard and resets progress and
                // the listener to zero.
                seekToTime(0);

                // Marks are loaded here because converting them to seconds needs mediaInfo's
                // duration.
                loadMarks();
            }

            @Override
            public void onRoomInfo(@NonNull RoomInfo roomInfo) {
                // Room info can arrive more than once; the flag limits the enter-room and
                // video-started callbacks to the first arrival. Teacher, user count, reporting and
                // the timer are refreshed on every arrival.
                if (!roomJoined) {
                    roomJoined = true;
                    playerView.onEnterRoomSuccess();
                    callback.onVideoStarted();
                }

                callback.showTeacher(episode.getTeacher());
                callback.updateUserCount(roomInfo.getUserCount());

                watchProgressPresenter.resumeProgressSync();
                startProgressTimer();
            }

            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                currentPage = keynoteInfo.getCurrentPageIndex();
                totalPages = keynoteInfo.getTotalPageNumber();
                if (listener != null) {
                    listener.onPageChanged(currentPage, totalPages);
                }
            }

            @Override
            public void onEndClass() {
                playerView.onClassEnd();
            }

            @Override
            public void onPageTo(int pageIndex) {
                currentPage = pageIndex;
                if (listener != null) {
                    listener.onPageChanged(currentPage, totalPages);
                }
            }
        });

        // These run after the engine listener is registered, so the callback may already reach the
        // engine.
        callback.onEpisodeLoaded(episode);
        callback.initKeynote(courseId, episode, engine);
    }

    public long getWatchSeconds() {
        return playedSeconds;
    }

    public void openMedia(Ticket ticket, Acceptor<Boolean> onOpenResult) {
        view.onEnterRoomStart();
        engine.openMedia(JsonUtil2.toJsonString(ticket), ac -> onOpenResult(onOpenResult, ac));
    }

    private void onOpenResult(Acceptor<Boolean> onOpenResult, Integer i) {
        // The engine reports a non-negative code on success and a negative one on failure; the
        // acceptor, if given, receives that as a boolean.
        boolean succ = i >= 0;
        if (succ) {
            VideoLogger.INSTANCE.logEnterRoomSuccess(false, episode.getId());
        } else {
            view.onEnterRoomFailed();
            VideoLogger.INSTANCE.logEnterRoomFailed(false, episode.getId());
        }
        if (onOpenResult != null) {
            onOpenResult.accept(succ);
        }
    }

    public long getDurationMillis() {
        return mediaInfo != null ? mediaInfo.getDuration() : 0;
    }

    public long getStartNpt() {
        return startNpt;
    }

    public long getEndNpt() {
        return endNpt;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setWatchProgressResult(Activity activity) {
        if (mediaInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("episode_id", episode.getId());
        int watchSeconds = (int) getWatchSeconds();
        intent.putExtra("watch_progress_seconds", watchSeconds);
        // Gives a fraction of the whole replay rather than a percentage, e.g. 600 watched seconds
        // of 1200000 ms is 600 / 1200 = 0.5.
        intent.putExtra("watch_progress_percent", (double) (watchSeconds * 1.0f / (mediaInfo.getDuration() / 1000)));
        activity.setResult(Activity.RESULT_OK, intent);
    }

    public void castToDlna() {
        DLNAUtils.castEpisode(activity, courseId, episode);
        pausePlayback();

        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.tv", logger);
    }

    public void resumePlayback() {
        // The playing check prevents a second engine.play and a duplicate timer. The other checks
        // cover calls made before media loads or after destruction.
        if (playing || mediaInfo == null || engine == null || engine.isReleased()) {
            return;
        }
        if (playGate.isFocusGranted()) {
            startPlayback();
        } else {
            // Playback starts later through onReadyResume, and only if focus is granted.
            playGate.requestFocus(activity, this::onReadyResume);
        }
    }

    public final void startPlayback() {
        engine.play();
        watchProgressPresenter.resumeProgressSync();
        startProgressTimer();
        // Set after the timer starts, and only here, so playing stays false while a focus request
        // is pending.
        playing = true;
        if (listener != null) {
            listener.onPlayingChanged(true);
        }
    }

    public void pausePlayback() {
        if (!playing || mediaInfo == null || engine.isReleased()) {
            return;
        }
        // The engine, reporting, timer and flag are stopped in the reverse of startPlayback's
        // order.
        engine.pause();
        watchProgressPresenter.stopReporting();
        stopProgressTimer();
        playing = false;
        if (listener != null) {
            listener.onPlayingChanged(false);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopProgressTimer();
        // Must run before the engine is cleared, because pausePlayback calls into the engine.
        pausePlayback();
        engine = null;
        playGate.abandonFocus();
        super.onDestroy(owner);
    }

    public void togglePlayback() {
        if (playing) {
            pausePlayback();
            // A toast appears only when pausing, not when resuming.
            ToastUtils.showShort("已暂停");
        } else {
            resumePlayback();
        }
    }

    public void seekToTime(int seekTime) {
        // seekTime is in seconds and may range from 0 to the duration in whole seconds inclusive,
        // e.g. 0..3723 for 3723500 ms; values outside are ignored silently.
        if (mediaInfo == null || engine == null || engine.isReleased() ||
                seekTime < 0 || seekTime > mediaInfo.getDuration() / 1000 ) {
            return;
        }

        // The poll timer restarts from startPlayback, onRoomInfo, or below while playing;
        // reporting resumes from startPlayback or onRoomInfo.
        watchProgressPresenter.stopReporting();
        stopProgressTimer();
        // Listeners clear their content for the target time before the engine moves there.
        callback.onClearAll(seekTime);
        engine.seek(seekTime);
        if (playing) {
            startProgressTimer();
        }
        // Set at once so the listener shows the target position without waiting for the next timer
        // tick.
        playedSeconds = seekTime;

        if (listener != null) {
            listener.onSeeking(seekTime);
            listener.onProgressChanged(playedSeconds, durationSeconds);
        }
    }

    /**
     * Page shown at the very start of the replay, or 0 if none is set there.
     */
    public int getInitialPage() {
        // Only a first point placed exactly at npt 0 counts; a page reached later, or page 0,
        // yields 0.
        if (mediaInfo == null) {
            return 0;
        }
        List<ReplayPageToPoint> pageToPoints = mediaInfo.getPageToPoints();
        if (CollectionUtils2.isEmpty(pageToPoints)) {
            return 0;
        }
        ReplayPageToPoint firstPoint = pageToPoints.get(0);
        if (firstPoint.getNpt() == 0 && firstPoint.getPageTo() > 0) {
            return firstPoint.getPageTo();
        }
        return 0;
    }

    public boolean isSeekablePage(int page) {
        return page > 1 && page < (getDurationMillis() / 1000) - 1;
    }

    /**
     * Returns -1 when media is not loaded or the page has no point, but 0 when the point list is
     * empty. With duplicate pages, the first match in list order wins.
     */
    public long getNptOfPage(int page) {
        if (mediaInfo == null) {
            return -1L;
        }
        List<ReplayPageToPoint> points = mediaInfo.getPageToPoints();
        if (CollectionUtils3.isEmpty(points)) {
            return 0L;
        }
        for (ReplayPageToPoint point : points) {
            if (point.getPageTo() == page) {
                return point.getNpt();
            }
        }
        return -1;
    }

    public final void loadMarks() {
        MarkViewModel.ViewModelFactory factory = new MarkViewModel.ViewModelFactory(courseId, episode.getId(), episode.getBizId(), episode.getBizType());
        // The model is scoped to the activity, so repeated calls get the same instance. Marks are
        // fetched only if none have been loaded, and a value that already exists reaches
        // onMarksLoaded through the observer.
        MarkViewModel model = new ViewModelProvider(activity, factory).get(MarkViewModel.class);
        model.getMarks().observe(activity, this::onMarksLoaded);
        if (model.getMarks().getValue() == null) {
            model.loadMarks();
        }
    }

    private void onMarksLoaded(List<Mark> marks) {
        List<Integer> markTimes = new ArrayList<>();
        for (Mark mark : marks) {
            // Each mark's relative time is scaled from the millisecond duration to
            // durationSeconds, e.g. 60000 of 1200000 is 0.05 of 1200, giving 60 seconds.
            float percent = mark.getRelativeTime() * 1.0f / mediaInfo.getDuration();
            markTimes.add((int) (percent * durationSeconds));
        }
        if (listener != null) {
            listener.onMarksChanged(markTimes);
        }
    }

    public void startProgressTimer() {
        // Disposing first keeps at most one timer alive, so restarting from several places never
        // doubles the ticks.
        stopProgressTimer();
        // Ticks are counted on the io scheduler and handled on the main thread; the first tick
        // comes one second after start.
        progressTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProgressTick);
    }

    public void stopProgressTimer() {
        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
            // Cleared so that the next stopProgressTimer call does nothing.
            progressTimer = null;
        }
    }

    private void onProgressTick(Long i) throws Exception {
        if (engine.isReleased()) {
            return;
        }
        // Progress comes back asynchronously, and playedSeconds takes the engine's value,
        // replacing what a seek set earlier.
        engine.getPlayProgress(new Acceptor<Integer>() {
            @Override
            public void accept(Integer progress) {
                playedSeconds = progress;
                if (listener != null) {
                    listener.onProgressChanged(playedSeconds, durationSeconds);
                }
            }
        });
    }

    public long getWatchMillis() {
        return getWatchSeconds() * 1000L;
    }

    @Override
    public float getPlaySpeed() {
        return playSpeed;
    }

    @Override
    public void setPlaySpeed(float speed) {
        // When the guard fails, the requested speed is not stored either, so getPlaySpeed keeps
        // returning the old value.
        if (mediaInfo == null || engine == null || engine.isReleased()) {
            return;
        }
        this.playSpeed = speed;
        this.engine.setSpeed(speed);
        if (listener != null) {
            listener.onPlaySpeedChanged(speed);
        }
    }

    /**
     * Receives every state change the presenter publishes; the presenter checks for null before
     * each call, so passing no listener is allowed.
     */
    public interface ReplayPlayerCallback {
        void onPageChanged(int currentPage, int totalPage);
        void onProgressChanged(int currentProgressSeconds, int totalProgressSeconds);
        void onSeeking(int seconds);
        void onMarksChanged(List<Integer> secondsList);
        void onPlayingChanged(boolean playing);
        void onPlaySpeedChanged(float speed);
    }
}
