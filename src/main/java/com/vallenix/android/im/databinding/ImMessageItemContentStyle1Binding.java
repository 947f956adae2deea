/*
 * Binds the style1 message layout, a ConstraintLayout root with action and detail TextViews and a
 * ShadowLayout, into final fields. The inflate overloads produce the layout and call bind, which
 * checks action, detail and shadow_layout in that order. bind throws naming the first absent id;
 * otherwise it returns a binding with every field set.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentStyle1Binding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView detail;

    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * action and detail are both TextViews, so their positions are all that keeps them apart; a
     * misplaced shadowLayout would be caught at compile time by its distinct type.
     */
    public ImMessageItemContentStyle1Binding(@NonNull ConstraintLayout root,
            @NonNull TextView action, @NonNull TextView detail,
            @NonNull ShadowLayout shadowLayout) {
        this.root = root;
        this.action = action;
        this.detail = detail;
        this.shadowLayout = shadowLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImMessageItemContentStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemContentStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaching in the inflater keeps the return value the layout root; the later
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.im_message_item_content_style1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemContentStyle1Binding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.shadow_layout;
            // The generic lookup result is cast here to ShadowLayout, so a different class under
            // shadow_layout throws ClassCastException.
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast.
            return new ImMessageItemContentStyle1Binding((ConstraintLayout) rootView, action,
                    detail, shadowLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
