/*
 * Butter Knife binder for AtSearchUserListActivity. The constructor fills searchBar,
 * ptrFrameLayout and listView from the source view and throws if any of them is missing or has
 * another type. unbind sets all three back to null.
 */
package com.vallenix.android.moment.post.create.at;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class AtSearchUserListActivity_ViewBinding implements Unbinder {
    public AtSearchUserListActivity target;

    @UiThread
    public AtSearchUserListActivity_ViewBinding(AtSearchUserListActivity target, View source) {
        this.target = target;

        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first means a repeated unbind throws IllegalStateException rather than
        // nulling the fields a second time.
        AtSearchUserListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchBar = null;
        target.ptrFrameLayout = null;
        target.listView = null;
    }
}
