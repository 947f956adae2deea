/*
 * Holds typed references to a card layout rooted in a ConstraintLayout, with three TextViews and a
 * ShadowButton. inflate creates the view tree from R.layout.ti_error_report_recommend_card and
 * passes it to bind. bind looks up each child by ID and builds the binding only when all four are
 * found. The fields are final and set once in the constructor, so a binding keeps the views that
 * were present when bind ran.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorReportRecommendCardBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final TextView name;

    @NonNull
    public final ShadowButton practice;

    public TiErrorReportRecommendCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView error,
            @NonNull TextView errorTitle,
            @NonNull TextView name,
            @NonNull ShadowButton practice) {
        this.rootView = rootView;
        this.error = error;
        this.errorTitle = errorTitle;
        this.name = name;
        this.practice = practice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiErrorReportRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiErrorReportRecommendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the manual addView
        // below does the single attach. attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.ti_error_report_recommend_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiErrorReportRecommendCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break out of this block leaves the
        // first missing ID in id. Lookups run in the order error, error_title, name, practice, so
        // if both name and practice are absent only name is reported.
        missingId: {
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.error_title;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.practice;
            ShadowButton practice = ViewBindings.findChildViewById(rootView, id);
            if (practice == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before a wrong root type could raise ClassCastException.
            return new TiErrorReportRecommendCardBinding((ConstraintLayout) rootView, error, errorTitle, name, practice);
        }
        // getResourceName turns the numeric ID left in id into its full package:type/entry name,
        // which becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
