package com.zenletia.galtabex.common.ui;

import com.zenletia.galtabex.common.presenter.SplashPresenter;

/** The splash screen as its presenter sees it. */
public interface SplashView extends BaseView<SplashPresenter> {

    /** Shows the splash picture kept in the given file. */
    void showSplashImage(String file);

    void setSubtitle(String subTitle);

    /** Asks for the storage permission the app needs before it can go on. */
    void showPermissionDialog();
}
