/*
 * The data download screen is a three-tab pager of DataPacketFragment lists: all, public and class
 * packets. The base tab-list activity receives the titles, fragments, tab layout and pager from
 * the overrides here; setupContent builds them in onInitViews. The title bar has a right-hand
 * "download complete" button and a small red dot. Their layout is recalculated on every resume
 * from CachePackPresenter.hasRedPoint. Clicking either the text or the dot calls the presenter's
 * onDownloadCompleteClick.
 */
package com.zenletia.galtabex.dataPacket.packet.cache.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.ui.AbsTabListActivity;
import com.zenletia.galtabex.common.presenter.ActivityPresenter;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.dataPacket.packet.cache.presenter.CachePackPresenter;
import com.zenletia.galtabex.databinding.AbsTabListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料下载页面
 */
public class DataPackActivity extends AbsTabListActivity {
    /**
     * Used both by getPageTitle and by createTitleInfo, so the two titles always agree.
     */
    private String mTitle = "资料下载";

    @Override
    protected ActivityPresenter createPresenter() {
        return createCachePresenter();
    }

    @Override
    public ViewDataBinding getContentBinding() {
        // Returns the binding the base class created. getActivityBinding only casts it to
        // AbsTabListBinding.
        return getActivityBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns on every resume so the dot and the text margin follow the presenter's current
        // red-point state, for example after returning from the download-complete screen.
        updateLayout();
    }

    protected CachePackPresenter createCachePresenter() {
        return new CachePackPresenter(this);
    }

    @Override
    public String getPageTitle() {
        return mTitle;
    }

    @Override
    public String[] getTabTitles() {
        // These titles are listed in the same order as the fragments in getFragments: index 0 all,
        // 1 public, 2 class. Reordering one array without the other mismatches tab labels and
        // content.
        return new String[]{"全部资料", "公共资料", "系统班资料"};
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment gets its type through arguments, not a constructor, so the type is
        // available to DataPacketFragment.getDataType.
        fragments.add(createFragment(DataPacketFragment.TYPE_ALL));
        fragments.add(createFragment(DataPacketFragment.TYPE_PUBLIC));
        fragments.add(createFragment(DataPacketFragment.TYPE_CLASS));
        return fragments;
    }

    @Override
    public TabLayout getTabLayout() {
        return getActivityBinding().tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return getActivityBinding().viewPager;
    }

    public void onReloadData() {
    }

    /** The tabs are fixed: they are built as soon as the layout is bound. */
    @Override
    protected void onInitViews() {
        setupContent();
    }

    public AbsTabListBinding getActivityBinding() {
        // The cast holds only while getLayoutId names a layout whose generated binding is
        // AbsTabListBinding; otherwise it throws ClassCastException.
        return (AbsTabListBinding) super.getContentBinding();
    }

    /**
     * 创建DataPacketFragment，此处用方法可以更好的进行复用
     */
    @NonNull
    private DataPacketFragment createFragment(@DataPacketFragment.DataType String courseType) {
        DataPacketFragment fragment = new DataPacketFragment();
        Bundle bundle = new Bundle();
        // The key and value DataPacketFragment.getDataType reads back; an absent or empty value
        // there falls back to TYPE_ALL.
        bundle.putString(DataPacketFragment.ARG_DATA_TYPE, courseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseDatabindingActivity.TitleInfo createTitleInfo() {
        TitleInfo titleInfo = super.createTitleInfo();
        titleInfo.setTitle(mTitle);
        // The right text button always shows, with the download-complete string; whether the red
        // dot shows is decided later, in updateLayout.
        titleInfo.setRightText(true, R.string.download_complete, createClickListener());
        return titleInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_abs_tab_list;
    }

    @NonNull
    private View.OnClickListener createClickListener() {
        // A new listener per call. The title text and the red dot each get one, and both forward
        // to the same presenter method.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CachePackPresenter) getPresenter()).onDownloadCompleteClick();
            }
        };
    }

    public void updateLayout() {
        // With a dot, the text's right margin is 0dp so it sits right against the dot. Without
        // one, it is 15dp. For example, hasRed false gives margins of 10dp left and 15dp right.
        getBinding().actionBar.rightText.setTextSize(17);
        boolean hasRed = ((CachePackPresenter) getPresenter()).hasRedPoint();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getBinding().actionBar.rightText.getLayoutParams();
        params.setMargins(DisplayUtils.dp2px(getActivity(), 10), 0, DisplayUtils.dp2px(getActivity(), hasRed ? 0 : 15), 0);
        getBinding().actionBar.rightText.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) getBinding().actionBar.rightImage.getLayoutParams();
        // The dot is a 6dp by 6dp square pinned top-left inside its slot, 15dp down from the top
        // and 15dp in from its right edge.
        params.width = DisplayUtils.dp2px(getActivity(), 6);
        params.height = DisplayUtils.dp2px(getActivity(), 6);
        params.setMargins(0, DisplayUtils.dp2px(getActivity(), 15), DisplayUtils.dp2px(getActivity(), 15), 0);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        getBinding().actionBar.rightImage.setLayoutParams(params);

        // The dot's visibility changes only in the config object. Setting it back on the binding
        // is what makes the action bar redraw with the new state.
        actionBarConfig.setRightImage(hasRed, R.drawable.red_flag, createClickListener());

        getBinding().setActionBarConfig(actionBarConfig);
    }
}
