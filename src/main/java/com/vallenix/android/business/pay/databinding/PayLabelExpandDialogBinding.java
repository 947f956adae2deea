/*
 * Binds the pay_label_expand_dialog layout, a FrameLayout root with a back image, a divider view,
 * a group-name text view and an FbFlowLayout. inflate creates the tree, adds it to a parent only
 * when attachToParent is true, and passes it to bind. bind resolves the four children by id and
 * returns the binding, or throws naming the first missing id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayLabelExpandDialogBinding implements RootViewProvider {
    @NonNull
    public final ImageView back;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelGroupName;

    @NonNull
    public final FbFlowLayout labels;

    @NonNull
    public final FrameLayout root;

    public PayLabelExpandDialogBinding(@NonNull FrameLayout root, @NonNull ImageView back,
            @NonNull View divider, @NonNull TextView labelGroupName, @NonNull FbFlowLayout labels) {
        this.root = root;
        this.back = back;
        this.divider = divider;
        this.labelGroupName = labelGroupName;
        this.labels = labels;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayLabelExpandDialogBinding bind(@NonNull View rootView) {
        int id;
        // R.id.back is also used by the instalment dialog binding. Each lookup only searches the
        // descendants of rootView, so the two layouts' views do not mix.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.label_group_name;
            TextView labelGroupName = ViewBindings.findChildViewById(rootView, id);
            if (labelGroupName == null) {
                break missingId;
            }

            id = R.id.labels;
            // The found view is assigned to FbFlowLayout through an unchecked cast. A labels view
            // of another class throws ClassCastException here instead of reaching the null check.
            FbFlowLayout labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            return new PayLabelExpandDialogBinding((FrameLayout) rootView, back, divider, labelGroupName, labels);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayLabelExpandDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayLabelExpandDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, the parent only supplies layout parameters at this point. If attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.pay_label_expand_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
