package com.zenletia.galtabex.common.list.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.common.ui.LoadingView;
import com.zenletia.galtabex.databinding.ListBinding;

/**
 * A fragment showing a pull-to-refresh, load-more list (ListBinding) inside its own layout. The
 * helper binds the list, then the fragment's layout, then adds the list to it.
 */
public interface ListFragmentView extends LoadingView, ListHost {

    ListBinding getBinding();

    /** The list's binding, before the fragment's own layout is bound. */
    void onBind(ListBinding binding);

    /** The fragment's own layout binding. */
    void bindView(ViewDataBinding binding);

    /** Adds the list's root view into the fragment's layout. */
    void addListToTargetView(View listView);

    void finishRefresh();

    void showNoMore();

    void showHasMore();

    void showEmptyPage();

    void showError(int errType, String errText);

    void resetStateView();

    void scrollToTop();

    void showListLoadingPage();

    void refresh();

    /** A page load starts: by default the loading dialog shows. */
    default void onLoadStart() {
        showLoadingDialog();
    }

    /** A page load ended. */
    default void onLoadComplete() {
        dismissLoadingDialog();
    }
}
