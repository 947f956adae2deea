/*
 * Butter Knife binding that assigns the fragment's recyclerView from the list_view id when
 * constructed and clears it in unbind. A second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import butterknife.internal.Utils;


public class ShenlunLabelPapersFragment_ViewBinding implements Unbinder {

    public ShenlunLabelPapersFragment target;

    @UiThread
    public ShenlunLabelPapersFragment_ViewBinding(ShenlunLabelPapersFragment target, View source) {
        this.target = target;

        // Fails at bind time if list_view is absent or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShenlunLabelPapersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
