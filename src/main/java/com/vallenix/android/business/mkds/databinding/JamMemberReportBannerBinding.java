/*
 * View binding for the report banner layout. inflate creates the view tree and hands it to bind.
 * bind finds the required entry_view child and wraps the root, a ConstraintLayout that is exposed
 * both as root and as rootLayout.
 */
package com.vallenix.android.business.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.mkds.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JamMemberReportBannerBinding implements RootViewProvider {
    @NonNull
    public final ShadowButton entryView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Within bind, root and rootLayout receive the same view object.
     */
    public JamMemberReportBannerBinding(@NonNull ConstraintLayout root, @NonNull ShadowButton entryView, @NonNull ConstraintLayout rootLayout) {
        this.root = root;
        this.entryView = entryView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static JamMemberReportBannerBinding bind(@NonNull View view) {
        // Searches only the children of view for the id. When the child is absent, bind throws
        // instead of returning a binding with a null field.
        ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, R.id.entry_view);
        if (shadowButton != null) {
            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new JamMemberReportBannerBinding(constraintLayout, shadowButton, constraintLayout);
        }
        // Names the missing view by its resource name, so the error states which id the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.entry_view)));
    }

    @NonNull
    public static JamMemberReportBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JamMemberReportBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false so the parent supplies layout params only. The view is
        // then added by hand, which needs a non-null parent whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.jam_member_report_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
