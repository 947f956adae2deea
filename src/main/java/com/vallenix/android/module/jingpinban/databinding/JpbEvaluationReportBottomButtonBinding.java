/*
 * Binds the single-button report footer. bind finds the one RoundCornerButton by ID and wraps it
 * together with its ConstraintLayout root. Both inflate overloads go through bind after inflating
 * R.layout.jpb_evaluation_report_bottom_button.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportBottomButtonBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton bottomBtn;

    public JpbEvaluationReportBottomButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerButton bottomBtn) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbEvaluationReportBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbEvaluationReportBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the layout root, not parent, comes back for bind;
        // attaching happens right after.
        View root = inflater.inflate(R.layout.jpb_evaluation_report_bottom_button, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbEvaluationReportBottomButtonBinding bind(@NonNull View rootView) {
        // With only one required child, a plain null check replaces the labeled block that the
        // multi-view bindings use; the thrown message has the same form.
        int id = R.id.bottom_btn;
        RoundCornerButton bottomBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
        if (bottomBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if rootView is not a ConstraintLayout.
        return new JpbEvaluationReportBottomButtonBinding((ConstraintLayout) rootView, bottomBtn);
    }
}
