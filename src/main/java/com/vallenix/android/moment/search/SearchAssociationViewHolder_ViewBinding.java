/*
 * Looks up the three row views of SearchAssociationViewHolder by id and assigns them to its
 * fields, and clears them on unbind.
 */
package com.vallenix.android.moment.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class SearchAssociationViewHolder_ViewBinding implements Unbinder {
    public SearchAssociationViewHolder target;

    @UiThread
    public SearchAssociationViewHolder_ViewBinding(SearchAssociationViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails if a view is missing or has the wrong type, so the
        // layout must contain all three ids.
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchAssociationViewHolder target = this.target;
        // A second unbind throws, because the target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.title = null;
        target.icon = null;
    }
}
