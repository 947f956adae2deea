/*
 * Home tab list fragment driven by a HomePresenter that it creates for the list base class. The
 * base class hands over the layout binding through bindView, and the fragment then wires its click
 * handler. The presenter later calls back showTopImage or hideTopImage, and addListToTargetView to
 * place the list together with the presenter's header. An error with code 30005 makes the
 * presenter retry instead of showing anything; any other error is shown and the presenter's cached
 * data list is cleared.
 */
package com.zenletia.galtabex.home.ui;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.CommonHelpers;
import com.zenletia.galtabex.common.constant.CourseCategoryType;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.list.ui.ListMvpViewFragment;
import com.zenletia.galtabex.databinding.HomeFragmentBinding;
import com.zenletia.galtabex.home.presenter.HomePresenter;

/**
 * 首页tab
 */
public class HomeFragment extends ListMvpViewFragment implements CourseCategoryType, HomeView {

    private static final String TAG = HomeFragment.class.getSimpleName();
    private HomeFragmentBinding binding;

    @Override
    protected ListDataPresenter newPresenter() {
        return createPresenter();
    }

    private void initView() {
        Logger.debug(TAG, "HomeFragment init");
        getBinding().stateView.setEmptyMessage(R.string.frag_home_empty_message_up, R.string.frag_home_empty_message_down);
        binding.b.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // A click is dropped when LessonBlockChecker reports
                                             // the view as blocked; otherwise onTopImageClick on
                                             // the presenter handles it.
                                             if (CommonHelpers.LessonBlockChecker.isBlocked(v)) {
                                                 return;
                                             }
                                             ((HomePresenter) getPresenter()).onTopImageClick();
                                         }
                                     }
        );
    }

    @Override
    public void showTopImage(String imageUrl) {
        binding.b.setVisibility(View.VISIBLE);
        binding.b.setImageURI(imageUrl);
    }

    @Override
    public void hideTopImage() {
        binding.b.setVisibility(View.GONE);
    }

    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void bindView(ViewDataBinding binding) {
        // The field is stored before initView, which reads it. The view callbacks below also
        // dereference it, so bindView has to run before them.
        this.binding = (HomeFragmentBinding) binding;
        initView();
    }

    @Override
    public void addListToTargetView(View target) {
        binding.a.addView(target);
        // The header root is taken from the presenter's header binding and added to the list right
        // after the target view is attached to its container.
        getBinding().listView.addHeaderView(((HomePresenter) getPresenter()).getHeaderBinding().getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_layout;
    }

    @Override
    public void showError(int code, String message) {
        if (code == 30005) {
            ((HomePresenter) getPresenter()).retryLoad();
        } else {
            super.showError(code, message);
            ((HomePresenter) getPresenter()).getDataPresenter().getDatas().clear();
        }
    }

    @Override
    public void onLoadStart() {
        // no show
    }

    @Override
    public void onLoadComplete() {
        // no show
    }
}
