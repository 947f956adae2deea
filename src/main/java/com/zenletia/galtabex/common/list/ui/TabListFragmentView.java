package com.zenletia.galtabex.common.list.ui;

import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;

/**
 * A list fragment shown as one tab of an AbsTabListActivity: its own layout hosts the list.
 */
public interface TabListFragmentView<P extends ListDataPresenter> extends ListFragmentView {

    /** The fragment's own layout binding (the helper hands it over through bindView). */
    void onBind(ViewDataBinding viewDataBinding);

    @Override
    default void bindView(ViewDataBinding binding) {
        onBind(binding);
    }

    /** The list loaded again: the state view is reset and the host activity shows its page. */
    void refreshPage();
}
