/*
 * Binds the sales_study_calendar_list_title layout, whose root is itself a TextView with no child
 * views to resolve. inflate creates the view and passes it to bind, which only checks for null and
 * casts.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class SalesStudyCalendarListTitleBinding implements RootViewProvider {
    @NonNull
    public final TextView root;

    public SalesStudyCalendarListTitleBinding(@NonNull final TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static SalesStudyCalendarListTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, leaving the title view unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesStudyCalendarListTitleBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup parent,
                                                             final boolean attachToParent) {
        // The parent is used only for layout params; addView below attaches it when asked and
        // needs a non-null parent then.
        final View root = inflater.inflate(R.layout.sales_study_calendar_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesStudyCalendarListTitleBinding bind(@NonNull View root) {
        // With no children to look up, the only checks are this null check, which throws
        // NullPointerException with the message rootView, and the cast below, which throws
        // ClassCastException for a root that is not a TextView.
        Objects.requireNonNull(root, "rootView");
        return new SalesStudyCalendarListTitleBinding((TextView) root);
    }
}
