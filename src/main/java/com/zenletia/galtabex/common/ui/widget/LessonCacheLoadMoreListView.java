/*
 * Extends a load-more list view with its own footer layout; when no items remain, it reveals the
 * footer's tip view and sets the footer text to a message that all lessons have been downloaded.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenletia.galtabex.R;

public class LessonCacheLoadMoreListView extends LoadMoreListView {
    public LessonCacheLoadMoreListView(Context context) {
        super(context);
    }

    public LessonCacheLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 子类可重写此方法提供自定义FooterView
     */
    @Override
    public FooterLoadMoreView createFooterView() {
        // Inflated with no parent, and the cast requires the layout's root element to be a
        // FooterLoadMoreView or it throws ClassCastException.
        return (FooterLoadMoreView) LayoutInflater.from(mContext).inflate(R.layout.view_lessoncache_listview_footer_load_more, null);
    }

    @Override
    public void setNoMore() {
        // The base no-more handling runs first, so the lesson message set below is the text this
        // method leaves in place.
        super.setNoMore();
        mFooterView.findViewById(R.id.footer_tip).setVisibility(View.VISIBLE);
        mFooterView.setFooterloadingText(R.string.view_lesson_cache_download_all_lessons_done);
    }
}
