/*
 * Attaches the fragment's pull-to-refresh container and list to its fields by view id, and sets
 * both fields back to null on unbind.
 */
package com.vallenix.android.module.shenlun.questions;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class ShenlunQuestionListFragment_ViewBinding implements Unbinder {
    public ShenlunQuestionListFragment target;

    @UiThread
    public ShenlunQuestionListFragment_ViewBinding(ShenlunQuestionListFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is missing from source or the
        // view has another type.
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShenlunQuestionListFragment target = this.target;
        if (target == null) {
            // unbind can be called only once per binding; a second call throws because target was
            // already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ptrFrameLayout = null;
            target.recyclerView = null;
        }
    }
}
