/*
 * Connects SearchPostsFragment's pull-to-refresh container and list fields to views found by id,
 * and clears them on unbind.
 */
package com.vallenix.android.moment.search.post;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class SearchPostsFragment_ViewBinding implements Unbinder {
    public SearchPostsFragment target;

    @UiThread
    public SearchPostsFragment_ViewBinding(SearchPostsFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another class, and names the field in the
        // message.
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchPostsFragment target = this.target;
        // unbind may run only once; target is cleared before the fields, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrFrameLayout = null;
        target.listView = null;
    }
}
