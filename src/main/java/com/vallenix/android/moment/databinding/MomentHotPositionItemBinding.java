/*
 * Holds typed references to the moment_hot_position_item layout: a ShadowConstraintLayout root and
 * six TextViews held as company, companyTitle, employeeCount, rank, signupCount and title. inflate
 * builds that layout and passes the root to bind, which finds each TextView by ID and throws,
 * naming the first ID it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotPositionItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView company;

    @NonNull
    public final TextView companyTitle;

    @NonNull
    public final TextView employeeCount;

    @NonNull
    public final TextView rank;

    @NonNull
    public final TextView signupCount;

    @NonNull
    public final TextView title;

    /**
     * Stores the seven references as given; the parameter order matches the field and lookup
     * order, with root first.
     */
    public MomentHotPositionItemBinding(@NonNull ShadowConstraintLayout root, @NonNull TextView company, @NonNull TextView companyTitle, @NonNull TextView employeeCount, @NonNull TextView rank, @NonNull TextView signupCount, @NonNull TextView title) {
        this.root = root;
        this.company = company;
        this.companyTitle = companyTitle;
        this.employeeCount = employeeCount;
        this.rank = rank;
        this.signupCount = signupCount;
        this.title = title;
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentHotPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root itself; when attachToParent
        // is true, addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.moment_hot_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotPositionItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            // The six IDs are tried in this order, and each assignment to id comes before its
            // lookup, so with both rank and title missing the message names rank.
            id = R.id.company;
            TextView company = ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = R.id.company_title;
            TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
            if (companyTitle == null) {
                break missingId;
            }

            id = R.id.employee_count;
            TextView employeeCount = ViewBindings.findChildViewById(rootView, id);
            if (employeeCount == null) {
                break missingId;
            }

            id = R.id.rank;
            TextView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.signup_count;
            TextView signupCount = ViewBindings.findChildViewById(rootView, id);
            if (signupCount == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so a title ID placed on the
            // root itself would not match here.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to ShadowConstraintLayout comes after all six lookups, so a root of another
            // type throws ClassCastException here rather than the missing-view error.
            return new MomentHotPositionItemBinding((ShadowConstraintLayout) rootView, company, companyTitle, employeeCount, rank, signupCount, title);
        }
        // id is the ID whose lookup broke the block; getResourceName gives its full
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
