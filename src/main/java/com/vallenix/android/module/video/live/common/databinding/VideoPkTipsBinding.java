/*
 * Wraps the views of the video_pk_tips layout so callers get the root, the close image, the
 * content container and the tips button without their own lookups. inflate builds the view tree
 * and passes it to bind, which finds each required child by id and either returns a filled binding
 * or throws, naming the first id it could not find.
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
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPkTipsBinding implements RootViewProvider {

    /**
     * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ShadowButton tipsButton;

    public VideoPkTipsBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull ImageView closeView,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull ShadowButton tipsButton) {
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.contentLayout = contentLayout;
        this.tipsButton = tipsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoPkTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPkTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but attach false lets the inflater fit the root's layout params to parent;
        // addView below does the attach, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.video_pk_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPkTipsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so falling out of this block reports that view;
        // if close is found but content is not, the message carries the resource name of
        // R.id.content.
        missingId:
        {
            id = R.id.close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeView != null) {
                id = R.id.content;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.tips;
                    ShadowButton tipsButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                    if (tipsButton != null) {
                        // A root that is not a ConstraintLayout fails here with
                        // ClassCastException, only after all three children were found.
                        return new VideoPkTipsBinding((ConstraintLayout) rootView, closeView, contentLayout, tipsButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
