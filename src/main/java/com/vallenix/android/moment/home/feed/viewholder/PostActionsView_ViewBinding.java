/*
 * Connects the five child fields of a PostActionsView to their views by id and clears them all on
 * unbind. target is set to null first, so a repeated unbind throws.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class PostActionsView_ViewBinding implements Unbinder {

    public PostActionsView target;

    @UiThread
    public PostActionsView_ViewBinding(PostActionsView target, View source) {
        this.target = target;

        target.forwardCountView = Utils.findRequiredViewAsType(source, R.id.forward_count_view, "field 'forwardCountView'", TextView.class);
        target.commentCountView = Utils.findRequiredViewAsType(source, R.id.comment_count_view, "field 'commentCountView'", TextView.class);
        target.likeCountView = Utils.findRequiredViewAsType(source, R.id.like_count_view, "field 'likeCountView'", TextView.class);
        target.likeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'likeAnimView'", ImageView.class);
        // countGroup is looked up as a plain View, so only its presence is checked and not its
        // class.
        target.countGroup = Utils.findRequiredView(source, R.id.count_group, "field 'countGroup'");
    }

    @Override
    public void unbind() {
        PostActionsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, which makes the null check above catch a second
        // call.
        this.target = null;

        target.forwardCountView = null;
        target.commentCountView = null;
        target.likeCountView = null;
        target.likeAnimView = null;
        target.countGroup = null;
    }
}
