/*
 * Computes the border colour, border width, fill colour and text colour for one link-up item from
 * three inputs: the item's index, the selected item's index and the index under the finger. The
 * results go into public fields that the getters return, so applyStyle must run before the getters
 * are read. The boundary splits indices into a left column (below it) and a right column, and
 * crossingTest tells whether two items are linked. DisabledLinkStyle gives every item the idle
 * look.
 */
package com.vallenix.android.split.question.common.view.linkup;

import android.content.res.Resources;

import com.vallenix.android.split.question.common.R;

import unnamed.DensityUtils;
import java.util.function.BiFunction;

public class LinkStyle {
    public static class DisabledLinkStyle extends LinkStyle {
        /**
         * The test never reports a link, and applyStyle below passes j and netx as -1, so every
         * item with a non-negative index falls into the idle branch with black text.
         */
        public DisabledLinkStyle(int boundary) {
            super(boundary, (i, j) -> false);
        }

        @Override
        public void applyStyle(Resources r, int i, int j, int netx) {
            super.applyStyle(r, i, -1, -1);
        }
    }

    public final int boundary;
    public final BiFunction<Integer, Integer, Boolean> crossingTest;
    public int borderColor;
    public int borderWidth;
    public int backgroundColor;
    public int textColor;

    public LinkStyle(int boundary, BiFunction<Integer, Integer, Boolean> crossingTest) {
        this.boundary = boundary;
        this.crossingTest = crossingTest;
    }

    /**
     * i is the item being styled, j the selected item and netx the item under the finger, in the
     * order LinkUpItemAdapter.bindView passes them.
     */
    public void applyStyle(Resources r, int i, int j, int netx) {
        // True when nothing is selected or when i sits in the same column as j; with boundary 3,
        // i=1 and j=0 give true, while i=4 and j=0 give false.
        boolean isCrossing = j < 0
                || (j < boundary && i < boundary)
                || (j >= boundary && i >= boundary);
        // The only item that skips to the highlighted drop-target look at the end is one in the
        // opposite column that is also under the finger.
        if (isCrossing || netx != i) {
            if (i == j) {
                borderColor = r.getColor(R.color.fb_blue);
                borderWidth = DensityUtils.dpToPx(1.5f);
                backgroundColor = 0;
                textColor = r.getColor(R.color.fb_blue);
            } else if (crossingTest.apply(j, i)) {
                borderColor = r.getColor(R.color.fb_blue);
                borderWidth = DensityUtils.dpToPx(1.5f);
                backgroundColor = r.getColor(R.color.fb_blue);
                textColor = r.getColor(R.color.fb_white);
            } else if (isCrossing) {
                borderColor = r.getColor(R.color.ubb_fput_idle_border);
                borderWidth = DensityUtils.dpToPx(0.5f);
                backgroundColor = 0;
                textColor = r.getColor(R.color.fb_black);
            } else {
                borderColor = r.getColor(R.color.ubb_fput_idle_border);
                borderWidth = DensityUtils.dpToPx(0.5f);
                backgroundColor = 0;
                textColor = r.getColor(R.color.fb_blue);
            }
        } else {
            borderColor = r.getColor(R.color.fb_blue);
            borderWidth = DensityUtils.dpToPx(1.5f);
            backgroundColor = 0;
            textColor = r.getColor(R.color.fb_blue);
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getTextColor() {
        return textColor;
    }
}
