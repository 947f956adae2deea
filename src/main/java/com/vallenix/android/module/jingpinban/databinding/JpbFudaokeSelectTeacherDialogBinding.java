/*
 * Holds typed references to the root ConstraintLayout and the single RecyclerView of the
 * jpb_fudaoke_select_teacher_dialog layout. Both inflate overloads end in bind, and callers with a
 * view that is already inflated can call bind directly. bind looks the list up by id and throws a
 * NullPointerException naming that id when it is absent, so a returned binding never holds a null
 * field.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbFudaokeSelectTeacherDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public JpbFudaokeSelectTeacherDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbFudaokeSelectTeacherDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path below, with id
        // still holding the resource id that was not found.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new JpbFudaokeSelectTeacherDialogBinding((ConstraintLayout) rootView, recyclerView);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name, so the
        // exception message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbFudaokeSelectTeacherDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbFudaokeSelectTeacherDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for root. Attaching is
        // left to addView below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_fudaoke_select_teacher_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
