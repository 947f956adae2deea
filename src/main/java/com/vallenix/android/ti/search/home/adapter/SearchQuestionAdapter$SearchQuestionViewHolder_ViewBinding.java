/*
 * Wires SearchQuestionViewHolder's material title, question title and source fields to views found
 * by id in the item layout, and sets them to null on unbind.
 */
package com.vallenix.android.ti.search.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class SearchQuestionAdapter$SearchQuestionViewHolder_ViewBinding implements Unbinder {
    public SearchQuestionAdapter.SearchQuestionViewHolder target;

    @UiThread
    public SearchQuestionAdapter$SearchQuestionViewHolder_ViewBinding(SearchQuestionAdapter.SearchQuestionViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has
        // another type.
        target.materialTitleView = Utils.findRequiredViewAsType(source, R.id.material_title_view, "field 'materialTitleView'", UbbView.class);
        target.questionTitleView = Utils.findRequiredViewAsType(source, R.id.question_title_view, "field 'questionTitleView'", UbbView.class);
        target.sourceView = Utils.findRequiredViewAsType(source, R.id.source_view, "field 'sourceView'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchQuestionAdapter.SearchQuestionViewHolder target = this.target;
        // target is cleared before the fields, so unbind works once and any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.materialTitleView = null;
        target.questionTitleView = null;
        target.sourceView = null;
    }
}
