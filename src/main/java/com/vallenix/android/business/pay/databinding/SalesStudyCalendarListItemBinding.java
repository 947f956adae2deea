/*
 * Binds the sales_study_calendar_list_item layout, a ConstraintLayout root with three TextViews:
 * date, name and progress. inflate creates the tree and hands it to bind. bind resolves the three
 * children in that order and builds a binding whose fields never change, or throws for the first
 * one missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesStudyCalendarListItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView progress;

    /**
     * All four views are stored exactly as given; only bind ensures they were found under one
     * root.
     */
    public SalesStudyCalendarListItemBinding(@NonNull final ConstraintLayout root, @NonNull final TextView date,
                                             @NonNull final TextView name, @NonNull final TextView progress) {
        this.root = root;
        this.date = date;
        this.name = name;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesStudyCalendarListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesStudyCalendarListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup parent,
                                                            final boolean attachToParent) {
        // Inflating with attach set to false keeps attaching under the control of attachToParent.
        // With attachToParent true, parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.sales_study_calendar_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesStudyCalendarListItemBinding bind(@NonNull View root) {
        int id;
        // id is reassigned before each lookup, so after a break it names the failing view. For
        // example, if date and name exist but progress does not, the message names progress.
        missingId:
        {
            id = R.id.date;
            final TextView date = (TextView) ViewBindings.findChildViewById(root, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.name;
            final TextView name = (TextView) ViewBindings.findChildViewById(root, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.progress;
            final TextView progress = (TextView) ViewBindings.findChildViewById(root, id);
            if (progress == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all three children are found, so a
            // wrong root type surfaces as ClassCastException here.
            return new SalesStudyCalendarListItemBinding((ConstraintLayout) root, date, name, progress);
        }
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
