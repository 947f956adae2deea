package com.zenletia.galtabex.common.list.presenter;

import android.widget.AdapterView;

import com.zenletia.galtabex.common.list.ui.ListActivityView;
import com.zenletia.galtabex.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a paged list activity (ListMvpViewActivity): it keeps the loaded items, loads page 1
 * on refresh and the next page on load-more, and tells the view about the list's state, as
 * ListDataPresenter does for list fragments.
 */
public abstract class ListActivityPresenter<T> extends BasePresenter implements ListPresenter {

    protected final List<T> datas = new ArrayList<>();
    private final ListActivityView listView;
    private int page = 0;

    public ListActivityPresenter(ListActivityView view) {
        super(view);
        this.listView = view;
    }

    /** Loads one page (from 1); ends in {@link #onPageLoaded} or {@link #onPageError}. */
    protected abstract void loadPage(int page);

    public ListActivityView getListView() {
        return listView;
    }

    public List<T> getDatas() {
        return datas;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    @Override
    public void refresh() {
        loadPage(1);
    }

    @Override
    public void loadMore() {
        loadPage(page + 1);
    }

    @SuppressWarnings("unchecked")
    protected void onPageLoaded(int page, List<T> items, boolean hasMore) {
        this.page = page;
        if (page <= 1) {
            datas.clear();
        }
        if (items != null) {
            datas.addAll(items);
        }
        if (getListAdapter() instanceof com.zenletia.galtabex.common.ui.AbsAdapter) {
            ((com.zenletia.galtabex.common.ui.AbsAdapter<T>) getListAdapter()).setData(datas);
        } else if (getListAdapter() instanceof android.widget.BaseAdapter) {
            ((android.widget.BaseAdapter) getListAdapter()).notifyDataSetChanged();
        }
        listView.finishRefresh();
        if (datas.isEmpty()) {
            listView.showEmptyPage();
        } else {
            listView.resetStateView();
        }
        if (hasMore) {
            listView.showHasMore();
        } else {
            listView.showNoMore();
        }
    }

    protected void onPageError(int code, String message) {
        listView.finishRefresh();
        listView.showError(code, message);
    }
}
