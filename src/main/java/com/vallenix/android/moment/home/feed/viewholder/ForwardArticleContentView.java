/*
 * Renders a forwarded article's body the same way as ArticleContentView, except that the
 * getBackgroundRes override gives audio blocks a white background instead of a gray one.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

public class ForwardArticleContentView extends ArticleContentView {

    public ForwardArticleContentView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ForwardArticleContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardArticleContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.moment_item_audio_white_bg;
    }
}
