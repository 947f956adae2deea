/*
 * Drives continuous audio article playback and a sleep timer from one shared instance that listens
 * to AudioPlayer events. When a track ends, it replays the same article in single-repeat mode or
 * asks loadArticles for neighbouring articles. loadArticles pages through one of two remote lists
 * via loadPage, fetchPage and buildRequest until 30 audio articles are collected. The sleep timer
 * has fixed countdown modes, ticked once a second on the handler, and track-count modes, which
 * fill audioQueue with the tracks still to play and derive leftTime from their durations. mode,
 * timerMode, audioQueue, leftTime and loading are shared by the player callbacks and the page
 * callbacks, and registerPlayer must be called before any player callback arrives.
 */
package com.vallenix.android.business.moment.auido;

import android.os.Handler;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticlePlayListBean;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ArticlePlayer;
import unnamed.ArticleVodApi;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MorningReadingApi;
import io.reactivex.Observable;

/**
 * 播放管理器。
 */
public class AudioRepeatPlayManager implements AudioPlayer.PlaybackListener {

    /**
     * Paging directions passed straight to the list APIs; NEXT pages forward from the current
     * item, PREVIOUS pages backward.
     */
    private static final int DIRECTION_NEXT = 1;
    private static final int DIRECTION_PREVIOUS = 2;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * creates the instance, and every countdown tick runs there.
     */
    public Handler handler = new Handler();
    /**
     * MODE_LIST_REPEAT or MODE_SINGLE_REPEAT; changing it through setMode also cancels any sleep
     * timer.
     */
    public int mode = PlayModeUtil.MODE_LIST_REPEAT;
    /**
     * Used only by the track-count timer modes: the audio now playing, followed by those still to
     * play before playback stops. Entries are removed as tracks end and when the player moves past
     * them.
     */
    public List<Audio> audioQueue = new ArrayList<>();
    /**
     * One of PlayModeUtil's MODE_TIMER_ constants; it decides whether the countdown task or the
     * queue logic runs.
     */
    public int timerMode = PlayModeUtil.MODE_TIMER_CANCEL;
    /**
     * Milliseconds until playback stops. It is counted down in countdown modes, recomputed from
     * durations in track-count modes, and set to 0 when cancelled.
     */
    public int leftTime;
    /**
     * True while loadRemoteQueue rebuilds audioQueue, so removeQueuedAudio and syncQueueWithPlayer
     * leave the half-built queue alone.
     */
    public boolean loading = false;

    /**
     * The audio ids of these articles, gathered by collectAudioIds, are left out of the neighbour
     * candidates that fetchPage returns.
     */
    public List<Article> articles = new ArrayList<>();
    /**
     * Copy-on-write, so listeners can be added or removed while onArticlePlayed is being
     * dispatched to them.
     */
    public Set<ArticlePlayedListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Lazily creates the single instance, using double-checked locking on the class object.
     */
    public static AudioRepeatPlayManager getInstance() {
        if (instance == null) {
            synchronized (AudioRepeatPlayManager.class) {
                if (instance == null) {
                    instance = new AudioRepeatPlayManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onPaused(Audio audio) {
        // Only the fixed countdown modes stop their tick here; onAudioChanged starts it again.
        if (PlayModeUtil.isCountMode(timerMode)) {
            pauseCountdown();
        }
    }

    @Override
    public void onProgress(int progress, int duration) {
        // In track-count modes, each progress callback trims the queue and refreshes leftTime.
        if (PlayModeUtil.isTimerMode(timerMode)) {
            syncQueueWithPlayer();
        }
    }

    @Override
    public void onPlaybackEnded(Article article) {
        // Drops the finished track's audio from the queue before deciding whether anything is left
        // to play.
        if (PlayModeUtil.isTimerMode(timerMode)) {
            removeQueuedAudio(article);
        }
        // Playback continues unless a track-count timer has just emptied its queue. For example,
        // in MODE_TIMER_COMPLETE the queue holds one audio; it is removed above, the size becomes
        // 0 and playback stops.
        if (!PlayModeUtil.isTimerMode(timerMode) || audioQueue.size() != 0) {
            if (mode == PlayModeUtil.MODE_SINGLE_REPEAT) {
                ArticlePlayer.getInstance().play(AppRuntime.getInstance().getApplication(), article);
            } else {
                // When no neighbour is found and list wrapping does not apply, playback stops.
                playNext(article, () -> stopPlayback());
            }

        } else {
            // Resetting to cancel clears the queue and leftTime before the player is stopped.
            setTimerMode(PlayModeUtil.MODE_TIMER_CANCEL);
            ArticlePlayer.getInstance().stop();
        }
    }

    @Override
    public void onAudioChanged(Audio audio) {
        if (PlayModeUtil.isCountMode(timerMode)) {
            startCountdown();
        }
    }

    /**
     * Does nothing for a null article. Otherwise it loads earlier articles and plays one of them,
     * running onNoMore if none is found or the load fails.
     */
    public void playPrevious(Article article, Runnable onNoMore) {
        if (article == null) {
            return;
        }

        playNeighbor(article, false, onNoMore);
    }

    /**
     * Forward counterpart of playPrevious; under list repeat it can wrap to the start of the list.
     */
    public void playNext(Article article, Runnable onNoMore) {
        if (article == null) {
            return;
        }

        playNeighbor(article, true, onNoMore);
    }

    /**
     * Until this runs, none of the PlaybackListener callbacks reach this manager.
     */
    public void registerPlayer() {
        AudioPlayer.getInstance().addListener(this);
    }

    public void addArticle(Article article) {
        if (article != null) {
            articles.add(article);
        }
    }

    /**
     * Removes every entry whose id matches, not just the first one.
     */
    public void removeArticle(Article article) {
        if (article == null) {
            return;
        }

        for (Iterator<Article> it = articles.iterator(); it.hasNext();) {
            Article temp = it.next();
            if (temp.getId() == article.getId()) {
                it.remove();
            }
        }
    }

    public void clearArticles() {
        if (articles != null) {
            articles.clear();
        }
    }

    public void addListener(ArticlePlayedListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(ArticlePlayedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Switching the repeat mode always cancels the sleep timer, so a track-count queue built under
     * the old mode is not kept.
     */
    public void setMode(int mode) {
        this.mode = mode;
        setTimerMode(PlayModeUtil.MODE_TIMER_CANCEL);
    }

    public int getLeftTime() {
        return leftTime;
    }

    public int getMode() {
        return mode;
    }

    /**
     * @param timerMode close timer mode
     */
    public void setTimerMode(int timerMode) {
        this.timerMode = timerMode;
        // Any pending tick is dropped first, so switching between countdown modes never leaves two
        // ticks running.
        handler.removeCallbacks(countdownTask);
        switch (this.timerMode) {
            case PlayModeUtil.MODE_TIMER_15M:
                audioQueue.clear();
                // Countdown lengths are in milliseconds: 15 minutes is 900000, and countdownTask
                // takes off 1000 per second.
                leftTime = 1000 * 60 * 15;
                startCountdown();
                break;
            case PlayModeUtil.MODE_TIMER_30M:
                audioQueue.clear();
                leftTime = 1000 * 60 * 30;
                startCountdown();
                break;
            case PlayModeUtil.MODE_TIMER_1H:
                audioQueue.clear();
                leftTime = 1000 * 60 * 60;
                startCountdown();
                break;
            // Track-count modes rebuild the queue. In list-repeat mode this happens
            // asynchronously, and leftTime keeps its previous value until the page request
            // returns.
            case PlayModeUtil.MODE_TIMER_COMPLETE:
                loadRemoteQueue(PlayModeUtil.MODE_TIMER_COMPLETE);
                break;
            case PlayModeUtil.MODE_TIMER_ONE_MORE:
                loadRemoteQueue(PlayModeUtil.MODE_TIMER_ONE_MORE);
                break;
            case PlayModeUtil.MODE_TIMER_TWO_MORE:
                loadRemoteQueue(PlayModeUtil.MODE_TIMER_TWO_MORE);
                break;
            case PlayModeUtil.MODE_TIMER_CANCEL:
                audioQueue.clear();
                leftTime = 0;
                break;

            // An unknown value only stores timerMode and drops the pending tick.
            default:
                break;
        }
    }

    public int getTimerMode() {
        return timerMode;
    }

    /**
     * Schedules one tick a second later. Removing first keeps at most one tick queued, and nothing
     * happens when the timer is cancelled.
     */
    public void startCountdown() {
        if (timerMode != PlayModeUtil.MODE_TIMER_CANCEL) {
            handler.removeCallbacks(countdownTask);
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * Leaves leftTime as it is, so startCountdown resumes from the same remaining time.
     */
    public void pauseCountdown() {
        if (timerMode != PlayModeUtil.MODE_TIMER_CANCEL) {
            handler.removeCallbacks(countdownTask);
        }
    }

    /**
     * Performs a full reset through setTimerMode, unlike pauseCountdown, which keeps leftTime.
     */
    public void stopCountdown() {
        if (timerMode != PlayModeUtil.MODE_TIMER_CANCEL) {
            setTimerMode(PlayModeUtil.MODE_TIMER_CANCEL);
        }
    }

    public static AudioRepeatPlayManager instance;

    /**
     * Each run takes 1000 ms off leftTime, so a 15-minute timer stops playback on its 900th tick.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            leftTime -= 1000;
            if (leftTime <= 0) {
                // stop countdown
                setTimerMode(PlayModeUtil.MODE_TIMER_CANCEL);
                ArticlePlayer.getInstance().stop();
            } else {
                // Reposts itself one tick at a time, so handler.removeCallbacks on this runnable
                // stops the chain.
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Collects up to 30 audio articles on one side of current and plays one of them: the first
     * collected for next, the last collected for previous, since backward pages are prepended. If
     * nothing is found going forward under list repeat, the search restarts from the beginning;
     * otherwise, or on failure, onNoMore runs.
     */
    public final void playNeighbor(Article current, boolean isNext, Runnable onNoMore) {
        int direction = isNext ? DIRECTION_NEXT : DIRECTION_PREVIOUS;
        loadArticles(current, current.getId(), current.getPrimeLectureId(), current.getColumnId(), current.getScore(), direction, new ArticlePageCallback<Article>() {
            @Override
            public void onPage(List<Article> items, List<Article> audios, int total) {
                if (audios.size() > 0) {
                    Article article;
                    if (direction == DIRECTION_NEXT) {
                        article = audios.get(0);
                    } else {
                        article = audios.get(audios.size() - 1);
                    }
                    ArticlePlayer.getInstance().play(AppRuntime.getInstance().getApplication(), article);
                } else if (mode == PlayModeUtil.MODE_LIST_REPEAT && direction == DIRECTION_NEXT) {
                    // Wrap-around for list repeat: it searches again with id 0 and score 0 in
                    // place of the current article's cursor.
                    loadArticles(current, 0, current.getPrimeLectureId(), current.getColumnId(), 0, direction, new ArticlePageCallback<Article>() {

                        @Override
                        public void onPage(List<Article> items, List<Article> audios, int total) {
                            if (audios.size() > 0) {
                                Article article = audios.get(0);
                                ArticlePlayer.getInstance().play(AppRuntime.getInstance().getApplication(), article);
                                // Listeners hear about the played article only on this wrap-around
                                // path.
                                for (ArticlePlayedListener listener : listeners) {
                                    listener.onArticlePlayed(article);
                                }
                            } else if (onNoMore != null) {
                                onNoMore.run();
                            }
                        }

                        @Override
                        public void onFailure(Throwable th) {
                            if (onNoMore != null) {
                                onNoMore.run();
                            }
                        }
                    }, null);
                } else if (onNoMore != null) {
                    onNoMore.run();
                }
            }

            @Override
            public void onFailure(Throwable th) {
                if (onNoMore != null) {
                    onNoMore.run();
                }
            }
        }, null);
    }
    /**
     * Starts a paged load with empty accumulators. loadPage fills them and calls callback once
     * with all pages combined, or calls onFailure on the first failed page.
     */
    public void loadArticles(Article current, long itemId, long primeLectureId, int columnId, long score, int direction, final ArticlePageCallback<Article> callback, LifecycleOwner lifecycle) {
        loadPage(current, itemId, primeLectureId, columnId, score, direction, callback, lifecycle, new ArrayList<Article>(), new ArrayList<Article>());
    }

    /**
     * Removes only the first queued audio with that id. In single-repeat mode the queue holds
     * copies of one audio, for example 3 under TWO_MORE, so each ended track removes one copy.
     */
    public final void removeQueuedAudio(Article article) {
        if (loading) {
            return;
        }
        for (Iterator<Audio> it = audioQueue.iterator(); it.hasNext(); ) {
            Audio audio = it.next();
            if (audio.getId() == article.getAudio().getId()) {
                it.remove();
                return;
            }
        }
    }

    /**
     * Treats the queue entry that matches the playing audio as the head and drops every entry
     * before it. If the playing audio is not in the queue, all entries are dropped and the timer
     * is cancelled.
     */
    public final void syncQueueWithPlayer() {
        if (loading) {
            return;
        }
        Audio current = AudioPlayer.getInstance().getCurrentAudio();
        // drop queued audios ahead of the one now playing
        for (Iterator<Audio> it = audioQueue.iterator(); it.hasNext(); ) {
            Audio audio = it.next();
            if (audio.getId() == current.getId()) {
                break;
            }
            it.remove();
        }
        if (audioQueue.size() == 0) {
            setTimerMode(PlayModeUtil.MODE_TIMER_CANCEL);
        } else {
            // Remaining time is the rest of the current track, with the position cut to whole
            // seconds, plus the full durations of the entries after the head. For example,
            // duration 180000 and position 42500 give 180000 - 42000 = 138000, and a next entry of
            // 120000 makes it 258000.
            int left = current.getDuration() - AudioPlayer.getInstance().getCurrentPosition() / 1000 * 1000;
            for (int i = 1; i < audioQueue.size(); i++) {
                left += audioQueue.get(i).getDuration();
            }
            leftTime = left;
        }
    }

    /**
     * Rebuilds audioQueue for a track-count timer: the current audio plus count - 1 more, where
     * count is 1, 2 or 3 from repeatCountOf. When no article is playing, it only clears the queue.
     */
    public final void loadRemoteQueue(int timerMode) {
        loading = true;
        audioQueue.clear();
        Article article = AudioPlayer.getInstance().getArticle();
        if (article == null) {
            loading = false;
            return;
        }
        int count = PlayModeUtil.repeatCountOf(timerMode);
        // Single repeat replays the same audio, so the queue is count copies of it. For example,
        // TWO_MORE with a 200000 ms track at 50700 ms gives 150000 + 2 * 200000 = 550000.
        if (mode == PlayModeUtil.MODE_SINGLE_REPEAT) {
            audioQueue.clear();
            for (int i = 0; i < count; i++) {
                audioQueue.add(AudioPlayer.getInstance().getCurrentAudio());
            }
            leftTime = (AudioPlayer.getInstance().getCurrentAudio().getDuration()
                    - AudioPlayer.getInstance().getCurrentPosition() / 1000 * 1000)
                    + (count - 1) * AudioPlayer.getInstance().getCurrentAudio().getDuration();
            loading = false;
            return;
        }
        // List mode queues the next audio articles in the forward direction.
        loadArticles(article, article.getId(), article.getPrimeLectureId(), article.getColumnId(), article.getScore(), DIRECTION_NEXT, new ArticlePageCallback<Article>() {
            @Override
            public void onPage(List<Article> items, List<Article> audios, int total) {
                audioQueue.clear();
                audioQueue.add(AudioPlayer.getInstance().getCurrentAudio());
                int left = AudioPlayer.getInstance().getCurrentAudio().getDuration()
                        - AudioPlayer.getInstance().getCurrentPosition() / 1000 * 1000;
                if (audios.size() > 0) {
                    // Takes up to count - 1 following audios; if the load found fewer, the queue
                    // and leftTime are shorter.
                    for (int i = 0; i < count - 1 && i < audios.size(); i++) {
                        left += audios.get(i).getAudio().getDuration();
                        audioQueue.add(audios.get(i).getAudio());
                    }
                }
                leftTime = left;
                loading = false;
            }

            @Override
            public void onFailure(Throwable th) {
                // After a failed load the queue stays empty, so the next onProgress in this mode
                // finds it empty and cancels the timer.
                loading = false;

            }
        }, null);
    }

    /**
     * Fetches one page of 50 and merges it into collected and collectedAudios, then either fetches
     * the next page from the edge item or reports the combined lists.
     */
    public final void loadPage(Article current, long itemId, final long primeLectureId, final int columnId, long score, final int direction,
                          final ArticlePageCallback<Article> callback, LifecycleOwner lifecycle,
                          final List<Article> collected, final List<Article> collectedAudios) {
        fetchPage(current, itemId, primeLectureId, columnId, score, 50, direction,
                new ArticlePageCallback<Article>() {
                    @Override
                    public void onPage(List<Article> items, List<Article> audios, int total) {
                        // Pages from the column list (primeLectureId 0) are sorted by Article's
                        // own ordering before merging; lecture pages keep the order in which they
                        // arrive.
                        if (primeLectureId == 0) {
                            Collections.sort(items);
                            Collections.sort(audios);
                        }
                        // Forward pages are appended and backward pages are prepended, so each new
                        // page lands on the far side from the starting point.
                        if (direction != DIRECTION_PREVIOUS) {
                            collected.addAll(items);
                            collectedAudios.addAll(audios);
                        } else {
                            collected.addAll(0, items);
                            collectedAudios.addAll(0, audios);
                        }

                        // keep paging until 30 audio articles are collected or no more items come back
                        if (collectedAudios.size() < 30 && items.size() > 0) {
                            // The cursor is the score and id of the outermost item collected so
                            // far: the last one when paging forward, the first when paging back.
                            // For example, a first page of 50 items with 12 audios leaves 12 < 30,
                            // so the next request starts from the 50th item.
                            long newScore;
                            long newId;
                            if (direction != DIRECTION_PREVIOUS) {
                                newScore = collected.get(collected.size() - 1).getScore();
                                newId = collected.get(collected.size() - 1).getId();
                            } else {
                                newScore = collected.get(0).getScore();
                                newId = collected.get(0).getId();
                            }
                            AudioRepeatPlayManager.this.loadPage(current, newId, primeLectureId, columnId, newScore, direction,
                                    callback, lifecycle, collected, collectedAudios);
                        } else {
                            // total comes from the last page fetched, not a sum over pages.
                            callback.onPage(collected, collectedAudios, total);
                        }
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        callback.onFailure(th);
                    }
                },
                lifecycle);
    }

    /**
     * A non-zero primeLectureId uses the lecture list with itemId as the cursor; otherwise the
     * column's VOD list is used with score as the cursor. Each branch maps the response to set
     * fields on the returned articles.
     */
    public final Observable<BaseRsp<ArticlePlayListBean>> buildRequest(Article current, long itemId, long primeLectureId,
                                                                  int columnId, Long score, int size, int direction) {
        if (primeLectureId != 0) {
            return MorningReadingApi.getInstance().fetchMorningReadingList(size, itemId, direction, primeLectureId)
                    .map(rsp -> {
                        if (rsp.getData() != null && rsp.getData().getArticles() != null) {
                            for (Article item : rsp.getData().getArticles()) {
                                // Stamps the lecture id so that later neighbour loads starting
                                // from these articles use the lecture source again.
                                item.setPrimeLectureId(primeLectureId);
                            }
                        }
                        return rsp;
                    });
        } else {
            return ArticleVodApi.getInstance().getVodList(columnId, 0, 0, size, score, direction)
                    .map(rsp -> {
                        if (rsp.getData() != null && rsp.getData().getArticles() != null) {
                            for (Article item : rsp.getData().getArticles()) {
                                // Copies the local member type and display location from the
                                // article the load started from.
                                item.setLocalMemberType(current.getLocalMemberType());
                                item.setLocalDisplayLoc(current.getLocalDisplayLoc());
                            }
                        }
                        return rsp;
                    });
        }
    }

    /**
     * Subscribes to the request and splits each response into all articles and the filtered audio
     * ones. The observer is tied to lifecycle, which every caller in this class passes as null.
     */
    public final void fetchPage(Article current, long itemId, long primeLectureId, int columnId, Long score, int size, int direction,
                           final ArticlePageCallback<Article> callback, LifecycleOwner lifecycle) {
        ApiObserverNew<BaseRsp<ArticlePlayListBean>> apiObserver = new ApiObserverNew<BaseRsp<ArticlePlayListBean>>(lifecycle) {

            @Override
            public void onData(BaseRsp<ArticlePlayListBean> rsp) {
                if (rsp.getData() != null && rsp.getData().getArticles() != null) {
                    List<Article> pageArticles = rsp.getData().getArticles();
                    if (pageArticles == null) {
                        pageArticles = new ArrayList<>();
                    }
                    List<Article> pageAudios = new ArrayList<>();
                    // Built once per page; contains scans this list for each item.
                    List<Long> audioIds = collectAudioIds();
                    for (Article item : pageArticles) {
                        // card type 8: audio article
                        if (item.getCardType() == 8 && !audioIds.contains(item.getAudio().getId())) {
                            pageAudios.add(item);
                        }
                    }
                    callback.onPage(pageArticles, pageAudios, rsp.getData().getTotal());
                } else {
                    // A response with no data or no articles yields empty lists, which ends paging
                    // in loadPage because items is empty.
                    callback.onPage(new ArrayList<>(), new ArrayList<>(), rsp.getTotal());
                }
            }

            @Override
            public void handleError(Throwable th) {
                super.handleError(th);
                callback.onFailure(th);
            }
        };

        buildRequest(current, itemId, primeLectureId, columnId, score, size, direction).subscribe(apiObserver);
    }

    public static void stopPlayback() {
        ArticlePlayer.getInstance().stop();
    }

    /**
     * Audio ids of the articles list, in the same order; fetchPage uses them as an exclusion list.
     */
    public List<Long> collectAudioIds() {
        List<Long> ids = new ArrayList<>();
        for (Article item : articles) {
            ids.add(item.getAudio().getId());
        }
        return ids;
    }

    /**
     * items holds every article loaded, pageAudios the filtered audio ones, and total the count
     * reported by the latest response.
     */
    public interface ArticlePageCallback<T> {

        void onPage(List<T> items, List<T> pageAudios, int total);

        void onFailure(Throwable th);
    }

    /**
     * MODE_ and MODE_TIMER_ values overlap numerically, for example 2 is both list repeat and 30
     * minutes, so they are kept in separate fields, mode and timerMode.
     */
    public static class PlayModeUtil {
        public static final int MODE_LIST_REPEAT = 2;
        public static final int MODE_SINGLE_REPEAT = 1;

        public static final int MODE_TIMER_CANCEL = 0;
        public static final int MODE_TIMER_COMPLETE = 4;
        public static final int MODE_TIMER_ONE_MORE = 5;
        public static final int MODE_TIMER_TWO_MORE = 6;
        public static final int MODE_TIMER_15M = 1;
        public static final int MODE_TIMER_30M = 2;
        public static final int MODE_TIMER_1H = 3;

        /**
         * The track-count modes, which stop after a number of whole tracks.
         */
        public static boolean isTimerMode(int timerMode) {
            return timerMode == MODE_TIMER_COMPLETE
                    || timerMode == MODE_TIMER_ONE_MORE
                    || timerMode == MODE_TIMER_TWO_MORE;
        }

        /**
         * The fixed-duration modes driven by countdownTask.
         */
        public static boolean isCountMode(int timerMode) {
            return timerMode == MODE_TIMER_15M
                    || timerMode == MODE_TIMER_30M
                    || timerMode == MODE_TIMER_1H;
        }

        /**
         * Number of tracks, counting the current one, that a track-count mode plays before
         * stopping; any other value gives 1.
         */
        public static int repeatCountOf(int timerMode) {
            switch (timerMode) {
                case MODE_TIMER_COMPLETE:
                    return 1;
                case MODE_TIMER_ONE_MORE:
                    return 2;
                case MODE_TIMER_TWO_MORE:
                    return 3;
            }
            return 1;
        }
    }

    /**
     * Notified only when list repeat wraps to the start in playNeighbor.
     */
    public interface ArticlePlayedListener {
        void onArticlePlayed(Article article);
    }
}
