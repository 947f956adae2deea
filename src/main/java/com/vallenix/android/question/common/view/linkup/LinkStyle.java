/*
 * Works out the colours and border width of each item button in a matching question from the
 * current selection and hover state. It stores them in mutable fields that callers read through
 * the getters right after applyStyle. Both columns share one index space, with indices below
 * leftCount on the left. A nested subclass ignores selection and hover, so every item gets one
 * plain look.
 */
package com.vallenix.android.question.common.view.linkup;

import android.content.res.Resources;
import android.graphics.Color;

import com.vallenix.android.question.common.R;

import java.util.function.BiFunction;
import unnamed.DensityUtils;

public class LinkStyle {

    /**
     * Number of left-column items; an index below it is on the left, any other index is on the
     * right.
     */
    public final int leftCount;
    /**
     * These four fields are overwritten by every applyStyle call, so one instance can serve all
     * items only if each caller reads the getters before the next call.
     */
    public int fillColor;
    public int borderColor;
    public int borderWidth;
    public int textColor;
    /**
     * Called with (selectedIndex, item index); true marks the item as linked to the selection and
     * gives it the filled style.
     */
    public final BiFunction<Integer, Integer, Boolean> matcher;

    public LinkStyle(int leftCount, BiFunction<Integer, Integer, Boolean> matcher) {
        this.leftCount = leftCount;
        this.matcher = matcher;
    }

    /**
     * Branches are checked in priority order: valid hover target, the selected item itself, an
     * item the matcher links to the selection, a valid link target, then a neutral item. Example
     * with leftCount 3 and selectedIndex 1: item 4 is on the other side, so invalidLinks is false
     * and it gets the hover or blue-text look; item 2 shares the left side and gets black text
     * unless the matcher links it.
     */
    public void applyStyle(Resources resources, int indexInAllItems, int selectedIndex,
                           int hoverIndex) {
        // an item on the same side as the selected one cannot be linked to it
        boolean invalidLinks = selectedIndex < 0 || (selectedIndex >= leftCount && indexInAllItems >= leftCount)
                || (selectedIndex < leftCount && indexInAllItems < leftCount);
        // Hover highlighting applies only to an item that could be linked to the selection;
        // hovering over a same-side item leaves it in its normal style.
        if (!invalidLinks && hoverIndex == indexInAllItems) {
            borderColor = resources.getColor(R.color.fb_blue);
            borderWidth = DensityUtils.dpToPx(1.5f);
            fillColor = Color.TRANSPARENT;
            textColor = resources.getColor(R.color.fb_blue);
        } else if (indexInAllItems == selectedIndex) {
            borderColor = resources.getColor(R.color.fb_blue);
            borderWidth = DensityUtils.dpToPx(1.5f);
            fillColor = Color.TRANSPARENT;
            textColor = resources.getColor(R.color.fb_blue);
        } else if (matcher.apply(selectedIndex, indexInAllItems)) {
            borderColor = resources.getColor(R.color.fb_blue);
            borderWidth = DensityUtils.dpToPx(1.5f);
            fillColor = resources.getColor(R.color.fb_blue);
            textColor = resources.getColor(R.color.fb_white);
        } else if (!invalidLinks) {
            borderColor = resources.getColor(R.color.ubb_fput_idle_border);
            borderWidth = DensityUtils.dpToPx(0.5f);
            fillColor = Color.TRANSPARENT;
            textColor = resources.getColor(R.color.fb_blue);
        } else {
            borderColor = resources.getColor(R.color.ubb_fput_idle_border);
            borderWidth = DensityUtils.dpToPx(0.5f);
            fillColor = Color.TRANSPARENT;
            textColor = resources.getColor(R.color.fb_black);
        }
    }

    public int getFillColor() {
        return fillColor;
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

    public static class NoMatchStyle extends LinkStyle {
        public static Boolean neverMatch(Integer i, Integer j) {
            return Boolean.FALSE;
        }

        /**
         * The matcher always answers false and applyStyle passes -1 for selection and hover, which
         * makes invalidLinks true and puts every item in the final black-text branch.
         */
        public NoMatchStyle(int leftCount) {
            super(leftCount, NoMatchStyle::neverMatch);
        }

        @Override
        public void applyStyle(Resources resources, int indexInAllItems, int selectedIndex,
                               int hoverIndex) {
            super.applyStyle(resources, indexInAllItems, -1, -1);
        }
    }
}
