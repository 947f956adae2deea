/*
 * A discrete progress bar that, after the base init, sets the drawable used for filled items and a
 * separate drawable for empty ones. Every other part of its drawing and value handling comes from
 * DiscreteProgressBar.
 */
package com.vallenix.android.question.common.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.question.common.R;

public class CapacityProgress extends DiscreteProgressBar {


    public CapacityProgress(Context context) {
        super(context);
    }

    public CapacityProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CapacityProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        // These are set after super.init, so they are the values in effect once init returns.
        setDrawableId(R.drawable.capacity_progress_item);
        setEmptyDrawableId(R.drawable.capacity_progress_item_empty);
    }
}
