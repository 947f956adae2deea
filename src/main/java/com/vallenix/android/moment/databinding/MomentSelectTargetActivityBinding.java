/*
 * Gives typed access to the views of the moment_select_target_activity layout: its
 * ConstraintLayout root, the report_list RecyclerView and the title_bar TitleBar. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds each child by id once and
 * either returns a binding with every field filled or throws naming the first id it could not
 * find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSelectTargetActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView reportList;

    @NonNull
    public final TitleBar titleBar;

    public MomentSelectTargetActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView reportList, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.reportList = reportList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSelectTargetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes are not turned into
        // LayoutParams until some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectTargetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so this call returns the inflated view itself rather than
        // the parent; the parent, when given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.moment_select_target_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSelectTargetActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.report_list;
            RecyclerView reportList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new MomentSelectTargetActivityBinding((ConstraintLayout) rootView, reportList,
                    titleBar);
        }
        // Converts the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
