package com.zenletia.galtabex.common.list.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.presenter.ListPresenter;
import com.zenletia.galtabex.common.ui.widget.LoadMoreListView;
import com.zenletia.galtabex.databinding.ListBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Wires a list screen: inflates the list layout (ListBinding), hands it and the screen's own
 * binding to the view, connects pull-to-refresh and load-more to the presenter and loads the first
 * page when auto-load is on.
 */
public class ListMvpViewHelper<P extends ListPresenter> {

    private final ListHost view;
    private final boolean autoLoad;
    private boolean loaded;

    public ListMvpViewHelper(ListHost view, boolean autoLoad) {
        this.view = view;
        this.autoLoad = autoLoad;
    }

    /** A list activity loads its first page as soon as it is bound. */
    public ListMvpViewHelper(ListHost view) {
        this(view, true);
    }

    @SuppressWarnings("unchecked")
    private P presenter() {
        if (view instanceof com.exitedcode.supermvp.android.databinding.activity.DataBindingActivity) {
            return (P) ((com.exitedcode.supermvp.android.databinding.activity.DataBindingActivity) view).getPresenter();
        }
        return (P) ((com.exitedcode.supermvp.android.databinding.fragment.DataBindingFragment) view).getPresenter();
    }

    public void initBinding(ViewDataBinding dataBinding) {
        View root = dataBinding.getRoot();
        ListBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(root.getContext()), R.layout.frag_common_layout, null, false);
        view.onBind(listBinding);
        view.bindView(dataBinding);
        view.addListToTargetView(listBinding.getRoot());
        listBinding.refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter().refresh();
            }
        });
        listBinding.listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter().loadMore();
            }
        });
        listBinding.listView.setAdapter(presenter().getListAdapter());
        if (autoLoad) {
            loaded = true;
            view.showListLoadingPage();
            presenter().refresh();
        }
    }

    public void refresh() {
        presenter().refresh();
    }

    /** Without auto-load the first page is loaded the first time the screen is visible. */
    public void onVisible() {
        if (!loaded) {
            loaded = true;
            view.showListLoadingPage();
            presenter().refresh();
        }
    }

    public void reload() {
        view.scrollToTop();
        view.showListLoadingPage();
        presenter().refresh();
    }
}
