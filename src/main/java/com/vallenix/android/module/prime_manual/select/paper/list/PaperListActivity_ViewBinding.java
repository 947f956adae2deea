/*
 * Binds the required RecyclerView of PaperListActivity by id and clears it on unbind. A second
 * unbind throws, because the first one nulls the stored target.
 */
package com.vallenix.android.module.prime_manual.select.paper.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.prime_manual.R;
import butterknife.internal.Utils;


public class PaperListActivity_ViewBinding implements Unbinder {
    public PaperListActivity target;

    @UiThread
    public PaperListActivity_ViewBinding(PaperListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaperListActivity target = this.target;
        // The target reference is cleared before the field, so repeated calls fail fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
