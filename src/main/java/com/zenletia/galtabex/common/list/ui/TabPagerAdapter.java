/*
 * Supplies a pager's pages from a fixed list of fragments, with titles taken by position from a
 * separate array; the page count comes from the fragment list alone.
 */
package com.zenletia.galtabex.common.list.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a tab screen: one fragment per tab, titled by the tab titles.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // With this behavior only the page on screen has its fragment resumed; the other fragments
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter titles array gives a null title instead of an exception: with 3
        // fragments and 2 titles, position 2 gets null.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
