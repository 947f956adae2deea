/*
 * Collects typed references to the views of the moment_comment_item_view layout, rooted at a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind, which resolves
 * each child id in a fixed order. bind then either constructs the binding or throws, naming the
 * first id it could not find. All fields are final and set once by the constructor, and getRoot
 * returns the top ConstraintLayout that bind received.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentExpandableTextView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider only through getRoot, which exposes the top-level view of the bound
 * layout.
 */
public final class MomentCommentItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView authListView;

    @NonNull
    public final SelectableRoundedImageView avatar;

    /**
     * Same ConstraintLayout instance as rootView: bind fills it by casting the root itself rather
     * than by an id lookup, so both fields point at one object whenever the binding comes from
     * bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final View divider;

    @NonNull
    public final CommentExpandableTextView expandCollapseText;

    @NonNull
    public final RecyclerView images;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final ImageView momentFeedback;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameAuthorLabel;

    @NonNull
    public final ConstraintLayout namePanel;

    @NonNull
    public final TextView replayComment;

    @NonNull
    public final SelectableRoundedImageView secondaryAvatar;

    @NonNull
    public final CommentExpandableTextView secondaryComment;

    @NonNull
    public final ConstraintLayout secondaryCommentContainer;

    @NonNull
    public final RecyclerView secondaryImages;

    @NonNull
    public final TextView secondaryIpRegion;

    @NonNull
    public final TextView secondaryReceiverNameAuthorLabel;

    @NonNull
    public final TextView secondarySenderName;

    @NonNull
    public final TextView viewAllReply;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final Space vipIconAnchor;

    public MomentCommentItemViewBinding(
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView authListView,
            @NonNull SelectableRoundedImageView avatar, @NonNull ConstraintLayout root,
            @NonNull TextView createTime, @NonNull View divider,
            @NonNull CommentExpandableTextView expandCollapseText, @NonNull RecyclerView images,
            @NonNull TextView likeCountView, @NonNull ImageView momentFeedback,
            @NonNull TextView name, @NonNull TextView nameAuthorLabel,
            @NonNull ConstraintLayout namePanel, @NonNull TextView replayComment,
            @NonNull SelectableRoundedImageView secondaryAvatar,
            @NonNull CommentExpandableTextView secondaryComment,
            @NonNull ConstraintLayout secondaryCommentContainer,
            @NonNull RecyclerView secondaryImages, @NonNull TextView secondaryIpRegion,
            @NonNull TextView secondaryReceiverNameAuthorLabel,
            @NonNull TextView secondarySenderName, @NonNull TextView viewAllReply,
            @NonNull ImageView vipIcon, @NonNull Space vipIconAnchor) {
        this.rootView = rootView;
        this.authListView = authListView;
        this.avatar = avatar;
        this.root = root;
        this.createTime = createTime;
        this.divider = divider;
        this.expandCollapseText = expandCollapseText;
        this.images = images;
        this.likeCountView = likeCountView;
        this.momentFeedback = momentFeedback;
        this.name = name;
        this.nameAuthorLabel = nameAuthorLabel;
        this.namePanel = namePanel;
        this.replayComment = replayComment;
        this.secondaryAvatar = secondaryAvatar;
        this.secondaryComment = secondaryComment;
        this.secondaryCommentContainer = secondaryCommentContainer;
        this.secondaryImages = secondaryImages;
        this.secondaryIpRegion = secondaryIpRegion;
        this.secondaryReceiverNameAuthorLabel = secondaryReceiverNameAuthorLabel;
        this.secondarySenderName = secondarySenderName;
        this.viewAllReply = viewAllReply;
        this.vipIcon = vipIcon;
        this.vipIconAnchor = vipIconAnchor;
    }

    /**
     * Returns the view bind received rather than doing a fresh lookup, so it is the same object
     * that inflate may already have added to the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so no LayoutParams can be generated from the root's layout_ attributes
     * and the view is left detached until the caller adds it.
     */
    @NonNull
    public static MomentCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested, so parent is
        // used only to build LayoutParams for the root. With true, inflate would return the parent
        // instead of the item root, and bind would then receive the parent.
        View view = inflater.inflate(R.layout.moment_comment_item_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and it dereferences parent, so that
            // combination needs a non-null parent. The view is attached before bind runs, so a
            // bind that throws leaves the view in the parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MomentCommentItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block acts as a structured jump: each check stores its id before the lookup,
        // so any break lands after the block with id naming the view that failed. Because the
        // checks run in this fixed order, if both avatar and name were missing the message would
        // name avatar.
        missingId: {
            id = R.id.auth_list_view;
            // The cast requires the view with this id to be a RecyclerView; a view of another
            // class throws ClassCastException here instead of the missing-view error.
            RecyclerView authListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (authListView == null) {
                break missingId;
            }

            id = R.id.avatar;
            // The avatar check runs before the root cast below, so a missing avatar is reported
            // even when the root has the wrong type.
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so there is no null check and id is not
            // updated. A root that is not a ConstraintLayout throws ClassCastException here,
            // before the remaining lookups run.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.create_time;
            TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.divider;
            // There is no cast because divider is held as a plain View, so a view of any class
            // with this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.moment_feedback;
            ImageView momentFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (momentFeedback == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_author_label;
            TextView nameAuthorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameAuthorLabel == null) {
                break missingId;
            }

            id = R.id.namePanel;
            ConstraintLayout namePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (namePanel == null) {
                break missingId;
            }

            id = R.id.replay_comment;
            TextView replayComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replayComment == null) {
                break missingId;
            }

            id = R.id.secondary_avatar;
            SelectableRoundedImageView secondaryAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryAvatar == null) {
                break missingId;
            }

            id = R.id.secondary_comment;
            CommentExpandableTextView secondaryComment = (CommentExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryComment == null) {
                break missingId;
            }

            id = R.id.secondary_comment_container;
            ConstraintLayout secondaryCommentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondaryCommentContainer == null) {
                break missingId;
            }

            id = R.id.secondary_images;
            RecyclerView secondaryImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryImages == null) {
                break missingId;
            }

            id = R.id.secondary_ip_region;
            TextView secondaryIpRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryIpRegion == null) {
                break missingId;
            }

            id = R.id.secondary_receiver_name_author_label;
            TextView secondaryReceiverNameAuthorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryReceiverNameAuthorLabel == null) {
                break missingId;
            }

            id = R.id.secondary_sender_name;
            TextView secondarySenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondarySenderName == null) {
                break missingId;
            }

            id = R.id.view_all_reply;
            TextView viewAllReply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewAllReply == null) {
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

            // Every lookup succeeded. rootView is cast again for the rootView field, which is the
            // same object already held in root.
            return new MomentCommentItemViewBinding((ConstraintLayout) rootView, authListView, avatar,
                    root, createTime, divider, expandCollapseText, images, likeCountView,
                    momentFeedback, name, nameAuthorLabel, namePanel, replayComment,
                    secondaryAvatar, secondaryComment, secondaryCommentContainer, secondaryImages,
                    secondaryIpRegion, secondaryReceiverNameAuthorLabel, secondarySenderName,
                    viewAllReply, vipIcon, vipIconAnchor);
        }
        // id still holds the value set just before the failed check, and getResourceName turns it
        // into the full resource name. For example, the name ends in id/secondary_ip_region when
        // that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so every field of a constructed binding
        // is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
