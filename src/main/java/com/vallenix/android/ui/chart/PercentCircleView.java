package com.vallenix.android.ui.chart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.appsign.view.BasePercentCircleView;

/**
 * The report answer-time ring under the name its layouts and panels use: the same ring of
 * coloured arcs as {@link BasePercentCircleView}.
 */
public class PercentCircleView extends BasePercentCircleView {

    public PercentCircleView(Context context) {
        super(context);
    }

    public PercentCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
