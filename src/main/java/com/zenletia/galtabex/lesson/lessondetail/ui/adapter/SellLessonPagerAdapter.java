package com.zenletia.galtabex.lesson.lessondetail.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The course sales screen's four pages: the web introduction, then the lessons, teachers and
 * comments tabs, in the order of the fragment list.
 */
public class SellLessonPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"课程介绍", "课表大纲", "老师介绍", "评论"};

    private final List<Fragment> fragments;

    public SellLessonPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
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
        return TITLES[position];
    }
}
