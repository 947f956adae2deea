/*
 * Binds LabelsFragment's recyclerView from the fragment's view and clears it on unbind; unbind
 * throws if called a second time because target is already null.
 */
package com.vallenix.android.module.shenlun.papers.label;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import butterknife.internal.Utils;


public class LabelsFragment_ViewBinding implements Unbinder {

    public LabelsFragment target;

    @UiThread
    public LabelsFragment_ViewBinding(LabelsFragment target, View source) {
        this.target = target;

        // recyclerView is bound from R.id.list_view, not from an id named after the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the null check and the clearing use one reference after
        // the field is reset.
        LabelsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
