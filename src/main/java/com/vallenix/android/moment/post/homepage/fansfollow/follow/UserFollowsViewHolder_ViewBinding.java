/*
 * Finds each of the six row views in source by id and assigns it to the matching field of the
 * holder, with the field name as the error description. unbind nulls those fields and drops the
 * holder so the views are no longer referenced.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import butterknife.internal.Utils;


public class UserFollowsViewHolder_ViewBinding implements Unbinder {
    public UserFollowsViewHolder target;

    @UiThread
    public UserFollowsViewHolder_ViewBinding(UserFollowsViewHolder target, View source) {
        // The holder is kept so that unbind knows whose fields to clear.
        this.target = target;
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.postCount = Utils.findRequiredViewAsType(source, R.id.post_count, "field 'postCount'", TextView.class);
        target.followButton = Utils.findRequiredViewAsType(source, R.id.follow_button, "field 'followButton'", FollowButton.class);
        target.authListView = Utils.findRequiredViewAsType(source, R.id.auth_list_view, "field 'authListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserFollowsViewHolder target = this.target;
        // Because target is nulled just below, a second call to unbind throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.vipIcon = null;
        target.name = null;
        target.postCount = null;
        target.followButton = null;
        target.authListView = null;
    }
}
