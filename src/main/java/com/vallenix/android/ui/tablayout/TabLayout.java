/*
 * Keeps three things in step: the tabs list, the strip's child views at the same indices, and
 * selectedTab. Selection always passes through selectTab. That method updates each view's selected
 * state, scrolls the chosen tab toward the middle and notifies the listeners. onDraw then paints
 * the indicator under the selected view. It can also mirror a ViewPager, rebuilding the tabs
 * whenever its adapter reports a change. For a ViewPager2 it builds the tabs once from a title
 * provider. In both cases page changes and tab selections follow each other.
 */
package com.vallenix.android.ui.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own tab bar, shaped after material's TabLayout: a scrollable row of tabs with an
 * indicator under the selected one. Each tab's view comes from the {@link TabCreator} (a plain
 * {@link TabView} by default), and the indicator may be drawn by an {@link IndicatorRender}.
 */
public class TabLayout extends HorizontalScrollView {

    /**
     * Scrollable tabs wrap their content and the strip may outgrow the view. Fixed tabs share the
     * width in equal weights. New layouts start fixed.
     */
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /** Builds the view of a new tab. */
    public interface TabCreator {
        TabView createTabView(Tab tab);
    }

    /** Draws the indicator into the given rect; returns false to have the default bar drawn. */
    public interface IndicatorRender {
        boolean render(Canvas canvas, RectF rect);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private Object tag;
        private CharSequence text;
        private View customView;
        /**
         * Stays -1 until the tab is added, and goes back to -1 when all tabs are removed.
         */
        private int position = -1;
        TabLayout parent;
        public TabView view;

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            this.customView = view;
            if (this.view != null) {
                this.view.update();
            }
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            // Needs parent, so it works only on tabs from newTab that have not been cleared by
            // removeAllTabs. The tab view is passed only to supply layout params; the inflated
            // view is not attached to it.
            View v = android.view.LayoutInflater.from(parent.getContext()).inflate(layoutResId, view, false);
            return setCustomView(v);
        }

        public int getPosition() {
            return position;
        }

        public TabView getTabView() {
            return view;
        }

        public TabView getView() {
            return view;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }

        public boolean isSelected() {
            // A removed tab has no parent, so it reports false and select() does nothing.
            return parent != null && parent.selectedTab == this;
        }
    }

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private Tab selectedTab;
    private OnTabSelectedListener legacyListener;
    private TabCreator tabCreator;
    private IndicatorRender indicatorRender;
    private int indicatorHeight;
    private int tabMode = MODE_FIXED;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerObserver;
    private ViewPager2 viewPager2;
    private ViewPager2.OnPageChangeCallback pager2Callback;
    private OnTabSelectedListener pager2TabListener;
    private int tabPaddingStart = -1;
    private int tabPaddingEnd = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport lets the strip stretch to the full width in fixed mode.
        setFillViewport(true);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        // Goes to super.addView and sits at index 0, the scroll view's single child, which every
        // tab is placed inside.
        super.addView(strip, 0, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Two density-independent pixels, for example 6 pixels at density 3.
        indicatorHeight = Math.round(2 * context.getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(0xFF3C7CFC);
    }

    /**
     * Only tabs made by later newTab calls use the new creator.
     */
    public void setTabCreator(TabCreator tabCreator) {
        this.tabCreator = tabCreator;
    }

    public void setIndicatorRender(IndicatorRender indicatorRender) {
        this.indicatorRender = indicatorRender;
        invalidate();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        // Existing tabs get new layout params at once, and the strip's width follows the mode.
        for (int i = 0; i < strip.getChildCount(); i++) {
            updateTabLayoutParams(strip.getChildAt(i));
        }
        requestLayout();
    }

    public int getTabMode() {
        return tabMode;
    }

    @NonNull
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        // Falls back to a plain TabView when there is no creator or the creator returns null.
        tab.view = tabCreator != null ? tabCreator.createTabView(tab) : null;
        if (tab.view == null) {
            tab.view = new TabView(this, null);
        }
        tab.view.setTab(tab);
        return tab;
    }

    /** The start and end padding of every tab, those present and those added later. */
    public void setTabPadding(int paddingStart, int paddingEnd) {
        tabPaddingStart = paddingStart;
        tabPaddingEnd = paddingEnd;
        for (Tab tab : tabs) {
            applyTabPadding(tab.view);
        }
    }

    private void applyTabPadding(View tabView) {
        // A start value below zero means no padding was set, so a tab keeps the padding of its
        // view. When set, both ends are applied, and top and bottom stay as they are.
        if (tabPaddingStart >= 0) {
            tabView.setPaddingRelative(tabPaddingStart, tabView.getPaddingTop(), tabPaddingEnd, tabView.getPaddingBottom());
        }
    }

    public void addTab(@NonNull Tab tab) {
        // The first tab added to an empty layout is selected.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(@NonNull Tab tab, int position) {
        addTab(tab, position, tabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        tabs.add(position, tab);
        // Tabs from the insert point onward are renumbered. For example, inserting at 1 into A0 B1
        // C2 gives A0 new1 B2 C3. A position outside 0..size makes ArrayList.add throw before
        // anything else changes.
        for (int i = position; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        tab.view.update();
        applyTabPadding(tab.view);
        // The view goes in at the same index as the tab, so a strip child's index matches its
        // tab's position.
        strip.addView(tab.view, position);
        updateTabLayoutParams(tab.view);
        if (setSelected) {
            // Selection comes last, once the view is in the strip, so listeners and the scroll see
            // a placed tab.
            tab.select();
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        // No listener hears about these removals, and selectedTab is dropped without an unselect
        // callback.
        for (Tab tab : tabs) {
            tab.parent = null;
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        // A listener equal to one already registered is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        listeners.clear();
    }

    /** Replaces the listener set by the previous call (the others stay). */
    @Deprecated
    public void setOnTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        if (legacyListener != null) {
            listeners.remove(legacyListener);
        }
        legacyListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    void selectTab(Tab tab) {
        Tab current = selectedTab;
        // Listeners get a snapshot, so one may add or remove listeners during a callback without
        // breaking this loop.
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        // Selecting the selected tab only fires onTabReselected; selecting null while nothing is
        // selected does nothing.
        if (current == tab) {
            if (current != null) {
                for (OnTabSelectedListener l : copy) {
                    l.onTabReselected(current);
                }
            }
            return;
        }
        selectedTab = tab;
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(tab != null && strip.getChildAt(i) == tab.view);
        }
        if (tab != null && tab.view != null) {
            // Scrolls so the tab sits in the middle, clamped at 0. For example, a tab at left 300
            // and width 100 in a 400-wide layout gives 300 - (400 - 100) / 2 = 150.
            smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0);
        }
        invalidate();
        // Listeners hear onTabUnselected for the old tab before onTabSelected for the new one.
        if (current != null) {
            for (OnTabSelectedListener l : copy) {
                l.onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener l : copy) {
                l.onTabSelected(tab);
            }
        }
    }

    private void updateTabLayoutParams(View tabView) {
        LinearLayout.LayoutParams lp = tabMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabView.setLayoutParams(lp);
        // The strip has params from the constructor, so this never sees null.
        strip.getLayoutParams().width = tabMode == MODE_FIXED
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Tabs follow the pager's titles; selecting a tab turns the pager and the other way round. */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        // The observer is taken off the previous adapter. Listeners added for a previous pager
        // stay registered, but their viewPager == pager checks make them do nothing.
        if (viewPager != null && pagerAdapter != null && pagerObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerObserver);
        }
        viewPager = pager;
        pagerAdapter = null;
        if (pager == null) {
            // A null pager leaves the current tabs in place and unbinds the adapter.
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The equality check stops the loop where a tab selection sets the page, which
                // reports back the position already selected. Pages beyond the tab count are
                // ignored.
                if (viewPager == pager && position != getSelectedTabPosition() && position < tabs.size()) {
                    tabs.get(position).select();
                }
            }
        });
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager == pager) {
                    pager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        // An adapter set on the pager after this call (as callers do) is followed too.
        pager.addOnAdapterChangeListener((ViewPager changed, PagerAdapter oldAdapter, PagerAdapter newAdapter) -> {
            if (viewPager == pager) {
                bindPagerAdapter(newAdapter);
            }
        });
        bindPagerAdapter(pager.getAdapter());
    }

    /**
     * Moves the observer from the old adapter to the new one and rebuilds the tabs. A null adapter
     * leaves no tabs.
     */
    private void bindPagerAdapter(@Nullable PagerAdapter adapter) {
        if (pagerAdapter != null && pagerObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerObserver);
        }
        pagerAdapter = adapter;
        if (pagerAdapter != null) {
            pagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }
            };
            pagerAdapter.registerDataSetObserver(pagerObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        // Each adapter change rebuilds every tab from scratch, so Tab objects held by callers are
        // detached each time.
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Tabs are added unselected, so no selection fires until the loop ends.
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && !tabs.isEmpty()) {
            // The pager's current item is clamped to the last tab. For example, item 5 with 3 tabs
            // selects tab 2. Since removeAllTabs cleared the selection, this always fires
            // onTabSelected.
            int current = Math.min(viewPager.getCurrentItem(), tabs.size() - 1);
            tabs.get(current).select();
        }
    }

    /** One tab per page of the pager, titled by {@code titles}. */
    public void setupWithViewPager2(@NonNull ViewPager2 pager, @NonNull TitleProvider titles) {
        // The callback and tab listener bound to a previous ViewPager2 are both removed first.
        if (viewPager2 != null && pager2Callback != null) {
            viewPager2.unregisterOnPageChangeCallback(pager2Callback);
        }
        if (pager2TabListener != null) {
            removeOnTabSelectedListener(pager2TabListener);
        }
        viewPager2 = pager;
        removeAllTabs();
        // Titles and count are read once, and tabs are not rebuilt if the adapter changes later.
        int count = pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
        for (int i = 0; i < count; i++) {
            // Selection happens while adding tabs, before the tab listener below exists, so
            // building the tabs does not set the pager's page. If the current item is past the
            // count, no tab is selected.
            addTab(newTab().setText(titles.getTitle(i)), i == pager.getCurrentItem());
        }
        pager2Callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position < tabs.size()) {
                    // When the tab is already selected, this only fires onTabReselected, which
                    // ends the round trip started by a tab selection setting the page.
                    tabs.get(position).select();
                }
            }
        };
        pager.registerOnPageChangeCallback(pager2Callback);
        pager2TabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pager2TabListener);
    }

    public interface TitleProvider {
        CharSequence getTitle(int position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedTab == null || selectedTab.view == null || indicatorHeight <= 0) {
            return;
        }
        View v = selectedTab.view;
        // Tab bounds are strip coordinates, and the scroll view's canvas is already scrolled, so
        // the indicator moves with its tab along the bottom edge.
        indicatorRect.set(v.getLeft(), getHeight() - indicatorHeight, v.getRight(), getHeight());
        if (indicatorRender == null || !indicatorRender.render(canvas, indicatorRect)) {
            canvas.drawRect(indicatorRect, indicatorPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Redraws after every layout so the indicator follows tab bounds that were zero or
        // different before.
        invalidate();
    }
}
