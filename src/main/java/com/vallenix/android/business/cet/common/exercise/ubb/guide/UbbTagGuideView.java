/*
 * Inflates a layout that holds one label and places that label over a given rectangle. The whole
 * view is padded to move the label, and the label's size follows the rectangle's size plus a small
 * horizontal margin.
 */
package com.vallenix.android.business.cet.common.exercise.ubb.guide;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.DensityUtils;

public class UbbTagGuideView extends ConstraintLayout {

    public final TextView label;

    public UbbTagGuideView(Context context) {
        this(context, null);
    }

    public UbbTagGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UbbTagGuideView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_common_ubb_tag_guide_view, this);
        label = findViewById(R.id.ubbTagLabel);
    }

    public void layoutTag(Rect r, int top) {
        // Example: r = (40, 20, 140, 60) and top = 100, with dp(3) = 9 and dp(8) = 24, gives left
        // padding 49 and top padding 96. Right and bottom padding are reset to 0.
        setPadding(r.left + DensityUtils.dp(3), r.top + top - DensityUtils.dp(8), 0, 0);
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) label.getLayoutParams();
        // With the same r, the width is 100 + dp(6) = 118 and the height is 40. setLayoutParams is
        // called to apply the new size.
        layoutParams.width = r.width() + DensityUtils.dp(6);
        layoutParams.height = r.height();
        label.setLayoutParams(layoutParams);
    }


}
