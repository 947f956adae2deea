/*
 * Wraps the weekly_report_item layout, a ConstraintLayout root with two ImageViews and two
 * TextViews, as final fields. Both inflate overloads inflate the layout and hand it to bind. bind
 * finds the four children by ID in declaration order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView month;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView time;

    /**
     * Stores the views without checking them; month and rightArrow are both ImageViews and score
     * and time are both TextViews, so swapping a pair here or at the call in bind still compiles.
     */
    public WeeklyReportItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView month, @NonNull ImageView rightArrow, @NonNull TextView score, @NonNull TextView time) {
        this.root = root;
        this.month = month;
        this.rightArrow = rightArrow;
        this.score = score;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeeklyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout's root while parent
        // still supplies LayoutParams; the addView below attaches it when asked.
        View root = inflater.inflate(R.layout.weekly_report_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyReportItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out with id still set. For example, if
        // month and right_arrow are found but score is not, the exception names score and time is
        // never looked up.
        missingId: {
            id = R.id.month;
            ImageView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new WeeklyReportItemBinding((ConstraintLayout) rootView, month, rightArrow, score, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
