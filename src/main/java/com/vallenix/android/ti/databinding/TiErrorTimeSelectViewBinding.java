/*
 * Holds typed references to a time filter layout rooted in a FrameLayout: a ShadowConstraintLayout
 * select_view, a divider line and four option TextViews. inflate builds the tree from
 * R.layout.ti_error_time_select_view and passes the root to bind. bind resolves all six children
 * by ID before it constructs the binding. If any child is absent, bind throws NullPointerException
 * naming the first absent ID, and no partial binding is returned.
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

public final class TiErrorTimeSelectViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as plain View, so any view class carrying divider_line is accepted.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final TextView noLimit;

    @NonNull
    public final ShadowConstraintLayout selectView;

    @NonNull
    public final TextView selfDefine;

    @NonNull
    public final TextView within30Days;

    @NonNull
    public final TextView within7Days;

    public TiErrorTimeSelectViewBinding(@NonNull FrameLayout rootView,
            @NonNull View dividerLine,
            @NonNull TextView noLimit,
            @NonNull ShadowConstraintLayout selectView,
            @NonNull TextView selfDefine,
            @NonNull TextView within30Days,
            @NonNull TextView within7Days) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.noLimit = noLimit;
        this.selectView = selectView;
        this.selfDefine = selfDefine;
        this.within30Days = within30Days;
        this.within7Days = within7Days;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiErrorTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiErrorTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params. The manual addView
        // attaches the view once and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ti_error_time_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiErrorTimeSelectViewBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in string order, so within_30_days is checked before within_7_days, the
        // reverse of their numeric order. If both are missing, the message names within_30_days.
        missingId: {
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.no_limit;
            TextView noLimit = ViewBindings.findChildViewById(rootView, id);
            if (noLimit == null) {
                break missingId;
            }

            id = R.id.select_view;
            // The search runs through the subtrees of the root's children, so the option TextViews
            // are found whether or not they sit inside select_view.
            ShadowConstraintLayout selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.self_define;
            TextView selfDefine = ViewBindings.findChildViewById(rootView, id);
            if (selfDefine == null) {
                break missingId;
            }

            id = R.id.within_30_days;
            TextView within30Days = ViewBindings.findChildViewById(rootView, id);
            if (within30Days == null) {
                break missingId;
            }

            id = R.id.within_7_days;
            TextView within7Days = ViewBindings.findChildViewById(rootView, id);
            if (within7Days == null) {
                break missingId;
            }

            // The FrameLayout cast of the root runs only once every child has been found.
            return new TiErrorTimeSelectViewBinding((FrameLayout) rootView, dividerLine, noLimit, selectView, selfDefine, within30Days, within7Days);
        }
        // id holds the ID that broke out of the block. getResourceName expands it to its full
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
