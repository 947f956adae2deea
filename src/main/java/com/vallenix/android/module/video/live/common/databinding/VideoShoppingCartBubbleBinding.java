/*
 * Binds the shopping cart bubble layout, holding the ConstraintLayout root, a close ImageView and
 * an inner content ConstraintLayout. inflate builds the layout and passes it to bind. bind needs
 * close and content_container as children and throws a NullPointerException naming the first one
 * missing. root and rootLayout are the same object.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoShoppingCartBubbleBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Refers to the same instance as root; bind casts rootView for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoShoppingCartBubbleBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
            @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout rootLayout) {
        this.root = root;
        this.close = close;
        this.contentContainer = contentContainer;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoShoppingCartBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoShoppingCartBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; keeping attachToRoot false makes the result the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.video_shopping_cart_bubble, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoShoppingCartBubbleBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // close is looked up before content_container, so when both are missing the error
            // names close.
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // rootLayout is the root itself, so this step needs no id and cannot break out.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new VideoShoppingCartBubbleBinding((ConstraintLayout) rootView, close,
                    contentContainer, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
