package com.vallenix.android.moment.article.homepage;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;

import unnamed.FragmentPagerAdapterBase;
import unnamed.RefreshableFragment;

/**
 * The two pages of a column's home: its articles and its fans, each given the column id under
 * "column.id".
 */
public class ColumnPagerAdapter extends FragmentPagerAdapterBase {

    public final int sourceId;

    /** Pages by position, so the app bar state can reach every page made so far. */
    public Map<Integer, RefreshableFragment> fragmentCache = new WeakHashMap<>();

    public ColumnPagerAdapter(FragmentManager fm, int sourceId) {
        super(fm);
        this.sourceId = sourceId;
    }

    /**
     * Pull-to-refresh is allowed only while the app bar is fully expanded.
     */
    public void setAppBarExpanded(boolean expanded) {
        for (RefreshableFragment fragment : fragmentCache.values()) {
            fragment.setRefreshEnabled(expanded);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = position == 0 ? new ColumnArticlesFragment() : new ColumnFansFragment();
        Bundle args = new Bundle();
        args.putInt("column.id", sourceId);
        fragment.setArguments(args);
        fragmentCache.put(position, (RefreshableFragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "文章" : "粉丝";
    }
}
