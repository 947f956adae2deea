package com.zenletia.galtabex.play.offlineplay.ui;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.player.offline.presenter.OfflinePlayerPresenter;

/**
 * The offline player screen as its presenter drives it: the lesson and its file key, the loading
 * spinner and hint, the enabled controls, the play state, the duration and progress, the speed.
 */
public interface PlaybackView extends BaseView<OfflinePlayerPresenter> {

    Lesson getLesson();

    /** The key the lesson's downloaded file is stored under. */
    String getLessonKey();

    void showLoading(boolean visible);

    void hideLoadingIndicator();

    void showToast(String msg);

    void hideHint();

    void showSpeedText();

    void hideSpeedText();

    void enableControls();

    void disableControls();

    void onPlayStart();

    void onPlayPause();

    void onError();

    /** The length of the lesson in milliseconds, the seek bar's maximum. */
    void setMaxDuration(int maxDuration);

    void setTimeText(String text);

    /** The play position in milliseconds. */
    void setPlayProgress(int currentPosition);

    float getPlaybackSpeed();
}
