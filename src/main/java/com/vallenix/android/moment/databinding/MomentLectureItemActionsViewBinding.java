/*
 * Binds the lecture item actions layout: an actions container, a count group, forward, like and
 * read count labels, a like anchor space and a like animation image. Only bind is offered, so
 * callers must pass a view that already contains these children. bind checks all seven IDs in
 * order and throws naming the first one absent. The root is kept as a plain View and never cast,
 * so its type is not constrained.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentLectureItemActionsViewBinding implements RootViewProvider {
    /**
     * Typed as View because bind stores the passed root unchanged.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout actionsContainer;
    @NonNull
    public final Group countGroup;
    @NonNull
    public final TextView forwardCountView;
    @NonNull
    public final Space likeAnchor;
    @NonNull
    public final ImageView likeAnimView;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView readCountView;

    public MomentLectureItemActionsViewBinding(@NonNull View rootView, @NonNull ConstraintLayout actionsContainer,
            @NonNull Group countGroup, @NonNull TextView forwardCountView, @NonNull Space likeAnchor,
            @NonNull ImageView likeAnimView, @NonNull TextView likeCountView, @NonNull TextView readCountView) {
        this.rootView = rootView;
        this.actionsContainer = actionsContainer;
        this.countGroup = countGroup;
        this.forwardCountView = forwardCountView;
        this.likeAnchor = likeAnchor;
        this.likeAnimView = likeAnimView;
        this.likeCountView = likeCountView;
        this.readCountView = readCountView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentLectureItemActionsViewBinding bind(@NonNull View rootView) {
        int id;
        // Seven nested checks share one id variable. Whichever lookup returns null first leaves
        // its ID there when control breaks out.
        missingId: {
            id = R.id.actions_container;
            ConstraintLayout actionsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer != null) {
                id = R.id.count_group;
                // A ConstraintLayout Group has an ID in the view tree like any view, so it is
                // looked up the same way.
                Group countGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                if (countGroup != null) {
                    id = R.id.forward_count_view;
                    TextView forwardCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (forwardCountView != null) {
                        id = R.id.like_anchor;
                        Space likeAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
                        if (likeAnchor != null) {
                            id = R.id.like_anim_view;
                            ImageView likeAnimView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (likeAnimView != null) {
                                id = R.id.like_count_view;
                                TextView likeCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (likeCountView != null) {
                                    id = R.id.read_count_view;
                                    TextView readCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (readCountView != null) {
                                        // rootView goes in uncast, so unlike the sibling bindings
                                        // this step cannot throw ClassCastException for the root.
                                        return new MomentLectureItemActionsViewBinding(rootView, actionsContainer, countGroup, forwardCountView, likeAnchor, likeAnimView, likeCountView, readCountView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // If, say, like_anchor is missing after the first three lookups succeed, the message ends
        // with the resource name for like_anchor.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
