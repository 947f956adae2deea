/*
 * Binds a loading layout with a FrameLayout root, a progress bar and a ShadowButton that serves as
 * the message view. inflate loads cet_skin_loading_view and hands its root to bind, which requires
 * loadingView and then messageView before it builds the binding.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSkinLoadingViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Typed as ShadowButton, so bind casts the messageView element to that class, and a view of a
     * different class there throws ClassCastException.
     */
    @NonNull
    public final ShadowButton messageView;

    public CetSkinLoadingViewBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar loadingView, @NonNull ShadowButton messageView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetSkinLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, which keeps the returned view equal to the layout root. When
     * attachment is requested, it is a separate addView call that needs a non-null parent.
     */
    @NonNull
    public static CetSkinLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_skin_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetSkinLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        // If loadingView is found but messageView is not, id already holds R.id.messageView when
        // the break runs, so the exception names messageView.
        missingId: {
            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.messageView;
            ShadowButton messageView = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            return new CetSkinLoadingViewBinding((FrameLayout) rootView, loadingView, messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
