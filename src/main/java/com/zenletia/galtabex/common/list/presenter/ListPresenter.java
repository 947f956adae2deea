package com.zenletia.galtabex.common.list.presenter;

import android.widget.ListAdapter;

/**
 * What ListMvpViewHelper asks of a list screen's presenter: the adapter, page 1 and the next page.
 */
public interface ListPresenter {

    ListAdapter getListAdapter();

    void refresh();

    void loadMore();
}
