/*
 * Binds SalesCommentsActivity's recyclerView to the RecyclerView with id list_view inside a source
 * view, and clears that field again on unbind.
 */
package com.vallenix.android.business.sales_view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class SalesCommentsActivity_ViewBinding implements Unbinder {

    public SalesCommentsActivity target;

    @UiThread
    public SalesCommentsActivity_ViewBinding(SalesCommentsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or is not a RecyclerView; the string
        // names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    public void unbind() {
        SalesCommentsActivity target = this.target;
        // Because the first call nulls target, a second unbind fails fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
