/*
 * Binds the comment actions bar, a ShadowLayout root holding containers, comment, favourite, like
 * and share buttons, a comment count, an input text and a like animation view. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up ten child views by id in
 * order and casts the root for shadowRoot. It throws at the first missing id, so a binding built
 * there holds every view. The fields stay fixed after construction.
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

import com.vallenix.android.moment.R;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCommentActionsViewBinding implements RootViewProvider {

    /**
     * The layout's root ShadowLayout, which bind also stores in shadowRoot.
     */
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final ConstraintLayout commentActionsView;

    @NonNull
    public final ImageView commentBtn;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final ImageView favoriteBtn;

    @NonNull
    public final TextView input;

    @NonNull
    public final Space likeAnchor;

    @NonNull
    public final ImageView likeAnimView;

    @NonNull
    public final ImageView likeBtn;

    /**
     * Same object as rootView, because bind casts the root instead of searching for it.
     */
    @NonNull
    public final ShadowLayout shadowRoot;

    @NonNull
    public final ImageView shareBtn;

    /**
     * Assigns each reference without checking it. bind performs the checks before calling.
     */
    public MomentCommentActionsViewBinding(@NonNull ShadowLayout rootView, @NonNull ConstraintLayout actionContainer,
            @NonNull ConstraintLayout commentActionsView, @NonNull ImageView commentBtn,
            @NonNull TextView commentCount, @NonNull ImageView favoriteBtn, @NonNull TextView input,
            @NonNull Space likeAnchor, @NonNull ImageView likeAnimView, @NonNull ImageView likeBtn,
            @NonNull ShadowLayout shadowRoot, @NonNull ImageView shareBtn) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.commentActionsView = commentActionsView;
        this.commentBtn = commentBtn;
        this.commentCount = commentCount;
        this.favoriteBtn = favoriteBtn;
        this.input = input;
        this.likeAnchor = likeAnchor;
        this.likeAnimView = likeAnimView;
        this.likeBtn = likeBtn;
        this.shadowRoot = shadowRoot;
        this.shareBtn = shareBtn;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root has no container
     * layout params.
     */
    @NonNull
    public static MomentCommentActionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCommentActionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that the layout's own root is returned. A given
        // parent still provides its layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.moment_comment_actions_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child view below rootView, throwing NullPointerException with the resource
     * name of the first missing id. A view under a known id but of another type throws
     * ClassCastException at its cast.
     */
    @NonNull
    public static MomentCommentActionsViewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block, so the throw after it runs only for a
        // missing view, and id then holds that view's id.
        missingId: {
            id = R.id.action_container;
            // findChildViewById searches beneath rootView and yields null when no descendant has
            // the id.
            ConstraintLayout actionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.comment_actions_view;
            ConstraintLayout commentActionsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentActionsView == null) {
                break missingId;
            }

            id = R.id.comment_btn;
            ImageView commentBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (commentBtn == null) {
                break missingId;
            }

            id = R.id.comment_count;
            TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.favorite_btn;
            ImageView favoriteBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteBtn == null) {
                break missingId;
            }

            id = R.id.input;
            TextView input = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.like_anchor;
            Space likeAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (likeAnchor == null) {
                break missingId;
            }

            id = R.id.like_anim_view;
            ImageView likeAnimView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (likeAnimView == null) {
                break missingId;
            }

            id = R.id.like_btn;
            ImageView likeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (likeBtn == null) {
                break missingId;
            }

            // The root is cast directly because findChildViewById only searches below it. This
            // cast sits between the like_btn and share_btn lookups, so a root that is not a
            // ShadowLayout throws ClassCastException before share_btn is checked.
            ShadowLayout shadowRoot = (ShadowLayout) rootView;

            id = R.id.share_btn;
            ImageView shareBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed, so every argument passed is non-null.
            return new MomentCommentActionsViewBinding((ShadowLayout) rootView, actionContainer, commentActionsView,
                    commentBtn, commentCount, favoriteBtn, input, likeAnchor, likeAnimView, likeBtn, shadowRoot,
                    shareBtn);
        }
        // Gives the failed id's package:id/entry name, for example a message ending in
        // id/share_btn when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
