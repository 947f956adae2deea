/*
 * Binds a layout whose only bound view is its LinearLayout root, with no child ids to resolve.
 * inflate builds R.layout.jpb_reservation_subject_select_item, and bind checks for null and casts
 * the root.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbReservationSubjectSelectItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    public JpbReservationSubjectSelectItemBinding(@NonNull LinearLayout root) {
        // The root is the only reference kept, so the row's contents have to be reached through
        // it.
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbReservationSubjectSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbReservationSubjectSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the LinearLayout itself is returned, whether or not it is then
        // added to parent.
        View root = inflater.inflate(R.layout.jpb_reservation_subject_select_item, parent, false);
        // Passing true with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbReservationSubjectSelectItemBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at runtime, so a null argument is rejected here
        // explicitly with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the view is not a LinearLayout.
        return new JpbReservationSubjectSelectItemBinding((LinearLayout) rootView);
    }
}
