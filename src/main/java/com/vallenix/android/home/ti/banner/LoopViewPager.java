package com.vallenix.android.home.ti.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.ViewPagerLoopAdapter;

/**
 * A ViewPager that wraps its adapter in a ViewPagerLoopAdapter and jumps from the extra edge pages
 * to the real ones once a swipe settles, so paging never reaches an end.
 */
public class LoopViewPager extends ViewPager {
    public ViewPagerLoopAdapter loopAdapter;

    public LoopViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || loopAdapter == null || loopAdapter.getWrappedCount() < 2) {
                    return;
                }
                int position = getCurrentItem();
                if (position == 0 || position == loopAdapter.getCount() - 1) {
                    setCurrentItem(loopAdapter.getFirstPosition() + loopAdapter.getRealPosition(position), false);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        loopAdapter = adapter == null ? null : new ViewPagerLoopAdapter(adapter);
        if (loopAdapter != null) {
            loopAdapter.setLooping(true);
        }
        super.setAdapter(loopAdapter);
        if (loopAdapter != null) {
            setCurrentItem(loopAdapter.getFirstPosition(), false);
        }
    }

    /** The page of the wrapped adapter now shown. */
    public int getRealItem() {
        return loopAdapter == null ? 0 : loopAdapter.getRealPosition(getCurrentItem());
    }
}
