/*
 * Binds SearchPaperViewHolder's single title field to paper_title_view in the item layout and sets
 * it to null on unbind. A missing or wrongly typed view throws at construction, and a second
 * unbind throws because target is already null.
 */
package com.vallenix.android.ti.search.home.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class SearchPaperAdapter$SearchPaperViewHolder_ViewBinding implements Unbinder {
    public SearchPaperAdapter.SearchPaperViewHolder target;

    @UiThread
    public SearchPaperAdapter$SearchPaperViewHolder_ViewBinding(SearchPaperAdapter.SearchPaperViewHolder target, View source) {
        this.target = target;

        target.paperTitleView = Utils.findRequiredViewAsType(source, R.id.paper_title_view, "field 'paperTitleView'", UbbView.class);
    }

    @Override
    public void unbind() {
        SearchPaperAdapter.SearchPaperViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paperTitleView = null;
    }
}
