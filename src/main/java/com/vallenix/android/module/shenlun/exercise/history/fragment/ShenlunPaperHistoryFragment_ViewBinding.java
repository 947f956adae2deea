/*
 * Butter Knife binder for the fragment. The constructor finds the pull-to-refresh container and
 * the RecyclerView in the given view and assigns them to the fragment's fields, and it fails if
 * either is missing or of the wrong type. unbind nulls those fields and works only once; a second
 * call throws IllegalStateException.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class ShenlunPaperHistoryFragment_ViewBinding implements Unbinder {
    public ShenlunPaperHistoryFragment target;

    @UiThread
    public ShenlunPaperHistoryFragment_ViewBinding(ShenlunPaperHistoryFragment shenlunPaperHistoryFragment, View view) {
        this.target = shenlunPaperHistoryFragment;
        shenlunPaperHistoryFragment.ptrFrameLayout = Utils.findRequiredViewAsType(view, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        shenlunPaperHistoryFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShenlunPaperHistoryFragment shenlunPaperHistoryFragment = this.target;
        if (shenlunPaperHistoryFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes the check above reject a second call.
        this.target = null;
        shenlunPaperHistoryFragment.ptrFrameLayout = null;
        shenlunPaperHistoryFragment.recyclerView = null;
    }
}
