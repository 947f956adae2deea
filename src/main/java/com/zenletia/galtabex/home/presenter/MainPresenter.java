package com.zenletia.galtabex.home.presenter;

import android.text.TextUtils;
import android.view.View;

import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.home.ui.MainActivity;

/**
 * Presenter of the main screen: where a target handed to the screen leads, whether the download
 * manage button shows, the course tab's badge and whether the profile guide plays.
 */
public class MainPresenter extends BasePresenter {

    private static final String TAG = "MainPresenter";

    private final MainActivity activity;

    public MainPresenter(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * A target naming a tab number (1 to 4) switches to that tab; an empty one does nothing. Other
     * targets are only logged.
     */
    public void handleTarget(String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        if (TextUtils.isDigitsOnly(target)) {
            int tab = Integer.parseInt(target);
            if (tab >= MainActivity.TAB_HOME && tab <= 4) {
                activity.selectTab(tab);
                return;
            }
        }
        Logger.info(TAG, "target not handled: " + target);
    }

    /** The download manage button is for logged-in users only. */
    public boolean shouldShowDownloadManage() {
        return AccountManager.getInstance().isLoggedIn();
    }

    /** Opening the course tab clears the badge on the downloads tab count. */
    public void refreshMyCourseBadge() {
        activity.setDownloadBadge(0);
    }

    /** The guide plays for a logged-in user. */
    public boolean shouldPlayGuide() {
        return AccountManager.getInstance().isLoggedIn();
    }

    public View getRootView() {
        return activity.getWindow().getDecorView();
    }
}
