/*
 * Full-screen guide overlay for the solution page: each constructor ends in the three-argument
 * one, which inflates the guide layout into this view and sets a transparent background (color 0)
 * so only the layout is drawn.
 */
package com.vallenix.android.module.yingyu.ti.search.solution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ti.R;

/**
 * 首次进入的蒙层
 */
class GuideView extends ConstraintLayout {

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_ti_search_solution_page_guide, this);
        setBackgroundColor(0);
    }
}
