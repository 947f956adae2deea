/*
 * Binds a layout whose root is itself a single TextView, so there are no children to resolve and
 * the root is the only field. inflate creates the view from
 * R.layout.jpb_reservation_selected_lessons_item, and bind simply casts it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbReservationSelectedLessonsItemBinding implements RootViewProvider {
    @NonNull
    public final TextView root;

    public JpbReservationSelectedLessonsItemBinding(@NonNull TextView root) {
        // Stores the root TextView, which is the only view in this layout.
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static JpbReservationSelectedLessonsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbReservationSelectedLessonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflated TextView is returned unattached and carries
        // layout params built from parent, when a parent is given.
        View root = inflater.inflate(R.layout.jpb_reservation_selected_lessons_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbReservationSelectedLessonsItemBinding bind(@NonNull View rootView) {
        // Despite the NonNull annotation, a null argument is rejected here with a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the given view is not a TextView.
        return new JpbReservationSelectedLessonsItemBinding((TextView) rootView);
    }
}
