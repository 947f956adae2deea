/*
 * A base detail page for a data part. A presenter factory returned from createDelegate supplies
 * the presenter and layout, and receives the binding once it is created. The presenter comes from
 * the subclass's createPresenter3. After the binding exists, the factory stores it, clears the
 * loading flag and sets the header title from the presenter. It then calls initContent, which
 * shows the loading page and attaches the presenter's adapter to a vertical list.
 */
package com.zenletia.galtabex.dataPacket.part.absui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.PartView;
import com.zenletia.galtabex.dataPacket.part.presenter.PartPresenter;
import com.zenletia.galtabex.databinding.PartBinding;

/**
 * 资料包详情页
 */
public abstract class AbsPartActivity<P extends PartPresenter>
        extends BaseDatabindingActivity<P> implements PartView<P> {

    public static final String EXTRA_PART = "data_part_serializable";
    /**
     * Assigned in finishCreateDataBinding and null before that, so getPartBinding, initContent and the
     * loading-state methods must not run earlier.
     */
    private PartBinding mBinding;

    public PartBinding getPartBinding() {
        return mBinding;
    }

    @Override
    protected PresenterFactory<P> createDelegate() {
        return new PresenterFactory<P>() {

            @Override
            public P createPresenter() {
                return createPresenterInstance();
            }

            /**
             * 用于让子类自己new创建
             */
            public P createPresenterInstance() {
                return createPresenter3();
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_part_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
                mBinding = (PartBinding) dataBinding;
                mBinding.setLoading(false);
                // The presenter must already exist here, since both the header title and
                // initContent's adapter come from it.
                setHeaderTitle(getPresenter().getHeaderTitle());
                initContent();
            }
        };
    }

    /**
     * 初始化视图
     */
    protected void initContent() {
        // The loading page stays until showNormalPage is called, which also dismisses any loading
        // dialog.
        showLoadingPage();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(getPresenter().getAdapter());
    }

    @Override
    public void showNormalPage() {
        super.showNormalPage();
        dismissLoadingDialog();
    }

    public void showLoadingState() {
        // Only flips the binding's loading variable; it is separate from the loading page and the
        // loading dialog.
        mBinding.setLoading(true);
    }

    public void hideLoadingState() {
        mBinding.setLoading(false);
    }

    /** The title bar's right text button (edit or cancel). */
    protected void setRightButton(boolean show, int textResId, android.view.View.OnClickListener listener) {
        actionBarConfig.setRightText(show, textResId, listener);
        // Changing actionBarConfig alone does not redraw; it is set back on the binding to take
        // effect.
        getBinding().setActionBarConfig(actionBarConfig);
    }

    /**
     * 创建presenter
     */
    protected abstract P createPresenter3();
}
