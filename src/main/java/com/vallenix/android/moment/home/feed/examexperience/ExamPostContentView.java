/*
 * A PostContentView variant with a bold title, a caller-set content color and line cap, and text
 * size and spacing taken from ContentTextHelper. The public fields hold whatever the setters last
 * stored, and the overridden getters turn them into the values the base view reads.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.moment.home.feed.viewholder.PostContentView;

import unnamed.ContentTextHelper;

public class ExamPostContentView extends PostContentView {

    /**
     * A value of zero or below means the default cap of 3 lines is used.
     */
    public int maxContentLines;
    /**
     * getContentColor returns this value unchanged, and it stays 0 until setContentColor is
     * called.
     */
    public int contentColor;
    public ExamPostContentView(Context context) {
        super(context);
    }

    public ExamPostContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamPostContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isTitleBold() {
        return true;
    }

    @Override
    public int getContentColor() {
        return contentColor;
    }

    @Override
    public int getContentLineSpacing() {
        return ContentTextHelper.getContentLineSpacing(this);
    }

    @Override
    public int getContentSize() {
        return ContentTextHelper.getContentSize(this);
    }

    @Override
    public int getMaxContentLines() {
        // For example, an unset field (0) or -1 gives 3 lines, while 5 gives 5.
        return maxContentLines <= 0 ? 3 : maxContentLines;
    }

    public void setContentColor(int color) {
        this.contentColor = color;
    }

    public void setMaxContentLines(int max) {
        this.maxContentLines = max;
    }
}
