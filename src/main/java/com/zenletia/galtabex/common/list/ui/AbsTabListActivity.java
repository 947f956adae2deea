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
}
