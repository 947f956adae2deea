/*
 * Implements ButterKnife's Unbinder for PrimaryCommentViewHolder. The constructor looks up each
 * required view by id under the given root and assigns it to the matching public holder field.
 * unbind clears those same fields and the stored target. The string passed with each lookup names
 * the field, so a missing view or a view of the wrong class fails with a message naming that
 * field. Binding therefore has to happen once before the holder's views are used, and unbind can
 * run only once.
 */
package com.vallenix.android.moment.comment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentExpandableTextView;
import butterknife.internal.Utils;


public class PrimaryCommentViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    public PrimaryCommentViewHolder target;

    @UiThread
    public PrimaryCommentViewHolder_ViewBinding(PrimaryCommentViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws rather than returning null when the id is absent under
        // source or the view is not of the class given.
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", ImageView.class);
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
        target.likeCountView = Utils.findRequiredViewAsType(source, R.id.like_count_view, "field 'likeCountView'", TextView.class);
        target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_collapse_text, "field 'expandableTextView'", CommentExpandableTextView.class);
        target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", RecyclerView.class);
        target.createTimeView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTimeView'", TextView.class);
        target.replayCommentView = Utils.findRequiredViewAsType(source, R.id.replay_comment, "field 'replayCommentView'", TextView.class);
        target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
        target.authListView = Utils.findRequiredViewAsType(source, R.id.auth_list_view, "field 'authListView'", RecyclerView.class);
        target.sourceView = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrimaryCommentViewHolder target = this.target;
        // A second unbind call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding no longer refers to the holder
        // once unbind has started.
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.avatarView = null;
        target.vipIcon = null;
        target.nameView = null;
        target.likeCountView = null;
        target.expandableTextView = null;
        target.images = null;
        target.createTimeView = null;
        target.replayCommentView = null;
        target.deleteBtn = null;
        target.authListView = null;
        target.sourceView = null;
    }
}
