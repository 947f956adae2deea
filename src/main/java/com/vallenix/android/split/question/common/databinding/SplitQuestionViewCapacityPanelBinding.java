/*
 * Binds the split_question_view_capacity_panel layout: a LinearLayout root containing a
 * CapacityListView and a TextView. inflate creates the tree and hands it to bind, which resolves
 * capacity_list first, then report_capacity_desc_view, and throws naming whichever is absent
 * first.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.report.CapacityListView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionViewCapacityPanelBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CapacityListView capacityList;

    @NonNull
    public final TextView reportCapacityDescView;

    public SplitQuestionViewCapacityPanelBinding(@NonNull LinearLayout rootView,
            @NonNull CapacityListView capacityList, @NonNull TextView reportCapacityDescView) {
        this.rootView = rootView;
        this.capacityList = capacityList;
        this.reportCapacityDescView = reportCapacityDescView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionViewCapacityPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionViewCapacityPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, is used only for layout params here; the view is attached afterwards
        // only if attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.split_question_view_capacity_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionViewCapacityPanelBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        missingId: {
            // If both children are absent, only capacity_list is reported, since the first failed
            // lookup ends the block.
            id = R.id.capacity_list;
            CapacityListView capacityList = ViewBindings.findChildViewById(rootView, id);
            if (capacityList == null) {
                break missingId;
            }

            id = R.id.report_capacity_desc_view;
            TextView reportCapacityDescView = ViewBindings.findChildViewById(rootView, id);
            if (reportCapacityDescView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new SplitQuestionViewCapacityPanelBinding((LinearLayout) rootView, capacityList,
                    reportCapacityDescView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required child fails with NullPointerException; the message
        // carries the resource name, such as one ending in id/report_capacity_desc_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
