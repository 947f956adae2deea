/*
 * ButterKnife binding that sets the fragment's pull-refresh container and list fields from the
 * inflated view, and sets both back to null on unbind.
 */
package com.vallenix.android.moment.search.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class SearchUsersFragment_ViewBinding implements Unbinder {
    public SearchUsersFragment target;

    @UiThread
    public SearchUsersFragment_ViewBinding(SearchUsersFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or belongs to a view of another type.
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchUsersFragment target = this.target;
        if (target == null) {
            // Unbinding twice throws, because target is cleared on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.ptrFrameLayout = null;
        target.listView = null;
    }
}
