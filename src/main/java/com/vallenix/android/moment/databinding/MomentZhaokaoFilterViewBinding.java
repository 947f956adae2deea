/*
 * Binds the filter panel layout rooted at a FrameLayout. inflate builds the tree, and bind
 * resolves the confirm and reset controls, the confirm shadow image, the filter and mask
 * containers, the reset-confirm bar and the scroll view by id. Each lookup writes its id into a
 * shared variable before searching, so when one fails the labeled block is exited and the
 * exception names that id. rootContainer is not searched for, since it is the root itself.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoFilterViewBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView confirmShadow;

    /**
     * Aliases rootView, letting callers refer to the root by its layout role.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final FrameLayout maskContainer;

    @NonNull
    public final TextView reset;

    @NonNull
    public final ConstraintLayout resetConfirm;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stores views without checking them; bind verifies presence and types before calling this.
     */
    public MomentZhaokaoFilterViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView confirm, @NonNull ImageView confirmShadow,
            @NonNull FrameLayout rootContainer, @NonNull LinearLayout filterContainer,
            @NonNull FrameLayout maskContainer, @NonNull TextView reset,
            @NonNull ConstraintLayout resetConfirm, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.confirmShadow = confirmShadow;
        this.rootContainer = rootContainer;
        this.filterContainer = filterContainer;
        this.maskContainer = maskContainer;
        this.reset = reset;
        this.resetConfirm = resetConfirm;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the caller owns adding getRoot() to a hierarchy; with true, parent
     * must be non-null.
     */
    @NonNull
    public static MomentZhaokaoFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_zhaokao_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoFilterViewBinding bind(@NonNull View rootView) {
        // Order matters for reporting: if several ids are absent, the first one in this sequence
        // is the one named, so a layout missing both confirm and scroll_view reports confirm.
        int id;
        missingId:
        {
            id = R.id.confirm;
            TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.confirm_shadow;
            ImageView confirmShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (confirmShadow == null) {
                break missingId;
            }

            // Taken from rootView by cast, because findChildViewById never returns the view it
            // starts from; id is left untouched between the two lookups.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = R.id.filter_container;
            LinearLayout filterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.mask_container;
            FrameLayout maskContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (maskContainer == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.reset_confirm;
            ConstraintLayout resetConfirm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (resetConfirm == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // NestedScrollView comes from androidx.core, so the layout must declare that class or
            // a subclass, or this cast throws ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null views.
            return new MomentZhaokaoFilterViewBinding((FrameLayout) rootView, confirm, confirmShadow,
                    rootContainer, filterContainer, maskContainer, reset, resetConfirm,
                    scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
