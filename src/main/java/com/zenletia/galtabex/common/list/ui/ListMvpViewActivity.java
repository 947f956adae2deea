package com.zenletia.galtabex.common.list.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.AdapterView;

import com.zenletia.galtabex.common.list.presenter.ListActivityPresenter;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.ListBinding;

/**
 * Activity base for a single list screen. Its presenter factory builds the subclass's list
 * presenter, supplies the layout, and passes the created data binding to a ListMvpViewHelper.
 * Every list and state-view method acts on the list binding stored by onBind, so none of them may
 * run before onBind.
 */
public abstract class ListMvpViewActivity<P extends ListActivityPresenter> extends BaseDatabindingActivity<P>
        implements ListActivityView<P> {
    protected abstract int getLayoutId();

    protected abstract P createListPresenter();

    private static final String TAG = "ListMvpViewActivity";

    /**
     * Built at field initialization with this activity alone, unlike the fragment variant, which
     * also passes an auto-load flag; refresh delegates to it.
     */
    private final ListMvpViewHelper<P> mvpHelper = new ListMvpViewHelper<>(this);

    @Override
    protected PresenterFactory<P> createDelegate() {
        return new PresenterFactory<P>() {
            @Override
            public P createPresenter() {
                return ListMvpViewActivity.this.createListPresenter();
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
                mvpHelper.initBinding(dataBinding);
            }

            @Override
            public int getContentLayout() {
                return getLayoutId();
            }
        };
    }

    @Override
    public void finishRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void showNoMore() {
        binding.listView.setNoMore();
    }

    @Override
    public void showHasMore() {
        binding.listView.setHasMore();
    }

    @Override
    public void showEmptyPage() {
        binding.stateView.showEmptyPage(true);
    }

    @Override
    public void showError(int errType, String errText) {
        // Both arguments are ignored, so every error shows the same error page.
        binding.stateView.showErrorPage(true);
    }

    @Override
    public void resetStateView() {
        binding.stateView.resetContainer();
    }

    private ListBinding binding;

    @Override
    public ListBinding getListBinding() {
        return binding;
    }


    @Override
    public void scrollToTop() {
        binding.listView.setSelection(0); // 滚动到第一行
    }

    @Override
    public void showListLoadingPage() {
        binding.stateView.showLoadingPage();
    }

    @Override
    public void onBind(ListBinding binding) {
        this.binding = binding;
        AdapterView.OnItemClickListener listener = getPresenter().getOnItemClickListener();
        // The presenter's click listener is wrapped in an ItemClickProxy tied to this activity
        // instead of being set directly.
        this.binding.listView.setOnItemClickListener(new ItemClickProxy(this, listener));
    }


    @Override
    public void refresh() {
        mvpHelper.refresh();
    }
}
