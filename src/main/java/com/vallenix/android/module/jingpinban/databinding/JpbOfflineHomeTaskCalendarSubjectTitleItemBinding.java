/*
 * Binds jpb_offline_home_task_calendar_subject_title_item, whose top element is itself a TextView.
 * No child is looked up, and rootText and alternateText both hold that same TextView.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class JpbOfflineHomeTaskCalendarSubjectTitleItemBinding implements RootViewProvider {
    @NonNull
    public final TextView rootText;
    /**
     * Refers to the same object as rootText, because bind passes rootView for both. A change
     * through either field shows in the other.
     */
    @NonNull
    public final TextView alternateText;

    public JpbOfflineHomeTaskCalendarSubjectTitleItemBinding(@NonNull TextView rootText, @NonNull TextView alternateText) {
        this.rootText = rootText;
        this.alternateText = alternateText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarSubjectTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams unless attachToParent is true, and that case needs a
     * non-null parent.
     */
    @NonNull
    public static JpbOfflineHomeTaskCalendarSubjectTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_task_calendar_subject_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarSubjectTitleItemBinding bind(@NonNull View rootView) {
        // The only validation here is this null check. A root that is not a TextView fails the
        // cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        TextView alternateText = (TextView) rootView;

        return new JpbOfflineHomeTaskCalendarSubjectTitleItemBinding((TextView) rootView, alternateText);
    }
}
