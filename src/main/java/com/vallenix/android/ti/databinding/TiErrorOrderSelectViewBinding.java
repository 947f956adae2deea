/*
 * Binds the ti_error_order_select_view layout: a FrameLayout root holding a divider, ascending and
 * descending order labels, and a ShadowConstraintLayout selection panel. inflate builds the tree
 * and passes it to bind. bind resolves each child in order and returns the binding only when all
 * four exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorOrderSelectViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Typed as plain View, so any view type carrying R.id.divider_line is accepted.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final TextView orderAscText;

    @NonNull
    public final TextView orderDescText;

    /**
     * Holds the ShadowConstraintLayout found under R.id.select_view. The cast in bind requires
     * that exact type or a subclass of it.
     */
    @NonNull
    public final ShadowConstraintLayout selectView;

    public TiErrorOrderSelectViewBinding(@NonNull FrameLayout rootLayout, @NonNull View dividerLine,
            @NonNull TextView orderAscText, @NonNull TextView orderDescText,
            @NonNull ShadowConstraintLayout selectView) {
        this.rootLayout = rootLayout;
        this.dividerLine = dividerLine;
        this.orderAscText = orderAscText;
        this.orderDescText = orderDescText;
        this.selectView = selectView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TiErrorOrderSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiErrorOrderSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated unattached; attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.ti_error_order_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiErrorOrderSelectViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id, so the break leaves the block with the failing
        // ID ready for the message.
        missingId: {
            id = R.id.divider_line;
            // No cast here, because the field is a View, so the only failure for this child is a
            // missing ID.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.order_asc;
            TextView orderAscText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderAscText == null) {
                break missingId;
            }

            id = R.id.order_desc;
            TextView orderDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDescText == null) {
                break missingId;
            }

            id = R.id.select_view;
            // A view with R.id.select_view of any other type throws a ClassCastException here
            // rather than the missing-view exception.
            ShadowConstraintLayout selectView = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new TiErrorOrderSelectViewBinding((FrameLayout) rootView, dividerLine, orderAscText, orderDescText,
                    selectView);
        }
        // For example, if order_desc is missing, id holds R.id.order_desc and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
