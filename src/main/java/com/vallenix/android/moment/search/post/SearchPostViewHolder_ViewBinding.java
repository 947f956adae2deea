/*
 * Connects SearchPostViewHolder's user info, content and action view fields to views found by id
 * in the row, and clears them on unbind.
 */
package com.vallenix.android.moment.search.post;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostActionsView;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;
import butterknife.internal.Utils;


public class SearchPostViewHolder_ViewBinding implements Unbinder {
    public SearchPostViewHolder target;

    @UiThread
    public SearchPostViewHolder_ViewBinding(SearchPostViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, and names the
        // field in the message.
        target.postUserInfoView = Utils.findRequiredViewAsType(source, R.id.post_userinfo_view, "field 'postUserInfoView'", PostUserInfoView.class);
        // The content view must be a SearchPostContentView, not just a PostContentView, or the
        // lookup throws.
        target.postContentView = Utils.findRequiredViewAsType(source, R.id.post_content_view, "field 'postContentView'", SearchPostContentView.class);
        target.postActionsView = Utils.findRequiredViewAsType(source, R.id.post_actions_view, "field 'postActionsView'", PostActionsView.class);
    }

    @Override
    public void unbind() {
        SearchPostViewHolder target = this.target;
        // Only one unbind is allowed; target is cleared first, so a repeated call throws instead
        // of clearing the holder's fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postUserInfoView = null;
        target.postContentView = null;
        target.postActionsView = null;
    }
}
