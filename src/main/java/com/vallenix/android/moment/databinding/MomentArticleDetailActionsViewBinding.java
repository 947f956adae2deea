/*
 * Wraps the like area of the article detail actions view: a Space anchor, an animation ImageView,
 * a ConstraintLayout container and a count TextView. Only bind is offered, so callers pass a view
 * tree that is already inflated. bind finds each child in order and throws naming the first id it
 * cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleDetailActionsViewBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final Space likeAnchor;

    @NonNull
    public final ImageView likeAnim;

    @NonNull
    public final ConstraintLayout likeContainer;

    @NonNull
    public final TextView likeCount;

    public MomentArticleDetailActionsViewBinding(@NonNull View rootView,
            @NonNull Space likeAnchor, @NonNull ImageView likeAnim,
            @NonNull ConstraintLayout likeContainer, @NonNull TextView likeCount) {
        this.rootView = rootView;
        this.likeAnchor = likeAnchor;
        this.likeAnim = likeAnim;
        this.likeContainer = likeContainer;
        this.likeCount = likeCount;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView is kept as a plain View with no cast, so any root type is accepted. Only its
     * children are searched for the four ids, and a child of the wrong class throws
     * ClassCastException at its cast.
     */
    @NonNull
    public static MomentArticleDetailActionsViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the lookup in progress, so a break out of missingId reports the
        // missing one.
        missingId: {
            id = R.id.like_anchor;
            Space likeAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (likeAnchor == null) {
                break missingId;
            }

            id = R.id.like_anim;
            ImageView likeAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (likeAnim == null) {
                break missingId;
            }

            id = R.id.like_container;
            ConstraintLayout likeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (likeContainer == null) {
                break missingId;
            }

            id = R.id.like_count;
            TextView likeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            return new MomentArticleDetailActionsViewBinding(rootView, likeAnchor, likeAnim,
                    likeContainer, likeCount);
        }
        // The resource name of the id, not its number, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
