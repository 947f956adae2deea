/*
 * Binds the sort dialog of the moment_tab_exam_sort_dialog layout: a LinearLayout root with a
 * close text, a tip text, a divider, a RecyclerView and a bottom mask view. inflate builds the
 * tree and passes it to bind, which resolves each child by ID and throws naming the first missing
 * one.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTabExamSortDialogBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view class under bottom_mask is accepted.
     */
    @NonNull
    public final View bottomMask;
    /**
     * Bound as a TextView in this layout, so a view of another class under close throws
     * ClassCastException in bind.
     */
    @NonNull
    public final TextView close;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tip;

    public MomentTabExamSortDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomMask,
            @NonNull TextView close, @NonNull View divider, @NonNull RecyclerView recyclerView,
            @NonNull TextView tip) {
        this.rootView = rootView;
        this.bottomMask = bottomMask;
        this.close = close;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.tip = tip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentTabExamSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentTabExamSortDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the dialog root itself. Attaching is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_tab_exam_sort_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentTabExamSortDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first absent view among
        // bottom_mask, close, divider, recycler_view, tip.
        missingId: {
            id = R.id.bottom_mask;
            View bottomMask = ViewBindings.findChildViewById(rootView, id);
            if (bottomMask == null) {
                break missingId;
            }

            id = R.id.close;
            TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // Built only once all five children are found. A root that is not a LinearLayout fails
            // the cast with ClassCastException.
            return new MomentTabExamSortDialogBinding((LinearLayout) rootView, bottomMask, close, divider, recyclerView,
                    tip);
        }
        // Converts the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
