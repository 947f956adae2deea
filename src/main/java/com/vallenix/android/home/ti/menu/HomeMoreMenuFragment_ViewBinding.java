/*
 * Connects the fragment's recyclerView field to the view with id recycler_view when constructed,
 * failing if that view is missing or of another type. unbind clears that field and its own target,
 * so a second call throws IllegalStateException.
 */
package com.vallenix.android.home.ti.menu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class HomeMoreMenuFragment_ViewBinding implements Unbinder {
    public HomeMoreMenuFragment target;

    @UiThread
    public HomeMoreMenuFragment_ViewBinding(HomeMoreMenuFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeMoreMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
