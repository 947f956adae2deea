package com.vallenix.android.split.exercise.objective;

import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Serializable because loader creators keep an instance; every field of an implementation
 * must be serializable too.
 */
public interface IndexManager extends ViewPager.OnPageChangeListener, Serializable {

    /**
     * Returns the page the pager opens on for this question list.
     */
    int getInitIndex(List<Long> questionIds);

    void saveIndex(int index);

    void attach(ViewPager viewPager);

    @Override
    void onPageScrollStateChanged(int state);

    @Override
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    void onPageSelected(int position);

}
