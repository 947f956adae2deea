/*
 * Fills a record row holder's title, status and detail text views from its inflated row by id, and
 * unbind nulls them again. The lookups are required and typed, so a row layout that lacks one of
 * these ids, or holds another view type there, fails at construction.
 */
package com.vallenix.android.module.jingpinban.training.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class RecordListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public RecordListAdapter.ItemViewHolder target;

    @UiThread
    public RecordListAdapter$ItemViewHolder_ViewBinding(RecordListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordListAdapter.ItemViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw because the target has already been
        // dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.status = null;
        target.detail = null;
    }
}
