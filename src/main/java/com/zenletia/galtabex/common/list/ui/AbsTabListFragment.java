/*
 * Base list fragment for a tab page. On binding it shows the list's loading state, keeps the tab
 * layout's binding to host the list, and sets the empty-page texts. When a load ends or fails, it
 * reports to a hosting AbsTabListActivity. That switches the activity to its normal page, or to a
 * network error page whose retry refreshes every fragment.
 */
package com.zenletia.galtabex.common.list.ui;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.databinding.FragmentTabListBinding;

public abstract class AbsTabListFragment<P extends ListDataPresenter> extends ListMvpViewFragment<P>
        implements TabListFragmentView<P> {

    protected FragmentTabListBinding binding2;


    @Override
    public void onBind(ViewDataBinding viewDataBinding) {
        showListLoadingPage();
        // binding2 is the tab layout's binding that hosts the list; getBinding returns the
        // separate list binding, which holds the state view.
        binding2 = (FragmentTabListBinding) viewDataBinding;
        setEmptyMessage(R.string.frag_home_empty_message_up, R.string.frag_home_empty_message_down);
    }

    protected void setEmptyMessage(int message, int btnText) {
        getBinding().stateView.setEmptyMessage(message, btnText);
    }

    protected void setEmptyMessage(int message, int image, int btnText) {
        getBinding().stateView.setEmptyMessage(message, image, btnText);
    }

    @Override
    public void addListToTargetView(View root) {
        binding2.container.addView(root);
    }

    /** A page load ended: the tab's page is refreshed (refreshPage). */
    @Override
    public void onLoadComplete() {
        TabListFragmentView.super.onLoadComplete();
        refreshPage();
    }

    @Override
    public void refreshPage() {
        resetStateView();
        // The normal page is shown only if the host is a tab-list activity, is not finishing, and
        // this fragment allows it through isNormalPageEnabled.
        if (getActivity() instanceof AbsTabListActivity && !getActivity().isFinishing() && isNormalPageEnabled()) {
            ((AbsTabListActivity) getActivity()).showNormalPage();
        }
    }

    @Override
    public void showError(int errType, String errText) {
        super.showError(errType, errText);
        if (getActivity() instanceof AbsTabListActivity) {
            final AbsTabListActivity tabActivity = (AbsTabListActivity) getActivity();
            tabActivity.showNetErrPage(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A retry refreshes every fragment in the activity, not only the one that
                    // failed.
                    tabActivity.refreshFragments();
                }
            });
        }
    }

    public boolean isNormalPageEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_tab_list_layout;
    }
}
