/*
 * Binds the picture-search views into SearchCommonQuestionFragment: the constructor finds both
 * required views in the source view, assigns them to the fragment fields, and routes clicks on the
 * image through a debouncing listener to onViewClicked. unbind clears those fields and detaches
 * the listener, and it may run only once.
 */
package com.vallenix.android.ti.search.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchCommonQuestionFragment_ViewBinding implements Unbinder {
    public SearchCommonQuestionFragment target;

    public View picSearchView;

    @UiThread
    public SearchCommonQuestionFragment_ViewBinding(final SearchCommonQuestionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView uses the description string in its error when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_pic_search, "field 'ivPicSearch' and method 'onViewClicked'");
        target.ivPicSearch = Utils.castView(view, R.id.iv_pic_search, "field 'ivPicSearch'", ImageView.class);
        // Kept so unbind can remove the click listener after the fragment's field is cleared.
        picSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flPicSearch = Utils.findRequiredView(source, R.id.fl_pic_search, "field 'flPicSearch'");
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchCommonQuestionFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPicSearch = null;
        target.flPicSearch = null;

        picSearchView.setOnClickListener(null);
        picSearchView = null;
    }
}
