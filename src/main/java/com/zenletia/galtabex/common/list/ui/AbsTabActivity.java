/*
 * Base screen that shows fragments in a ViewPager under a TabLayout strip; subclasses supply the
 * titles, the fragments, both views, the layout and the presenter. Setup runs through the
 * presenter factory built in createDelegate. When the base class reports the data binding ready,
 * the binding is stored and initBinding runs. Unless shouldDeferInit returns true, onViewBound
 * then calls setupContent, which loads titles and fragments before it builds the adapter and wires
 * up the pager and tabs. A subclass that defers must call onViewBound or setupContent itself
 * later.
 */
package com.zenletia.galtabex.common.list.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab页基Activity
 */

public abstract class AbsTabActivity<P extends BasePresenter> extends BaseDatabindingActivity<P> implements ViewPager.OnPageChangeListener {

    private String[] tabTitles;
    private List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    private ViewDataBinding binding;

    /**
     * Must run before initView, which passes these titles and fragments to the adapter; the list
     * from getFragments replaces the empty default list.
     */
    private void initData(){
        setTitle(getPageTitle());
        tabTitles = getTabTitles();
        fragments = getFragments();
    }


    private void initView(){
        showLoadingPage();
        // The adapter is set on the pager before setupWithViewPager, so the tab layout can build
        // its tabs from the adapter's pages and titles.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),tabTitles,fragments);
        getViewPager().setAdapter(pagerAdapter);
        getViewPager().setOffscreenPageLimit(getOffscreenPageLimit());
        getViewPager().addOnPageChangeListener(this);

        getTabLayout().setTabMode(getTabMode());
        getTabLayout().setupWithViewPager(getViewPager());
        getTabLayout().setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    public void setRightViewListener(View.OnClickListener listener) {
        // Forwards the listener only while the pager has no child views, that is before any page
        // view is attached; calls made after that are dropped.
        if (getViewPager().getChildCount() == 0) {
            super.setRightViewListener(listener);
        }
    }

    public void setupContent(){
        initData();
        initView();
    }
    protected abstract P createPresenter();

    public ViewDataBinding getContentBinding() {
        return binding;
    }

    /**
     * 隐藏Tab，只留下Fragment
     */
    public void hideTabs(){
        getTabLayout().setVisibility(View.GONE);
    }
    public abstract int getLayoutId();

    /**
     * 返回页面标题
     */
    public abstract String getPageTitle();

    /**
     * 获取Tab标题组
     * @return 标题数组
     */
    public abstract String[] getTabTitles();

    /**
     * 获取Fragment组
     * @return Fragment List
     */
    public abstract List<Fragment> getFragments();

    /**
     * 获取TabLayout
     * @return TabLayout
     */
    public abstract TabLayout getTabLayout();

    /**
     * 获取ViewPager
     * @return ViewPager
     */
    public abstract  ViewPager getViewPager();

    public abstract void initBinding();

    public boolean shouldDeferInit(){
        return false;
    }

    /**
     * Number of pages kept alive on each side of the current one; the default of 2 keeps up to
     * five page views in memory.
     */
    public int getOffscreenPageLimit() {
        return 2;
    }


    public int getTabMode(){
        return TabLayout.MODE_FIXED;
    }


    @Override
    protected PresenterFactory<P> createDelegate() {
        return new PresenterFactory<P>() {

            @Override
            public P createPresenter() {
                return AbsTabActivity.this.createPresenter();
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
                // Stored before initBinding runs, so getContentBinding already returns it inside
                // that hook.
                AbsTabActivity.this.binding = binding;

                initBinding();
                if (!shouldDeferInit()) {
                    onViewBound();
                }
            }

            @Override
            public int getContentLayout() {
                return getLayoutId();
            }
        };
    }

    protected void onViewBound() {
        setupContent();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
