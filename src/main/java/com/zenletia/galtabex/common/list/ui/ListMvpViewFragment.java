package com.zenletia.galtabex.common.list.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.AdapterView;

import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.databinding.ListBinding;
import com.zenletia.galtabex.util.LoadingDialogUtil;

/**
 * Fragment base for a list page. It creates its presenter through newPresenter, builds a
 * ListMvpViewHelper once the data binding exists, and keeps the list binding it receives in
 * onBind. Finishing a refresh and showing the empty, error or reset state each also dismiss
 * loading dialogs. Becoming visible re-attaches the click listener before telling the helper. The
 * helper exists only after finishCreateDataBinding, so refresh, onVisible and refreshPresenter
 * must come later.
 */
public abstract class ListMvpViewFragment<P extends ListDataPresenter> extends BaseFragment implements ListFragmentView {


    private ListMvpViewHelper<P> mvpHelper;

    protected abstract P newPresenter();

    protected abstract int getLayoutId();

    protected boolean isAutoLoad() {
        return true;
    }

    @Override
    public com.exitedcode.supermvp.android.d createPresenter() {
        return createPresenterInstance();
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        // isAutoLoad is read only once, here, when the helper is built; later changes to its
        // result do not reach this helper.
        this.mvpHelper= new ListMvpViewHelper<>(this, isAutoLoad());
        mvpHelper.initBinding(dataBinding);
    }

    @Override
    public int getContentLayout() {
        return  getLayoutId();
    }

    public P createPresenterInstance() {
        return newPresenter();
    }

    @Override
    public void finishRefresh() {
        binding.refreshLayout.refreshComplete();
        dismissLoadingDialog();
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
        onEvent("MyCourse_CourseList_timeout_clickrefresh");
        // The empty page's visibility follows isEmptyPageEnabled, which is true unless a subclass
        // overrides it.
        binding.stateView.showEmptyPage(isEmptyPageEnabled());
        dismissLoadingDialog();
    }

    @Override
    public void showError(int errType, String errText) {
        binding.stateView.showErrorPage(true);
        dismissLoadingDialog();
    }

    @Override
    public void resetStateView() {
        binding.stateView.resetContainer();
        dismissLoadingDialog();
    }

    private ListBinding binding;

    @Override
    public ListBinding getBinding() {
        return binding;
    }

    @Override
    public void scrollToTop() {
        binding.listView.setSelection(0); // 滚动到第一行
    }


    @Override
    public void onBind(ListBinding binding) {
        this.binding = binding;
        AdapterView.OnItemClickListener listener = ((ListDataPresenter) getPresenter()).getOnItemClickListener();
        this.binding.listView.setOnItemClickListener(new ItemClickProxy(this, listener));
        // The long-click listener is set straight from the presenter, while the click listener
        // goes through ItemClickProxy.
        this.binding.listView.setOnItemLongClickListener(((ListDataPresenter) getPresenter()).getOnItemLongClickListener());
    }


    @Override
    public void showListLoadingPage() {
        binding.stateView.showLoadingPage();
    }


    public boolean isEmptyPageEnabled() {
        return true;
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismisses only when a dialog is showing, so repeated calls do nothing further: the app-wide
        // one and the one this fragment shows (BaseFragment.showLoadingDialog, as onLoadStart does).
        if (LoadingDialogUtil.isShowing()) {
            LoadingDialogUtil.dismiss();
        }
        super.dismissLoadingDialog();
    }

    @Override
    public void refresh() {
        mvpHelper.refresh();
    }

    @Override
    protected void onVisible() {
        // Before onBind the binding is null, so the click listener is refreshed only once bound;
        // the helper is notified in both cases.
        if (binding != null) {
            AdapterView.OnItemClickListener listener = ((ListDataPresenter) getPresenter()).getOnItemClickListener();
            binding.listView.setOnItemClickListener(new ItemClickProxy(this, listener));
        }
        mvpHelper.onVisible();
    }

    public void refreshPresenter() {
        mvpHelper.reload();
    }
}
