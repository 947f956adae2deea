package com.zenletia.galtabex.common.list.ui;

import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.databinding.ListBinding;

/**
 * An activity showing a pull-to-refresh, load-more list (ListBinding) inside its own layout: the
 * activity counterpart of ListFragmentView.
 */
public interface ListActivityView<P> extends BaseView<P>, ListHost {

    /** The list's binding (the activity's getBinding is its action bar frame's). */
    ListBinding getListBinding();

    /** The activity's own layout binding, before the list is added to it. */
    void onDataBindingCreated(ViewDataBinding binding);

    @Override
    default void bindView(ViewDataBinding binding) {
        onDataBindingCreated(binding);
    }

    void finishRefresh();

    void showNoMore();

    void showHasMore();

    void showError(int errType, String errText);

    void resetStateView();

    void refresh();
}
