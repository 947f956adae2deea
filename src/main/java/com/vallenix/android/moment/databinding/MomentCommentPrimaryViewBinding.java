/*
 * Gives typed access to the views of the moment_comment_primary_view layout, rooted at a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up fourteen child ids
 * in a fixed order. bind either constructs the binding with all of them or throws
 * NullPointerException naming the first id that is absent. The fields are final, so a binding
 * keeps the views found at bind time.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentExpandableTextView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the item binding, there is no separate root field; the LinearLayout root is reachable
 * only through rootView and getRoot.
 */
public final class MomentCommentPrimaryViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView authListView;

    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView deleteBtn;

    /**
     * divider and dot are typed as plain View, so a view of any class with those ids binds without
     * a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View dot;

    @NonNull
    public final CommentExpandableTextView expandCollapseText;

    @NonNull
    public final RecyclerView images;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView replayComment;

    @NonNull
    public final TextView source;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final Space vipIconAnchor;

    /**
     * Stores the references without checks. Several parameters share a type (TextView, View,
     * RecyclerView), so argument order is the only thing that keeps each field on its intended
     * view.
     */
    public MomentCommentPrimaryViewBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView authListView,
                                           @NonNull SelectableRoundedImageView avatar,
                                           @NonNull TextView createTime,
                                           @NonNull TextView deleteBtn,
                                           @NonNull View divider,
                                           @NonNull View dot,
                                           @NonNull CommentExpandableTextView expandCollapseText,
                                           @NonNull RecyclerView images,
                                           @NonNull TextView likeCountView,
                                           @NonNull TextView name,
                                           @NonNull TextView replayComment,
                                           @NonNull TextView source,
                                           @NonNull ImageView vipIcon,
                                           @NonNull Space vipIconAnchor) {
        this.rootView = rootView;
        this.authListView = authListView;
        this.avatar = avatar;
        this.createTime = createTime;
        this.deleteBtn = deleteBtn;
        this.divider = divider;
        this.dot = dot;
        this.expandCollapseText = expandCollapseText;
        this.images = images;
        this.likeCountView = likeCountView;
        this.name = name;
        this.replayComment = replayComment;
        this.source = source;
        this.vipIcon = vipIcon;
        this.vipIconAnchor = vipIconAnchor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, already attached to parent when inflate was
        // asked to attach.
        return rootView;
    }

    @NonNull
    public static MomentCommentPrimaryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams
        // and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCommentPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // inflate is told not to attach, so it returns this layout's LinearLayout rather than
        // parent. Attaching happens in addView only when attachToParent is true, which requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.moment_comment_primary_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MomentCommentPrimaryViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup, so after a break it names the first missing view. If
        // delete_btn and source were both absent, the message would name delete_btn because it is
        // checked first.
        missingId: {
            id = R.id.auth_list_view;
            RecyclerView authListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (authListView == null) {
                break missingId;
            }

            id = R.id.avatar;
            // Each cast requires the view under that id to be of the stated class; a mismatch
            // throws ClassCastException rather than the missing-view error.
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.create_time;
            TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            TextView deleteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.expand_collapse_text;
            CommentExpandableTextView expandCollapseText = (CommentExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (expandCollapseText == null) {
                break missingId;
            }

            id = R.id.images;
            RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            id = R.id.like_count_view;
            TextView likeCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (likeCountView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.replay_comment;
            TextView replayComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replayComment == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.vip_icon_anchor;
            Space vipIconAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (vipIconAnchor == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The root is cast only
            // here, so a root other than a LinearLayout fails after every child was found.
            return new MomentCommentPrimaryViewBinding((LinearLayout) rootView, authListView, avatar,
                    createTime, deleteBtn, divider, dot, expandCollapseText, images, likeCountView,
                    name, replayComment, source, vipIcon, vipIconAnchor);
        }
        // getResourceName maps the id left by the failed check to its full name, for example one
        // ending in id/dot when only that view is absent. The NullPointerException carries that
        // name, so no partly filled binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
