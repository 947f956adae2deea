/*
 * Binds a plan summary item, rooted at a ShadowFrameLayout, to its content text view and its label
 * image. Both inflate overloads create the layout and pass it to bind, which finds the two
 * children by ID in turn. The holder is built only if both exist; otherwise the first missing
 * child is named in a NullPointerException.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnPlanSummaryItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowFrameLayout root;

    @NonNull
    public final TextView planSummaryContent;

    @NonNull
    public final ImageView summaryLabel;

    public JpbColumnPlanSummaryItemBinding(@NonNull ShadowFrameLayout root, @NonNull TextView planSummaryContent, @NonNull ImageView summaryLabel) {
        this.root = root;
        this.planSummaryContent = planSummaryContent;
        this.summaryLabel = summaryLabel;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbColumnPlanSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root receives no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnPlanSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the returned view as the item root that bind expects, while the
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.jpb_column_plan_summary_item, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnPlanSummaryItemBinding bind(@NonNull View rootView) {
        int id;
        // Order is plan_summary_content, then summary_label; if both are missing, only
        // plan_summary_content is reported.
        missingId: {
            id = R.id.plan_summary_content;
            TextView planSummaryContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (planSummaryContent == null) {
                break missingId;
            }

            id = R.id.summary_label;
            ImageView summaryLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (summaryLabel == null) {
                break missingId;
            }

            // Cast requires a ShadowFrameLayout as the top view; another type throws
            // ClassCastException.
            return new JpbColumnPlanSummaryItemBinding((ShadowFrameLayout) rootView, planSummaryContent,
                    summaryLabel);
        }
        // The missing ID is resolved to its resource name so the message names the view instead of
        // printing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
