/*
 * Extends CetToolBar with a fixed tab-bar layout that holds a CetTabLayout and a bottom divider
 * view. The parent's initViews first binds and styles the title, side images and action text. This
 * class then looks up the tab layout and the divider, and setViewPager links the tabs to a
 * ViewPager's pages.
 */
package com.vallenix.android.yingyu.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.yingyu.ui.R;
import com.vallenix.android.yingyu.ui.tablayout.CetTabLayout;

import unnamed.ViewUtils3;

public class CetTabBar extends CetToolBar {
    public CetTabLayout tabLayout;
    public View bottomLine;

    public CetTabBar(Context context) {
        super(context);
    }

    public CetTabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CetTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides the parent's attribute-driven layout id, so cet_layout has no effect on this bar.
     */
    @Override
    public int getLayoutId() {
        return R.layout.yingyu_ui_tab_bar_tab;
    }

    @Override
    public void initViews(Context context, ViewGroup parent, AttributeSet attrs, int defStyleAttr) {
        super.initViews(context, parent, attrs, defStyleAttr);

        // findViewById also searches the inflated content, because contentView was added as a
        // child before initViews ran.
        tabLayout = findViewById(R.id.title_bar_tab_layout);
        bottomLine = findViewById(R.id.bottomLine);
    }

    public void setBottomLineVisible(boolean visible) {
        ViewUtils3.setVisibleOrGone(bottomLine, visible);
    }

    public CetTabLayout getTabLayout() {
        return tabLayout;
    }

    public void setViewPager(ViewPager mPager) {
        this.tabLayout.setupWithViewPager(mPager);
    }
}
