package com.zenletia.galtabex.common.list.presenter;

import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.zenletia.galtabex.common.list.ui.ListFragmentView;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a paged list screen: it keeps the loaded items, loads page 1 on refresh and the next
 * page on load-more, and tells the view about the list's state (empty, error, more to come).
 */
public abstract class ListDataPresenter<T> extends FragmentPresenter<ListFragmentView> implements ListPresenter {

    protected final List<T> datas = new ArrayList<>();
    private int page = 0;

    public ListDataPresenter(ListFragmentView view) {
        super(view);
    }

    /** The adapter showing {@link #getDatas()}. */
    public abstract ListAdapter getListAdapter();

    /** Loads one page (from 1); ends in {@link #onPageLoaded} or {@link #onPageError}. */
    protected abstract void loadPage(int page);

    public List<T> getDatas() {
        return datas;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    public void refresh() {
        getView().onLoadStart();
        loadPage(1);
    }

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
        getView().finishRefresh();
        getView().onLoadComplete();
        if (datas.isEmpty()) {
            getView().showEmptyPage();
        } else {
            getView().resetStateView();
        }
        if (hasMore) {
            getView().showHasMore();
        } else {
            getView().showNoMore();
        }
    }

    protected void onPageError(int code, String message) {
        getView().finishRefresh();
        getView().onLoadComplete();
        getView().showError(code, message);
    }
}
