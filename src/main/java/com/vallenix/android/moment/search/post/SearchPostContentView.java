/*
 * Post content view for search results: it always shows the time, limits the text to three lines,
 * and takes color, line spacing and text size from ContentTextHelper, passing this view to it.
 */
package com.vallenix.android.moment.search.post;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.moment.home.feed.viewholder.PostContentView;

import unnamed.ContentTextHelper;

public class SearchPostContentView extends PostContentView {

    /**
     * The three constructors only pass through to PostContentView, so the view can be built from
     * code or from layout XML.
     */
    public SearchPostContentView(Context context) {
        super(context);
    }

    public SearchPostContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchPostContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isShowTime() {
        return true;
    }

    @Override
    public int getMaxContentLines() {
        return 3;
    }

    @Override
    public int getContentColor() {
        return ContentTextHelper.getContentColor(this);
    }

    @Override
    public int getContentLineSpacing() {
        return ContentTextHelper.getContentLineSpacing(this);
    }

    @Override
    public int getContentSize() {
        return ContentTextHelper.getContentSize(this);
    }
}
