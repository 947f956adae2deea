/*
 * Abstract base for download fragments, typed to a DownloadPresenter subclass and adding no
 * members.
 */
package com.zenletia.galtabex.lesson.download.ui;

import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.lesson.download.presenter.DownloadPresenter;

public abstract class AbsDownloadFragment<P extends DownloadPresenter> extends BaseFragment<P> {
}
