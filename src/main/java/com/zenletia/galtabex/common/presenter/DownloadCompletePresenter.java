package com.zenletia.galtabex.common.presenter;

import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.common.ui.LoadingView;
import com.zenletia.galtabex.lesson.download.presenter.DownloadPresenter;

/**
 * Presenter of a list of completed downloads: the adapter showing them and what a tap on one does.
 */
public abstract class DownloadCompletePresenter<T, V extends LoadingView> extends DownloadPresenter<V> {

    public DownloadCompletePresenter(V view) {
        super(view);
    }

    public abstract DataBindingRecyclerAdapter<T> getAdapter();

    public abstract void onItemClick(T item);
}
