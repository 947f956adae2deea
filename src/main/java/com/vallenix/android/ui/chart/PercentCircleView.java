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

    /**
     * Each value's share of the full circle in degrees, the shares adding up to 360. A non-zero
     * value whose share would be under minAngle gets minAngle, and the others share what is left
     * in proportion; a zero value gets no arc. All zero (or no values) gives all zero.
     */
    public static float[] toAngles(float[] data, float minAngle) {
        if (data == null) {
            return new float[0];
        }
        float[] angles = new float[data.length];
        float sum = 0;
        for (float value : data) {
            sum += Math.max(value, 0);
        }
        if (sum <= 0) {
            return angles;
        }
        float raised = 0;
        float restSum = 0;
        for (int i = 0; i < data.length; i++) {
            float value = Math.max(data[i], 0);
            if (value > 0 && value / sum * 360f < minAngle) {
                angles[i] = minAngle;
                raised += minAngle;
            } else {
                restSum += value;
            }
        }
        float rest = Math.max(360f - raised, 0);
        for (int i = 0; i < data.length; i++) {
            if (angles[i] == 0 && restSum > 0) {
                angles[i] = Math.max(data[i], 0) / restSum * rest;
            }
        }
        return angles;
    }
}
