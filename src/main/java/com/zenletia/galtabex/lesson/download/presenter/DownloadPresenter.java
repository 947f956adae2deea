/*
 * Adds nothing to FragmentPresenter. It only narrows the view type to a LoadingView and passes the
 * view up.
 */
package com.zenletia.galtabex.lesson.download.presenter;

import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.common.ui.LoadingView;

/**
 * Presenter of a download screen.
 */
public class DownloadPresenter<V extends LoadingView> extends FragmentPresenter<V> {

    public DownloadPresenter(V view) {
        super(view);
    }
}
