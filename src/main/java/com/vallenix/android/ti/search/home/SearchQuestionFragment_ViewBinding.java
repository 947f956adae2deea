/*
 * Connects the fragment's picture-search views to the layout. The constructor looks up both
 * required views, casts the icon to ImageView and sends its clicks to onViewClicked through a
 * debouncing listener; unbind clears both fields again.
 */
package com.vallenix.android.ti.search.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchQuestionFragment_ViewBinding implements Unbinder {
    public SearchQuestionFragment target;
    public View viewIvPicSearch;

    @UiThread
    public SearchQuestionFragment_ViewBinding(final SearchQuestionFragment target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_pic_search, "field 'ivPicSearch' and method 'onViewClicked'");
        target.ivPicSearch = Utils.castView(view, R.id.iv_pic_search, "field 'ivPicSearch'", ImageView.class);
        this.viewIvPicSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flPicSearch = Utils.findRequiredView(source, R.id.fl_pic_search, "field 'flPicSearch'");
    }

    @Override
    public void unbind() {
        SearchQuestionFragment target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPicSearch = null;
        // With flPicSearch null, updatePicSearchVisibility returns early, so status updates after
        // unbinding change nothing.
        target.flPicSearch = null;
    }
}
