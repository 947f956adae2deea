/*
 * Drives a floating audio control view bound to whatever the shared AudioPlayer is playing. attach
 * stores the activity, the view and the source filter, then observes the lifecycle. On resume, if
 * audio is playing and its article passes the filter, the view is filled, marked playing and
 * shown. Clicks on the view go to ArticlePlayer, AudioRepeatPlayManager and dialogs, then fan out
 * to the ControlListeners. AudioPlayer events come back through one PlaybackListener that posts
 * updates onto the view, and that listener is removed from AudioPlayer on destroy.
 */
package com.vallenix.android.business.moment.auido;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.auido.playlist.AudioPlayListDialog;
import com.vallenix.android.business.moment.auido.timerclose.TimerCloseDialog;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.activity.FbActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ArticleNavigator;
import unnamed.ArticlePlayer;
import unnamed.CollectionUtils2;
import androidx.lifecycle.LifecycleObserver;

public class FloatingAudioViewManager implements LifecycleObserver {

    /**
     * 控制音频悬浮层的回调
     */
    public interface ControlListener {
        void onClose();

        void onPlay();

        void onPause();

        void onSpeedChanged(float speed);
    }

    /**
     * 悬浮层展示状态回调
     */
    public interface VisibilityListener {
        /**
         * 悬浮层的展示状态变化
         */
        void onVisibilityChanged(boolean visible);
    }


    /**
     * Used by the dialogs and navigation opened from clicks; set only by attach.
     */
    private FbActivity activity;
    private FloatingAudioView floatingView;

    /**
     * Notified in insertion order after each close, play/pause toggle and speed change.
     */
    private List<ControlListener> controlListeners = new ArrayList<>();
    private VisibilityListener visibilityListener;

    /**
     * This callback and playbackListener are created lazily on the first showArticle and then
     * reused, so repeated resumes hand the same objects to the view and to AudioPlayer, whose
     * addListener ignores a listener it already holds.
     */
    private FloatingAudioView.FloatingAudioListener controlCallback;

    private AudioPlayer.PlaybackListener playbackListener;

    /**
     * 文章来源类型
     */
    private int sourceType;

    /**
     * Removes only the playback listener; the view, the activity and the control listeners stay
     * referenced by this manager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        if (playbackListener != null) {
            AudioPlayer.getInstance().removeListener(playbackListener);
        }
    }

    public void addControlListener(@NonNull ControlListener controlListener) {
        // Adding the same listener twice is ignored.
        if (controlListeners == null || controlListeners.contains(controlListener)) {
            return;
        }
        controlListeners.add(controlListener);
    }

    /**
     * @param sourceType 来源限定：为 1 时只显示 isFromJpb 的文章音频，为 0 时只显示其余文章的音频
     */
    public void attach(@NonNull FbActivity activity, @Nullable Lifecycle lifecycle, @Nullable FloatingAudioView floatingAudioView, int sourceType) {
        // With a null lifecycle or view nothing is stored, so restore keeps returning early and
        // the manager stays inert.
        if (lifecycle == null || floatingAudioView == null) {
            return;
        }
        this.activity = activity;
        this.sourceType = sourceType;
        lifecycle.addObserver(this);
        this.floatingView = floatingAudioView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void restore() {
        // 回到页面, 检查并显示播放器
        if (((this.floatingView) == null)) {
            return;
        }
        // Nothing is shown unless audio is playing right now; a paused article leaves the view as
        // it was.
        if (!AudioPlayer.getInstance().isPlaying()) return;
        Article article = AudioPlayer.getInstance().getArticle();
        // sourceType 1 shows only isFromJpb articles and 0 only the rest; any other value, such as
        // 2, never matches, so the view is never shown.
        if (article.isFromJpb() && sourceType == 1
                || !article.isFromJpb() && sourceType == 0) {
            showArticle(AudioPlayer.getInstance().getArticle());
            FloatingAudioViewManager.this.floatingView.setPlayingOn();
            showView();
        }
    }

    private void showView() {
        AnalyticsTracker.trackById(40012007);
        this.floatingView.setVisibility(View.VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    /**
     * Uses GONE, so the view gives up its layout space while hidden.
     */
    private void hideView() {
        this.floatingView.setVisibility(View.GONE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
    }

    private void showArticle(@Nullable Article article) {
        if (floatingView == null || article == null || article.getAudio() == null) {
            return;
        }
        this.floatingView.bindAudio(article.getAudio());
        this.floatingView.setSpeed(AudioPlayer.getInstance().getSpeed());
        updateProgress(AudioPlayer.getInstance().getCurrentPosition(), article.getAudio().getDuration());
        if (controlCallback == null) {
            createControlCallback();
        }
        this.floatingView.setOnClickListener(controlCallback);
        if (playbackListener == null) {
            createPlaybackListener();
        }
        // Registering here rather than in attach means the listener exists only after a non-null
        // view has been filled, which updateCloseTime relies on.
        AudioPlayer.getInstance().addListener(playbackListener);
    }

    private void createControlCallback() {
        controlCallback = new FloatingAudioView.FloatingAudioListener() {
            @Override
            public void onClose() {
                ArticlePlayer.getInstance().pause();
                floatingView.setPlayingOff();
                // Control listeners hear onClose only after the view is already hidden.
                hideView();
                if (!CollectionUtils2.isEmpty(controlListeners)) {
                    for (ControlListener listener : controlListeners) {
                        listener.onClose();
                    }
                }


                // 点击关闭时，重置音频列表
                AudioRepeatPlayManager.getInstance().clearArticles();
                // 重置播放模式
                AudioRepeatPlayManager.getInstance().setMode(2);
                // 停止定时器倒计时
                AudioRepeatPlayManager.getInstance().stopCountdown();
                // 播放速度回到1
                AudioPlayer.getInstance().setSpeed(1.0f);
            }

            @Override
            public void onPlay() {
                // Toggles based on AudioPlayer's current state; with no article and nothing
                // playing, nothing changes.
                if (AudioPlayer.getInstance().isPlaying()) {
                    ArticlePlayer.getInstance().pause();
                    floatingView.setPlayingOff();
                } else {
                    Article article = AudioPlayer.getInstance().getArticle();
                    if (article != null) {
                        ArticlePlayer.getInstance().play(floatingView.getContext(), article);
                        floatingView.setPlayingOn();
                    }
                }


                if (!CollectionUtils2.isEmpty(controlListeners)) {
                    for (ControlListener listener : controlListeners) {
                        // isPlaying is read again after the toggle, so each listener gets onPlay
                        // or onPause for the resulting state; when nothing could start, listeners
                        // get onPause.
                        if (AudioPlayer.getInstance().isPlaying()) {
                            listener.onPlay();
                        } else {
                            listener.onPause();
                        }
                    }
                }

            }

            @Override
            public void onPlaylist() {
                // The playlist, timer and title actions all need a current article and do nothing
                // without one.
                Article article = AudioPlayer.getInstance().getArticle();
                if (article != null) {
                    new AudioPlayListDialog(activity, article).show();
                    AnalyticsTracker.trackById(40012003);
                }
            }

            @Override
            public void onNext() {
                Article article = AudioPlayer.getInstance().getArticle();
                if (article != null) {
                    // The second argument runs when the end of the list is reached and shows a
                    // short toast; onPrevious passes the one for the start of the list.
                    AudioRepeatPlayManager
                            .getInstance()
                            .playNext(article, this::showReachedBottom);
                }
            }

            @Override
            public void onPrevious() {
                Article article = AudioPlayer.getInstance().getArticle();
                if (article != null) {
                    AudioRepeatPlayManager
                            .getInstance()
                            .playPrevious(article, this::showReachedTop);
                }
            }

            @Override
            public void onTimer() {
                if (AudioPlayer.getInstance().getArticle() != null) {
                    new TimerCloseDialog(activity).show();
                }
            }

            @Override
            public void onSpeed() {
                float speed = AudioPlayer.getInstance().getSpeed();
                // Cycles 1 to 1.2 to 1.5 to 1.8 to 2 and back to 1 using exact float equality, so
                // a rate set elsewhere, such as 1.3, matches no branch and is reapplied unchanged.
                if (speed == 1f) {
                    speed = 1.2f;
                } else if (speed == 1.2f) {
                    speed = 1.5f;
                } else if (speed == 1.5f) {
                    speed = 1.8f;
                } else if (speed == 1.8f) {
                    speed = 2f;
                } else if (speed == 2f) {
                    speed = 1f;
                }
                // The player, then the view label, then the control listeners receive the same
                // value in that order.
                AudioPlayer.getInstance().setSpeed(speed);
                AnalyticsTracker.trackById(40011708);
                floatingView.setSpeed(speed);
                if (!CollectionUtils2.isEmpty(controlListeners)) {
                    for (ControlListener listener : controlListeners) {
                        listener.onSpeedChanged(speed);
                    }
                }
            }

            @Override
            public void onTitleClick() {
                Article article = AudioPlayer.getInstance().getArticle();
                if (article != null) {
                    ArticleNavigator.open(activity, article);
                    AnalyticsTracker.trackById(40011701, "member", true);
                }
            }

            private void showReachedBottom() {
                ToastUtils.showShort("已经到底了");
            }

            private void showReachedTop() {
                ToastUtils.showShort("已经到顶了");
            }
        };
    }

    private void createPlaybackListener() {
        // Progress and pause callbacks also refresh the close-timer text from
        // AudioRepeatPlayManager.
        playbackListener = new AudioPlayer.PlaybackListener() {
            @Override
            public void onPlaybackEnded(Article article) {
            }

            @Override
            public void onAudioChanged(Audio audio) {
                FloatingAudioViewManager.this.onAudioChanged();
            }

            @Override
            public void onProgress(int progress, int total) {
                updateProgress(progress, total);
                updateCloseTime();
            }

            @Override
            public void onPaused(Audio audio) {
                onPlaybackPaused();
                updateCloseTime();
            }
        };
    }

    // 播放暂停后，切换为未播放状态
    public void onPlaybackPaused() {
        if (floatingView != null) {
            // Posting runs the view change on the view's UI thread, whichever thread delivered the
            // player callback.
            floatingView.post(this::resetPlayer);
        }
    }

    // 音频改变时
    public void onAudioChanged() {
        if (floatingView != null) {
            floatingView.post(this::refreshAudioInfo);
        }
    }

    private void refreshAudioInfo() {
        floatingView.setPlayingOn();
        Audio currentAudio = AudioPlayer.getInstance().getCurrentAudio();
        // Binds whatever audio AudioPlayer holds when the posted task runs, not the audio that was
        // passed to the callback.
        floatingView.bindAudio(currentAudio);
    }

    private void resetPlayer() {
        floatingView.setPlayingOff();
    }

    private void setProgress(int progress, int total) {
        floatingView.setProgress(progress, total);
    }

    public void updateProgress(int progress, int total) {
        if (floatingView != null) {
            floatingView.post(() -> this.setProgress(progress, total));
        }
    }

    /**
     * Only refreshes the label; it neither changes AudioPlayer's speed nor notifies the control
     * listeners.
     */
    public void updateSpeed(float speed) {
        if (floatingView != null) {
            // Every call also reports 40011708, the same id onSpeed uses.
            AnalyticsTracker.trackById(40011708);
            floatingView.setSpeed(speed);
        }
    }

    public void updateCloseTime() {
        // Assumes floatingView is set; it is reached only through the playback listener, which
        // exists only after showArticle saw a non-null view.
        floatingView.setCloseLeftTime(AudioRepeatPlayManager.getInstance().getTimerMode(), AudioRepeatPlayManager.getInstance().getLeftTime());
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * Uses sourceType 0, so only articles that are not isFromJpb are shown.
     */
    public void attachDefault(FbActivity fbActivity, @Nullable Lifecycle lifecycleRegistry,
                              @Nullable FloatingAudioView floatingMediaView) {
        this.attach(fbActivity, lifecycleRegistry, floatingMediaView, 0);
    }
}
