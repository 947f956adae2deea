/*
 * Draws a horizontal row of rounded dots under a ViewPager2, one per adapter item, and marks the
 * selected page by recoloring its dot and widening it into a bar. attachTo registers two
 * listeners. A page-change callback restyles every dot when a page is selected, and an adapter
 * data observer rebuilds the dots through resetDots whenever the adapter reports a change. The
 * dots list and the child views stay in the same order, so index i in the list is the dot for
 * pager position i. attachTo needs the pager's adapter to be set first.
 */
package com.vallenix.android.module.video.live.play.components.classroom.exercise.statistics.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.HexCodec;

/**
 * 自定义指示器
 */
public class DotsIndicator extends LinearLayout {
    public final String tag = DotsIndicator.class.getSimpleName();
    /**
     * Holds the dot views in child order, so index i is the dot for pager position i; resetDots
     * clears this list together with the child views.
     */
    public final List<View> dots = new ArrayList<>();//所有点
    public final int inactiveColor = Color.parseColor("#D8D8D8");//未选中颜色
    public final int activeColor = Color.parseColor("#3C7CFC");//选中颜色
    public final int dotSize = HexCodec.floatToIntHalfUp(4);//圆圈大小
    public final int cornerRadius = HexCodec.floatToIntHalfUp(2);//圆角大小
    /**
     * Width of the selected dot only; unselected dots use dotSize for both width and height, so
     * the selected one is drawn as a wider bar.
     */
    public final int activeDotWidth = HexCodec.floatToIntHalfUp(9);
    public final int dotRadius = HexCodec.floatToIntHalfUp(4.5f);//圆圈半径
    public final int spacing = HexCodec.floatToIntHalfUp(4);//圆点之间间距
    /**
     * The pager and callback from the last successful attachTo are kept so a later attach can
     * unregister the old callback before it registers a new one.
     */
    private ViewPager2 attachedPager;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public DotsIndicator(Context context) {
        super(context);
        initOrientation();
    }

    /**
     * 把indicator添加到viewPager2下
     */
    public boolean attachTo(@NonNull final ViewPager2 viewPager) {
        // Without an adapter there is nothing to count or observe, so the attach fails and returns
        // false before any listener is registered.
        if (viewPager.getAdapter() == null) {
            Log.e(tag, "You have to set an adapter to the view pager before !");
            return false;
        }

        if (attachedPager != null && pageChangeCallback != null) {
            attachedPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every dot is restyled, not just the old and new ones, so the result does not
                // depend on which page was selected before.
                if (!CollectionUtils2.isEmpty(dots) && viewPager.getAdapter() != null) {
                    for (int i = 0; i < dots.size(); i++) {
                        final View dot = dots.get(i);
                        GradientDrawable gradientDrawable = (GradientDrawable) dot.getBackground();
                        gradientDrawable.setColor(i == position ? activeColor : inactiveColor);//改变背景色
                        ViewGroup.LayoutParams layoutParams = dot.getLayoutParams();
                        // The params are written back with setLayoutParams so the width change
                        // triggers a new layout pass.
                        layoutParams.width = i == position ? activeDotWidth : dotSize;
                        dot.setLayoutParams(layoutParams);
                    }
                }
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        attachedPager = viewPager;

        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Each onChanged rebuilds the dots from scratch with the adapter's current count:
                // 3 items give 3 dots, and 1 item gives none.
                int count = viewPager.getAdapter().getItemCount();
                resetDots(count);
            }
        });

        return true;
    }

    /**
     * Clears both the list and the child views before adding anything, so they stay matched; a
     * count of 0 or 1 leaves the indicator empty.
     */
    public final void resetDots(int newDotsCount) {
        dots.clear();
        removeAllViews();//清除所有的View

        if (newDotsCount > 1) {
            addDots(newDotsCount);
        }
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initOrientation();
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation();
    }

    public final void initOrientation() {
        setOrientation(HORIZONTAL);//横向排列，默认是纵向排列
    }

    /**
     * Appends dots without clearing first, which is why resetDots clears before it calls this.
     */
    public final void addDots(int count) {//总共需要添加的小圆点
        for (int i = 0; i < count; i++) {
            final View dot = new View(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // The first dot starts at the active width while every dot starts in the inactive
            // color; onPageSelected later sets both the width and the color for all dots.
            params.width = i == 0 ? activeDotWidth : dotSize;
            params.height = dotSize;
            // Every dot gets a left margin of spacing, the first one included, so the row begins
            // with one gap.
            params.setMargins(spacing, 0, 0, 0);
            dot.setLayoutParams(params);//设置宽度

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(inactiveColor);
            dot.setBackground(drawable);//设置圆角形状

            addView(dot);
            dots.add(dot);
        }
    }
}
