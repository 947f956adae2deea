/*
 * Fills and clears the two child-view fields of a BrowsePostViewHolder; the constructor must run
 * against the inflated item view so that both ids resolve.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.post;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;
import butterknife.internal.Utils;


public class BrowsePostViewHolder_ViewBinding implements Unbinder {

    public BrowsePostViewHolder target;

    @UiThread
    public BrowsePostViewHolder_ViewBinding(BrowsePostViewHolder target, View source) {
        this.target = target;
        target.postUserInfoView = Utils.findRequiredViewAsType(source, R.id.post_userinfo_view, "field 'postUserInfoView'", PostUserInfoView.class);
        // The post_content_view id must be a BrowsePostContentView in the layout, or the lookup
        // throws with the field name in its message.
        target.postContentView = Utils.findRequiredViewAsType(source, R.id.post_content_view, "field 'postContentView'", BrowsePostContentView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowsePostViewHolder target = this.target;
        // After one unbind, a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postUserInfoView = null;
        target.postContentView = null;
    }
}
