/*
 * Fills HistoryPapersFragment's list view by id from the content view and clears it on unbind. The
 * lookup throws if the view is missing or is not a RecyclerView. A second unbind throws
 * IllegalStateException because target was already nulled.
 */
package com.vallenix.android.module.shenlun.papers.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import butterknife.internal.Utils;

public class HistoryPapersFragment_ViewBinding implements Unbinder {
    public HistoryPapersFragment target;

    @UiThread
    public HistoryPapersFragment_ViewBinding(HistoryPapersFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryPapersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
