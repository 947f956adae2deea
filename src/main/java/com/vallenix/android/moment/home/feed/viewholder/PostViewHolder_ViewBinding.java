/*
 * ButterKnife binding for PostViewHolder. The constructor looks up the three required child views
 * by id and stores them in the holder's fields, and unbind clears them.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class PostViewHolder_ViewBinding implements Unbinder {
    public PostViewHolder target;

    @UiThread
    public PostViewHolder_ViewBinding(PostViewHolder target, View source) {
        this.target = target;
        // If the id is missing or the view has another class, ButterKnife throws and names the
        // quoted field in the message.
        target.postUserInfoView = Utils.findRequiredViewAsType(source, R.id.post_userinfo_view, "field 'postUserInfoView'", PostUserInfoView.class);
        target.postContentView = Utils.findRequiredViewAsType(source, R.id.post_content_view, "field 'postContentView'", PostContentView.class);
        target.postActionsView = Utils.findRequiredViewAsType(source, R.id.post_actions_view, "field 'postActionsView'", PostActionsView.class);
    }

    @Override
    public void unbind() {
        PostViewHolder target = this.target;
        // After the first unbind the target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.postUserInfoView = null;
        target.postContentView = null;
        target.postActionsView = null;
    }
}
