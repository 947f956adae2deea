/*
 * Binds the jpb_calendar_item layout: a ConstraintLayout root holding a JpbCalendarView and a
 * TextView. inflate builds the view tree and passes it to bind. bind finds the two children by id
 * and wraps them together with the root. A missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.calendar.view.JpbCalendarView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCalendarItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final JpbCalendarView monthCalendar;

    @NonNull
    public final TextView monthText;

    public JpbCalendarItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull JpbCalendarView monthCalendar,
            @NonNull TextView monthText) {
        this.rootLayout = rootLayout;
        this.monthCalendar = monthCalendar;
        this.monthText = monthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, because attachToRoot is false. The optional
        // addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.jpb_calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCalendarItemBinding bind(@NonNull View rootView) {
        int id;
        // month_calendar is checked before month_text, so when both are missing the error names
        // month_calendar and the second lookup never runs.
        missingId: {
            id = R.id.month_calendar;
            JpbCalendarView monthCalendar = (JpbCalendarView) ViewBindings.findChildViewById(rootView, id);
            if (monthCalendar == null) {
                break missingId;
            }

            id = R.id.month_text;
            TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException after
            // both children were already found.
            return new JpbCalendarItemBinding((ConstraintLayout) rootView, monthCalendar, monthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
