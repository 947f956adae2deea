package com.zenletia.galtabex.account.presenter;

import com.zenletia.galtabex.account.ui.UserCenterView;
import com.zenletia.galtabex.common.model.AppUpdater;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;

/**
 * Presenter of the user center.
 */
public class LoginNavigator extends FragmentPresenter<UserCenterView> {

    public LoginNavigator(UserCenterView view) {
        super(view);
    }

    /** Installs the new version the user center offered. */
    public void startInstall() {
        AppUpdater.getInstance().installUpgrade();
    }
}
