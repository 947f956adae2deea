/*
 * Binds the fragment's pull-to-refresh container and list view from the source view, each through
 * a required lookup cast to its type. unbind clears both fields and forgets the target. A second
 * call returns early because the target is already null, so unbinding more than once does nothing
 * further.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.fans;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class UserFansFragment_ViewBinding implements Unbinder {
    public UserFansFragment target;

    @UiThread
    public UserFansFragment_ViewBinding(UserFansFragment target, View source) {
        this.target = target;
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        // Clears the bound views and the target.
        UserFansFragment target = this.target;
        // Already unbound, so there is nothing left to clear.
        if (target == null) {
            return;
        }
        this.target = null;
        target.ptrFrameLayout = null;
        target.recyclerView = null;
    }
}
