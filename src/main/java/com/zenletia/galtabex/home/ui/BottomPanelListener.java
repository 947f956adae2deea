package com.zenletia.galtabex.home.ui;

/**
 * The main screen as its bottom tab bar and its presenter see it: a tab tapped, a tab's fragment
 * to show, the download badge and the profile guide animation.
 */
public interface BottomPanelListener {

    void onBottomPanelClick(int type);

    void showTabFragment(int type, boolean pendingProfileGuide);

    void setDownloadBadge(int badgeCount);

    void playGuideAnimation();
}
