/*
 * ButterKnife binding that fills the six view fields of SearchUsersViewHolder from the row view
 * and clears them again on unbind.
 */
package com.vallenix.android.moment.search.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import butterknife.internal.Utils;


public class SearchUsersViewHolder_ViewBinding implements Unbinder {
    public SearchUsersViewHolder target;

    @UiThread
    public SearchUsersViewHolder_ViewBinding(SearchUsersViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view of another type, throws. So the row
        // layout must contain all six views with these types.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.postCount = Utils.findRequiredViewAsType(source, R.id.post_count, "field 'postCount'", TextView.class);
        target.followButton = Utils.findRequiredViewAsType(source, R.id.follow_button, "field 'followButton'", FollowButton.class);
        target.authListView = Utils.findRequiredViewAsType(source, R.id.auth_list_view, "field 'authListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchUsersViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws. target is cleared before the fields, so this check catches
            // repeated calls.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.avatar = null;
        target.vipIcon = null;
        target.name = null;
        target.postCount = null;
        target.followButton = null;
        target.authListView = null;
    }
}
