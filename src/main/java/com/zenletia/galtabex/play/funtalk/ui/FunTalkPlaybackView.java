package com.zenletia.galtabex.play.funtalk.ui;

import android.view.ViewGroup;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.play.funtalk.presenter.FunTalkPlaybackPresenter;

/**
 * The TalkFun replay screen as FunTalkPlaybackPresenter drives it: video and control containers,
 * position and duration, play state, speed and line choices, share button.
 */
public interface FunTalkPlaybackView extends BaseView<FunTalkPlaybackPresenter> {

    ViewGroup getVideoContainer();

    ViewGroup getControlContainer();

    void scrollToLastItem();

    void dismissSwitchLineDialog();

    void showSwitchLineDialog();

    void showPosition(String positionText, int currentPosition);

    void showDuration(String durationText, int max);

    void setPlaying(boolean isPlaying);

    void setSpeedText(String speed);

    void dismissSpeedPopup();

    void enableSeek();

    void setShareBtnVisiable(boolean isVisiable);

    void setTitleText(String titleText);

    void setSeekEnabled(boolean isSeekEnabled);

    void hideShareAndControls();

    void enablePlayButton();
}
