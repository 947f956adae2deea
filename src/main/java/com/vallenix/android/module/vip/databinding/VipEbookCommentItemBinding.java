/*
 * Holds the eight views of the R.layout.vip_ebook_comment_item layout: the ConstraintLayout root
 * and seven children found by ID. inflate builds the view tree and passes its root to bind. bind
 * checks each child in turn, casting it to the declared type, and either returns a fully filled
 * instance or throws NullPointerException naming the first ID it could not find. Every field is
 * final and set only in the constructor, so one instance stays tied to one view tree, and a new
 * tree needs a new call to bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookCommentItemBinding implements RootViewProvider {

    /**
     * The view passed to bind, cast to ConstraintLayout, rather than a child found by ID.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * avatar, myCommentTip and vipIcon are all cast to ImageView, so a view of a different class
     * under those IDs makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final RatingBar commentScore;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final ImageView myCommentTip;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView vipIcon;

    public VipEbookCommentItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView avatar,
        @NonNull TextView commentContent,
        @NonNull RatingBar commentScore,
        @NonNull TextView commentTime,
        @NonNull ImageView myCommentTip,
        @NonNull TextView userName,
        @NonNull ImageView vipIcon
    ) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.commentContent = commentContent;
        this.commentScore = commentScore;
        this.commentTime = commentTime;
        this.myCommentTip = myCommentTip;
        this.userName = userName;
        this.vipIcon = vipIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipEbookCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller receives a detached root and must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookCommentItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false is passed even when attaching, so the inflater returns the item's own root rather
        // than parent, and the addView below attaches it; attachToParent true with a null parent
        // makes that addView throw NullPointerException.
        View root = inflater.inflate(R.layout.vip_ebook_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, never parent, so the lookups search only this item's
        // views.
        return bind(root);
    }

    @NonNull
    public static VipEbookCommentItemBinding bind(@NonNull View rootView) {
        // Each step stores the ID it is about to look up, so the failure path below can report it.
        int id;
        missingId: {
            id = R.id.avatar;
            // Lookups run in alphabetical order of ID name, avatar first and vip_icon last, and
            // stop at the first null.
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.comment_content;
                TextView commentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (commentContent != null) {
                    id = R.id.comment_score;
                    RatingBar commentScore = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                    if (commentScore != null) {
                        id = R.id.comment_time;
                        TextView commentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (commentTime != null) {
                            id = R.id.my_comment_tip;
                            ImageView myCommentTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (myCommentTip != null) {
                                id = R.id.user_name;
                                TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (userName != null) {
                                    id = R.id.vip_icon;
                                    ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (vipIcon != null) {
                                        // Reached only when all seven lookups returned views.
                                        return new VipEbookCommentItemBinding(
                                            (ConstraintLayout) rootView,
                                            avatar,
                                            commentContent,
                                            commentScore,
                                            commentTime,
                                            myCommentTip,
                                            userName,
                                            vipIcon
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only a failed null check reaches this break, because the success path has already
            // returned.
            break missingId;
        }
        // Example: a layout without comment_time passes avatar, comment_content and comment_score,
        // leaves id at R.id.comment_time, and the message ends with id/comment_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
