/*
 * Looks up the row's avatar, name, follower-count text and follow button by id in the inflated
 * row. Each is cast to its expected type and assigned to the holder. Every lookup is required, so
 * a row layout lacking any of the four ids fails while the holder is being constructed rather than
 * later in bindColumn.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import butterknife.internal.Utils;


public class UserColumnsViewHolder_ViewBinding implements Unbinder {
    public UserColumnsViewHolder target;

    @UiThread
    public UserColumnsViewHolder_ViewBinding(UserColumnsViewHolder target, View source) {
        this.target = target;
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.interestCount = Utils.findRequiredViewAsType(source, R.id.interest_count, "field 'interestCount'", TextView.class);
        target.followButton = Utils.findRequiredViewAsType(source, R.id.follow_button, "field 'followButton'", FollowButton.class);
    }

    @CallSuper
    public void unbind() {
        // No bindings are cleared.
    }
}
