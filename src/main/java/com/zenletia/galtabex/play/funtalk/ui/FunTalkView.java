package com.zenletia.galtabex.play.funtalk.ui;

import android.view.ViewGroup;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.play.funtalk.presenter.FunTalkPresenter;

/**
 * The TalkFun live room screen as FunTalkPresenter drives it: the player and panel containers,
 * chat, PPT list, line/speed dialog and share button.
 */
public interface FunTalkView extends BaseView<FunTalkPresenter> {

    ViewGroup getPlayerContainer();

    ViewGroup getPanelContainer();

    void updateOnlineCount(int onlineCount);

    void scrollChatToBottom();

    void showPptList();

    void hideTabs();

    void showSendButton();

    void hideSendButton();

    void showNetSpeedDialog();

    void hideNetSpeedDialog();

    void updateNetSpeed(int netSpeed);

    void setChatEnabled(boolean enabled);

    void setShareBtnVisiable(boolean visable);

    void setSendEnabled(boolean enabled);

    void setInputHint(String hint);

    void setTitleText(String title);

    void setCommitEnabled(boolean enabled);

    void setPageIndicator(String text);

    String getInputText();

    void setInputText(String text);
}
