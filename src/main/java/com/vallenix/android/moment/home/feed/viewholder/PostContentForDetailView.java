/*
 * A PostContentView for the detail screen. It overrides the hooks the base class reads so that the
 * footer and actions are off, the icon is shown, and the text uses size 17, line spacing 8, a
 * color from ContentTextHelper and no practical line limit. After the base bind it removes the
 * click listener from the view.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.business.moment.bean.Post;

import unnamed.ContentTextHelper;
import unnamed.PostActionSet;

public class PostContentForDetailView extends PostContentView {

    public PostContentForDetailView(Context context) {
        super(context);
    }

    public PostContentForDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostContentForDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isShowFooter() {
        return false;
    }

    @Override
    public void bind(Post post, PostActionSet actions) {
        // The listener is cleared after super.bind, so it stays cleared whatever that call set.
        super.bind(post, actions);
        // 圈子详情禁止点击
        setOnClickListener(null);
    }

    @Override
    public boolean isActionEnabled() {
        return false;
    }

    @Override
    public boolean isShowIcon() {
        return true;
    }

    @Override
    public int getContentColor() {
        return ContentTextHelper.getContentColor(this);
    }

    @Override
    public int getContentLineSpacing() {
        return 8;
    }

    @Override
    public int getContentSize() {
        return 17;
    }

    @Override
    public int getMaxContentLines() {
        // Integer.MAX_VALUE lets the detail text show in full.
        return Integer.MAX_VALUE;
    }

}
