/*
 * Binds the jpb_offline_home_task_calendar_day_item layout: a LinearLayout root holding three
 * TextViews found by the ids day, finish_status and title. inflate creates the layout and calls
 * bind. bind returns a binding only when all three views are present and otherwise throws, naming
 * the first one it could not find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTaskCalendarDayItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Looked up by R.id.day. The field names differ from their ids (finishStatusText comes from
     * finish_status, titleText from title), so match them to the layout by id.
     */
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView finishStatusText;
    @NonNull
    public final TextView titleText;

    public JpbOfflineHomeTaskCalendarDayItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView dayText, @NonNull TextView finishStatusText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.dayText = dayText;
        this.finishStatusText = finishStatusText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams unless attachToParent is true, and that case needs a
     * non-null parent.
     */
    @NonNull
    public static JpbOfflineHomeTaskCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_task_calendar_day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarDayItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched, so the failure path can name it. Lookups run in
        // the order day, finish_status, title; if only title is missing, the message names title.
        int id;
        missingId: {
            id = R.id.day;
            TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayText != null) {
                id = R.id.finish_status;
                TextView finishStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (finishStatusText != null) {
                    id = R.id.title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // Casts rootView to LinearLayout, so the layout's top element must be one.
                        return new JpbOfflineHomeTaskCalendarDayItemBinding((LinearLayout) rootView, dayText, finishStatusText, titleText);
                    }
                }
            }
            break missingId;
        }
        // Reached only after a failed lookup. The id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
