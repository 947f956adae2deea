/*
 * Attaches BrowseHistoryFragment's three public view fields to views found by id in the inflated
 * layout, and clears them on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type, and the field name is quoted in the error.
 */
package com.vallenix.android.moment.post.homepage.browsehistory;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class BrowseHistoryFragment_ViewBinding implements Unbinder {
    public BrowseHistoryFragment target;

    @UiThread
    public BrowseHistoryFragment_ViewBinding(BrowseHistoryFragment target, View view) {
        this.target = target;

        target.ptrFrameLayout = Utils.findRequiredViewAsType(view, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
        target.switcher = Utils.findRequiredViewAsType(view, R.id.switcher, "field 'switcher'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        BrowseHistoryFragment target = this.target;
        // The stored target is cleared before the fields are nulled, so a second unbind returns
        // early.
        this.target = null;
        if (target == null) {
            return;
        }
        target.ptrFrameLayout = null;
        target.recyclerView = null;
        target.switcher = null;
    }
}
