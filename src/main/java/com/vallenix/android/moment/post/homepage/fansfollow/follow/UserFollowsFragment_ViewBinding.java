/*
 * Binds the fragment's pull-to-refresh container, list and tab switcher from the source view by
 * id. Each goes through a required lookup cast to its type, so a layout missing any of them fails
 * at bind time. The switcher must be a RadioGroup because onActivityCreated attaches a
 * checked-change listener to it.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class UserFollowsFragment_ViewBinding implements Unbinder {
    public UserFollowsFragment target;

    @UiThread
    public UserFollowsFragment_ViewBinding(UserFollowsFragment target, View source) {
        this.target = target;
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
        target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", RadioGroup.class);
    }

    @CallSuper
    public void unbind() {
        // No bindings are cleared.
    }
}
