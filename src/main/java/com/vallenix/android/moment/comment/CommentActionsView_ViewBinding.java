/*
 * Links each CommentActionsView field to the view with the matching id under source, and clears
 * those links again on unbind. The constructor must run on the UI thread after the layout has been
 * inflated into source. Each lookup is required, so a missing id or a view of the wrong type fails
 * at once, and the quoted field name is used in the error. unbind nulls every field it set and can
 * run only once per binding.
 */
package com.vallenix.android.moment.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class CommentActionsView_ViewBinding implements Unbinder {
    public CommentActionsView target;

    @UiThread
    public CommentActionsView_ViewBinding(CommentActionsView target, View source) {
        this.target = target;

        // Each assignment writes straight into the target's public field, which is why those
        // fields cannot be private.
        target.inputView = Utils.findRequiredViewAsType(source, R.id.input, "field 'inputView'", TextView.class);
        target.actionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'actionContainer'", ViewGroup.class);
        target.commentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'commentBtn'", ImageView.class);
        target.commentCountView = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountView'", TextView.class);
        target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", ImageView.class);
        target.likeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'likeAnimView'", ImageView.class);
        target.favoriteBtn = Utils.findRequiredViewAsType(source, R.id.favorite_btn, "field 'favoriteBtn'", ImageView.class);
        target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentActionsView target = this.target;
        // The target reference is cleared before the fields, so a second unbind call finds null
        // and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputView = null;
        target.actionContainer = null;
        target.commentBtn = null;
        target.commentCountView = null;
        target.likeBtn = null;
        target.likeAnimView = null;
        target.favoriteBtn = null;
        target.shareBtn = null;
    }
}
