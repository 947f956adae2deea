/*
 * Fills the fragment's three annotated view fields from the inflated view and clears them again.
 * The constructor looks each view up by id with ButterKnife's required lookup, which throws if a
 * view is missing or has the wrong type. unbind nulls the fields and the target, so a second call
 * returns at once.
 */
package com.vallenix.android.moment.post.homepage.favorite;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class UserFavoritesFragment_ViewBinding implements Unbinder {
    public UserFavoritesFragment target;

    @UiThread
    public UserFavoritesFragment_ViewBinding(UserFavoritesFragment target, View source) {
        this.target = target;

        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
        target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        UserFavoritesFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.ptrFrameLayout = null;
        target.recyclerView = null;
        target.switcher = null;
    }

}
