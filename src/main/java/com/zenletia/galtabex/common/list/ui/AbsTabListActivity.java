package com.zenletia.galtabex.common.list.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.presenter.ActivityPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsTabListActivity<P extends ActivityPresenter> extends AbsTabActivity<P> implements
        ViewPager.OnPageChangeListener {

    /**
     * Every fragment in the support fragment manager must be a ListMvpViewFragment, or the cast
     * throws ClassCastException.
     */
    public void refreshFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            ListMvpViewFragment listFragment = (ListMvpViewFragment) fragment;
            if (listFragment.getPresenter() != null) {
                ((ListDataPresenter) listFragment.getPresenter()).refresh();
            }
        }
    }

    /**
     * Returns a new mutable map each call, so subclasses can add their own params.
     */
    public Map<String, String> getRequestParams() {
        return new HashMap<>();
    }

    /**
     * The tabs are built by the screen once it knows them (setupContent from onInitViews, or from its
     * presenter after loading), not as soon as the layout is bound.
     */
    @Override
    public boolean shouldDeferInit() {
        return true;
    }

    /** The layout is bound: the screen sets up its views, then starts loading. */
    @Override
    public void initBinding() {
        onInitViews();
        loadData();
    }

    /** Sets up the screen's views once its layout is bound. */
    protected void onInitViews() {
    }

    /** Starts loading the screen's data; by default there is nothing to load. */
    public void loadData() {
    }

    /** The tabs are built: the tab strip is hidden when the screen disables it, then the first tab shows. */
    @Override
    public void setupContent() {
        super.setupContent();
        if (!isTabEnabled()) {
            hideTabs();
        }
        showInitialTab();
    }

    /** False hides the tab strip, leaving only the pages. */
    public boolean isTabEnabled() {
        return true;
    }

    /** Shows the tab the screen opens on (by default the first one) in place of the loading page. */
    public void showInitialTab() {
        getViewPager().setCurrentItem(0, false);
        showNormalPage();
    }
}
