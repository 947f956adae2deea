/*
 * Binds the moment_liked_and_related_view layout: a LinearLayout root with a divider, a custom
 * liked-users view and an included related-object section. The related-object section is not
 * stored as a view. It is wrapped in its own MomentRelatedObjectViewBinding by calling that
 * class's bind on the found view, so its children are reached through relatedObjectBinding.
 * Missing IDs at this level throw naming the first one absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.likedusers.LikedUsersView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentLikedAndRelatedViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View divider;
    @NonNull
    public final LikedUsersView likedUsersView;
    /**
     * Points into the same view tree as this binding, rooted at the view with ID
     * related_object_view.
     */
    @NonNull
    public final MomentRelatedObjectViewBinding relatedObjectBinding;

    public MomentLikedAndRelatedViewBinding(@NonNull LinearLayout rootLayout, @NonNull View divider,
            @NonNull LikedUsersView likedUsersView, @NonNull MomentRelatedObjectViewBinding relatedObjectBinding) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.likedUsersView = likedUsersView;
        this.relatedObjectBinding = relatedObjectBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentLikedAndRelatedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentLikedAndRelatedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout's own root for bind; parent supplies layout parameters only.
        View root = inflater.inflate(R.layout.moment_liked_and_related_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentLikedAndRelatedViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.liked_users_view;
                LikedUsersView likedUsersView = (LikedUsersView) ViewBindings.findChildViewById(rootView, id);
                if (likedUsersView != null) {
                    id = R.id.related_object_view;
                    // Looked up as a plain View and handed on uncast to the nested bind.
                    View relatedObjectView = ViewBindings.findChildViewById(rootView, id);
                    if (relatedObjectView != null) {
                        // The nested bind runs only once the view exists, and anything it throws
                        // is not caught here, so it passes straight to the caller.
                        MomentRelatedObjectViewBinding relatedObjectBinding = MomentRelatedObjectViewBinding.bind(relatedObjectView);
                        return new MomentLikedAndRelatedViewBinding((LinearLayout) rootView, divider, likedUsersView, relatedObjectBinding);
                    }
                }
            }
            break missingId;
        }
        // Only divider, liked_users_view or related_object_view can appear here; failures inside
        // the nested binding never reach this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
