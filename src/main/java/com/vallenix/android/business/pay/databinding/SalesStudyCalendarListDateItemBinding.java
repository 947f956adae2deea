/*
 * Binds the sales_study_calendar_list_date_item layout, whose ConstraintLayout root holds a single
 * required TextView, date_range. inflate creates the view tree and passes it to bind, which
 * resolves date_range and returns a binding, or throws if it is absent.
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

public final class SalesStudyCalendarListDateItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView dateRange;

    public SalesStudyCalendarListDateItemBinding(@NonNull final ConstraintLayout root,
                                                 @NonNull final TextView dateRange) {
        this.root = root;
        this.dateRange = dateRange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesStudyCalendarListDateItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the item is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesStudyCalendarListDateItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup parent,
                                                                final boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from it without
        // attaching. The addView below attaches only when asked, and then needs a non-null parent.
        final View root = inflater.inflate(R.layout.sales_study_calendar_list_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesStudyCalendarListDateItemBinding bind(@NonNull View root) {
        int id;
        // A missing date_range breaks out of this block to the throw, and id already holds that
        // id, so the message can name it.
        missingId:
        {
            id = R.id.date_range;
            final TextView dateRange = (TextView) ViewBindings.findChildViewById(root, id);
            if (dateRange == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new SalesStudyCalendarListDateItemBinding((ConstraintLayout) root, dateRange);
        }
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
