/*
 * Shows a row of page dots for a ViewPager2 or a ViewPager. The selected dot is wider and uses
 * activeRadius and activeColor; the rest use dotSize and the inactive style. resetDots rebuilds
 * the whole row from a position and page count and shows nothing for fewer than two pages.
 * Page-change callbacks then restyle the existing dots in place by walking the dots list, which
 * mirrors the child views. Style fields are read at rebuild and selection time, so setStyle takes
 * effect on the next of either.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DensityUtils;

/**
 * 说明：viewpager小白点
 */

public class DotsIndicator extends LinearLayout {

    /**
     * Kept in the same order as the child views. Each dot has a GradientDrawable background
     * created in addDots, which the callbacks cast to.
     */
    public final List<View> dots = new ArrayList<>();
    public int inactiveColor = Color.parseColor("#D8D8D8");
    public int activeColor = Color.parseColor("#3C7CFC");
    public int dotSize = DensityUtils.dp2px(4.0F);
    public int activeWidth = DensityUtils.dp2px(9.0F);
    public int inactiveRadius = DensityUtils.dp2px(2.0F);
    public int activeRadius = DensityUtils.dp2px(2.0F);
    public int dotMargin = DensityUtils.dp2px(4.0F);

    public DotsIndicator(Context context) {
        super(context);
        initView();
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(HORIZONTAL);
    }

    /**
     * Returns false and registers nothing when the pager has no adapter. Otherwise it hooks page
     * and data changes and builds the dots now.
     */
    public boolean attachToPager(@NonNull ViewPager2 pager) {
        if (pager.getAdapter() == null) {
            return false;
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The list is empty when there are fewer than two pages.
                if (CollectionUtils2.isEmpty(dots)) {
                    return;
                }
                for (int i = 0, nz = dots.size(); i < nz; ++i) {
                    View dot = dots.get(i);
                    ViewGroup.LayoutParams params = dot.getLayoutParams();
                    // Width, corner radius and colour switch with selection; height and margins
                    // are not touched here.
                    params.width = position == i ? activeWidth : dotSize;
                    dot.setLayoutParams(params);
                    GradientDrawable drawable = (GradientDrawable) dot.getBackground();
                    drawable.setCornerRadius(position == i ? activeRadius : inactiveRadius);
                    drawable.setColor(position == i ? activeColor : inactiveColor);
                }
            }
        });
        // Data changes rebuild the row from the adapter's current count; only full changes,
        // inserts and removals are observed.
        pager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                resetDots(pager.getCurrentItem(), pager.getAdapter().getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                resetDots(pager.getCurrentItem(), pager.getAdapter().getItemCount());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                resetDots(pager.getCurrentItem(), pager.getAdapter().getItemCount());
            }
        });
        int position = pager.getCurrentItem();
        //noinspection ConstantConditions
        int count = pager.getAdapter().getItemCount();
        resetDots(position, count);
        return true;
    }

    /**
     * The same dots for a ViewPager: rebuilt from the adapter's count now, then the selected dot
     * follows the page.
     */
    public void setViewPager(@NonNull ViewPager pager) {
        if (pager.getAdapter() == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager has no data observer here, so a count mismatch found at selection time
                // triggers a rebuild instead of a restyle.
                if (pager.getAdapter() != null && dots.size() != pager.getAdapter().getCount()) {
                    resetDots(position, pager.getAdapter().getCount());
                    return;
                }
                for (int i = 0, nz = dots.size(); i < nz; ++i) {
                    View dot = dots.get(i);
                    ViewGroup.LayoutParams params = dot.getLayoutParams();
                    params.width = position == i ? activeWidth : dotSize;
                    dot.setLayoutParams(params);
                    GradientDrawable drawable = (GradientDrawable) dot.getBackground();
                    drawable.setCornerRadius(position == i ? activeRadius : inactiveRadius);
                    drawable.setColor(position == i ? activeColor : inactiveColor);
                }
            }
        });
        resetDots(pager.getCurrentItem(), pager.getAdapter().getCount());
    }

    /**
     * Every dot, the first included, gets a left margin of dotMargin, so the row starts with a
     * gap.
     */
    public final void addDots(int position, int count) {
        for (int i = 0; i < count; ++i) {
            View dot = new View(getContext());
            // Both sizes are replaced right below.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.width = position == i ? activeWidth : dotSize;
            params.height = dotSize;

            // 以px为单位，代替dp
            params.setMargins(dotMargin, 0, 0, 0);
            dot.setLayoutParams(params);
            GradientDrawable drawable = new GradientDrawable();
            // 小白点椭圆形
            drawable.setCornerRadius(position == i ? activeRadius : inactiveRadius);
            drawable.setColor(position == i ? activeColor : inactiveColor);
            dot.setBackground(drawable);
            addView(dot);
            dots.add(dot);
        }
    }

    public final void resetDots(int position, int count) {
        // The list and the views are cleared together to keep them in step; a count of 0 or 1
        // leaves the row empty.
        dots.clear();
        removeAllViews();
        if (count > 1) {
            addDots(position, count);
        }
    }

    /**
     * 配置小白点颜色
     *
     * @param inactiveColor 灰
     * @param activeColor   蓝
     */
    public void setStyle(int inactiveColor, int activeColor) {
        // Only stores the colours; existing dots change at the next page selection or rebuild.
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    /**
     * 配置小白点颜色、大小
     *
     * @param inactiveColor     灰
     * @param activeColor       蓝
     * @param dotSize           灰色小白点大小
     * @param activeWidth       蓝色小白点大小
     * @param inactiveRadius    灰色圆角
     * @param activeRadius      蓝色圆角
     * @param dotMargin         小白点之间的间距
     */
    public void setStyle(int inactiveColor, int activeColor, int dotSize, int activeWidth,
            int inactiveRadius, int activeRadius, int dotMargin) {
        // Values are in pixels. Heights and margins reach existing dots only on the next rebuild.
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        this.dotSize = dotSize;
        this.activeWidth = activeWidth;
        this.inactiveRadius = inactiveRadius;
        this.activeRadius = activeRadius;
        this.dotMargin = dotMargin;
    }
}
