/*
 * Binds the views of a popup layout to typed fields so callers can use them without looking them
 * up. The inflate methods build the layout from its resource, always with attach set to false in
 * the inflater, add the root to the parent themselves when asked, and then pass the root to bind.
 * bind looks up each required child by id in a fixed order. It builds the holder only when every
 * child is found, and otherwise throws with the name of the first missing id. getRoot returns the
 * root as a ConstraintLayout.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.sundries.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WebPopWithLongClickBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final ShadowLinearLayout contentContainer;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView saveView;

    @NonNull
    public final TextView shareWxView;

    public WebPopWithLongClickBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelView,
                                      @NonNull ShadowLinearLayout contentContainer, @NonNull View divider1,
                                      @NonNull View divider2, @NonNull TextView saveView,
                                      @NonNull TextView shareWxView) {
        this.rootLayout = rootView;
        this.cancelView = cancelView;
        this.contentContainer = contentContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.saveView = saveView;
        this.shareWxView = shareWxView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WebPopWithLongClickBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout detached, with no parent to supply layout params; the same as passing
        // null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPopWithLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches here. Attaching is done below, so the view handed to bind is
        // always the inflated root itself. When attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.web_pop_with_long_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPopWithLongClickBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break the error message names
        // exactly the lookup that failed.
        int id;
        missingId:
        {
            id = R.id.viewCancel;
            // Lookups run in this order. For example, if viewCancel is found but
            // viewContentContainer is not, the block exits with id still set to
            // viewContentContainer, and the exception names that resource.
            TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.viewContentContainer;
            ShadowLinearLayout contentContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.viewDivider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.viewDivider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.viewSave;
            TextView saveView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveView == null) {
                break missingId;
            }

            id = R.id.viewShareWx;
            TextView shareWxView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareWxView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException here rather than the missing-id error.
            return new WebPopWithLongClickBinding((ConstraintLayout) rootView, cancelView, contentContainer,
                    divider1, divider2, saveView, shareWxView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
