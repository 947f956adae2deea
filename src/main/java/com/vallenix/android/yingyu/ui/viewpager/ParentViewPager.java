/*
 * Pages a parent ViewPager whose pages may hold a nested ViewPager, and stops the parent from
 * turning a page while that nested pager still has pages left in the drag direction.
 * updateInnerPager finds the nested pager of the current page and caches it in pagers[0], together
 * with its page count, keyed by loadedPosition. It runs on touch down, when the parent settles
 * idle, and in setAdapter. During a drag, parentScrollListener scrolls the parent back and turns
 * paging off through the base class, and both listeners restore the stored pagingEnabled flag when
 * the scroll state changes.
 */
package com.vallenix.android.yingyu.ui.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.common.ui.FbViewPager;

import java.util.Arrays;
import java.util.Stack;

import androidx.viewpager.widget.PagerAdapter;

public class ParentViewPager extends FbViewPager {
    /**
     * Parent page index as last read on touch down or on idle. onPageScrolled compares against it
     * to tell the drag direction.
     */
    public int currentPage;
    public int currentPagerItem;
    public int innerPageCount;
    /**
     * Parent position whose nested pager is cached in pagers. It is -1 until the first load, so
     * any position triggers a search.
     */
    public int loadedPosition;
    /**
     * The caller's chosen paging state, written only by the setPagingEnabled override. The
     * listeners switch paging off temporarily through super.setPagingEnabled and later restore
     * this value.
     */
    public boolean pagingEnabled;
    public final ViewPager[] pagers;
    public ViewPager.OnPageChangeListener innerScrollListener;
    public ViewPager.OnPageChangeListener parentScrollListener;

    public ParentViewPager(Context context) {
        this(context, null);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentPage = 0;
        this.loadedPosition = -1;
        // One slot, filled by updateInnerPager with the nested pager of loadedPosition, or null.
        this.pagers = new ViewPager[1];
        this.currentPagerItem = 0;
        this.innerPageCount = 0;
        this.pagingEnabled = true;
        this.innerScrollListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Once the inner pager settles, its index is re-read.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    ParentViewPager.this.updateCurrentPagerItem();
                }
                // Runs on every state change of the nested pager, lifting any block that
                // onPageScrolled set during the drag.
                ParentViewPager.super.setPagingEnabled(ParentViewPager.this.pagingEnabled);
            }
        };
        this.parentScrollListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public void onPageScrollStateChanged(int state) {
                ParentViewPager.super.setPagingEnabled(ParentViewPager.this.pagingEnabled);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    ParentViewPager parentViewPager = ParentViewPager.this;
                    parentViewPager.currentPage = parentViewPager.getCurrentItem();
                    if (ParentViewPager.this.loadedPosition != ParentViewPager.this.currentPage) {
                        ParentViewPager parentViewPager2 = ParentViewPager.this;
                        parentViewPager2.updateInnerPager(parentViewPager2.pagers, ParentViewPager.this.currentPage);
                    }
                }
            }

            // Undoes the parent's scroll while the inner pager still has pages in that direction.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With zero or one nested page there is nothing to page through, so the parent
                // scrolls freely.
                if (ParentViewPager.this.innerPageCount <= 1) {
                    return;
                }
                // A position at or past currentPage means the drag moves toward the next page. A
                // backward drag reports the previous page as position.
                if (position >= ParentViewPager.this.currentPage) {
                    if (ParentViewPager.this.currentPagerItem < ParentViewPager.this.innerPageCount - 1) {
                        ParentViewPager.super.setPagingEnabled(false);
                        ParentViewPager.this.scrollBy(-positionOffsetPixels, 0);
                        return;
                    }
                    return;
                }
                if (ParentViewPager.this.currentPagerItem > 0) {
                    ParentViewPager.super.setPagingEnabled(false);
                    ParentViewPager parentViewPager = ParentViewPager.this;
                    // For a backward drag, the offset is measured from the previous page. With
                    // width 1080 and offset 900, the view sits 180 px short of currentPage, so it
                    // scrolls forward by 1080 - 900 = 180.
                    parentViewPager.scrollBy(parentViewPager.getWidth() - positionOffsetPixels, 0);
                }
            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int eventAction = ev.getAction();
        // 0 is ACTION_DOWN, 1 is ACTION_UP
        if (eventAction == 0) {
            this.currentPage = getCurrentItem();
            if (this.loadedPosition != this.currentPage) {
                updateInnerPager(this.pagers, this.currentPage);
            }
            updateCurrentPagerItem();
            int i = this.currentPagerItem;
            // At either end of the nested pager the parent may page again. This also applies when
            // there is no nested pager, because the index is then 0.
            if (i == 0 || i == this.innerPageCount - 1) {
                super.setPagingEnabled(this.pagingEnabled);
            }
        } else if (eventAction == 1 && this.innerPageCount == 0) {
            super.setPagingEnabled(this.pagingEnabled);
        }
        // An exception from the base dispatch is dropped and the event is reported as not handled,
        // the same result as when the view is disabled or has no children.
        try {
            if (isEnabled() && getChildCount() != 0) {
                return super.dispatchTouchEvent(ev);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Searches depth-first with a stack and returns the first ViewPager among the descendants,
     * testing all children of a group before going deeper. rootView itself is not tested, and null
     * comes back if nothing is found or rootView is null.
     */
    public final ViewPager findViewPager(ViewGroup rootView) {
        if (rootView != null) {
            Stack<ViewGroup> stack = new Stack<>();
            stack.add(rootView);
            while (!stack.isEmpty()) {
                ViewGroup viewGroup = stack.pop();
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof ViewPager) {
                        return (ViewPager) child;
                    }
                    if (child instanceof ViewGroup) {
                        stack.add((ViewGroup) child);
                    }
                }
            }
        }
        return null;
    }

    public final void updateCurrentPagerItem() {
        ViewPager viewPager = this.pagers[0];
        this.currentPagerItem = viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    public final void updateInnerPager(ViewPager[] pagers, int position) {
        PagerAdapter parentAdapter = getAdapter();
        if (position != this.loadedPosition && parentAdapter != null) {
            Arrays.fill(pagers, (ViewPager) null);
            // The page item is fetched from the parent adapter. Only a Fragment item has its view
            // searched; any other item leaves pagers[0] null.
            Object instantiatedItem = parentAdapter.instantiateItem(this, position);
            if (instantiatedItem instanceof Fragment) {
                Fragment fragment = (Fragment) instantiatedItem;
                View view = fragment.getView();
                if (view instanceof ViewGroup) {
                    pagers[0] = findViewPager((ViewGroup) view);
                }
            }
            if (pagers[0] != null) {
                ViewPager viewPager = pagers[0];
                // Removing the listener first keeps it registered once, even when the same nested
                // pager is loaded again. setAdapter does the same for parentScrollListener.
                viewPager.removeOnPageChangeListener(this.innerScrollListener);
                viewPager.addOnPageChangeListener(this.innerScrollListener);
                PagerAdapter childAdapter = viewPager.getAdapter();
                // The count is read once here, so it reflects the nested adapter as it was at load
                // time.
                this.innerPageCount = childAdapter != null ? childAdapter.getCount() : 0;
            } else {
                this.currentPagerItem = 0;
                this.innerPageCount = 0;
            }
            // Recorded even when no inner pager was found, so the search is not repeated for this
            // page; a fragment without its view yet is searched again later.
            if (!(instantiatedItem instanceof Fragment) || ((Fragment) instantiatedItem).getView() != null) {
                this.loadedPosition = position;
            }
        }
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        int firstPage = getCurrentItem();
        updateInnerPager(this.pagers, firstPage);
        removeOnPageChangeListener(this.parentScrollListener);
        addOnPageChangeListener(this.parentScrollListener);
    }

    @Override
    public void setPagingEnabled(boolean enabled) {
        super.setPagingEnabled(enabled);
        this.pagingEnabled = enabled;
    }
}
