/*
 * Base for the category screens. It supplies the category layout, builds a
 * CategoryActivityPresenter for every subclass, and hands the tab strip and pager from that
 * layout's binding to the tab-list machinery. Loading is left empty for subclasses to override.
 */
package com.zenletia.galtabex.category.ui;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.category.presenter.CategoryActivityPresenter;
import com.zenletia.galtabex.common.list.ui.AbsTabListActivity;
import com.zenletia.galtabex.common.presenter.ActivityPresenter;
import com.zenletia.galtabex.databinding.ActivityCategoryBinding;

public abstract class AbsCategoryActivity<P extends ActivityPresenter> extends AbsTabListActivity<P> {
    /**
     * Stays -1 until a subclass sets it; BaseCategoryActivity sets it in initWsType and reads it
     * for request parameters and fragment arguments.
     */
    protected int wsType = -1;
    protected String title = "四六级";

    @Override
    public ViewDataBinding getContentBinding() {
        return getActivityBinding();
    }

    @Override
    protected P createPresenter() {
        // The cast is unchecked, so whatever P a subclass declares, the object made here is a
        // CategoryActivityPresenter.
        return (P) new CategoryActivityPresenter(this);
    }

    @Override
    public TabLayout getTabLayout() {
        return getActivityBinding().tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return getActivityBinding().viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // hidden while the last tab is selected
        getActivityBinding().moreView.setVisibility(position == getTabLayout().getTabCount() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The base content binding is cast to the category binding, so this holds only while the bound
     * layout produces that binding.
     */
    public ActivityCategoryBinding getActivityBinding() {
        return (ActivityCategoryBinding) super.getContentBinding();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_abs_category_tab_list;
    }
}
