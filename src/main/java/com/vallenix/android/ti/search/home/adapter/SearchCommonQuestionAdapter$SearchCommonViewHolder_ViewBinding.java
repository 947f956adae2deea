/*
 * Wires the three view fields of SearchCommonViewHolder to views found by id in an item layout,
 * and sets them back to null on unbind. The constructor must run before unbind, and unbind works
 * only once, because a second call finds target null and throws.
 */
package com.vallenix.android.ti.search.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class SearchCommonQuestionAdapter$SearchCommonViewHolder_ViewBinding implements Unbinder {
    public SearchCommonQuestionAdapter.SearchCommonViewHolder target;

    @UiThread
    public SearchCommonQuestionAdapter$SearchCommonViewHolder_ViewBinding(SearchCommonQuestionAdapter.SearchCommonViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has another type, so a layout mismatch shows up as soon as the holder is bound.
        target.questionTitleView = Utils.findRequiredViewAsType(source, R.id.question_title_view, "field 'questionTitleView'", UbbView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.sourceView = Utils.findRequiredViewAsType(source, R.id.source_view, "field 'sourceView'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchCommonQuestionAdapter.SearchCommonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionTitleView = null;
        target.ivPic = null;
        target.sourceView = null;
    }
}
