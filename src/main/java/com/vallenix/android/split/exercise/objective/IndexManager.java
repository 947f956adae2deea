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

    /**
     * Listens to the pager's page changes (after the caller has opened it on getInitIndex).
     */
    default void attach(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Each selected page is saved as the index to reopen on.
     */
    @Override
    default void onPageSelected(int position) {
        saveIndex(position);
    }

}
