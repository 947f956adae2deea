/*
 * Binds the jpb_master_teacher_content_fragment layout, whose root is itself a RecyclerView with
 * no child views to look up. bind only checks that the given view is non-null and casts it, and
 * both inflate overloads end in bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbMasterTeacherContentFragmentBinding implements RootViewProvider {
    @NonNull
    public final RecyclerView rootView;

    public JpbMasterTeacherContentFragmentBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbMasterTeacherContentFragmentBinding bind(@NonNull View rootView) {
        // An explicit null check replaces the per-id lookups, since the root is the binding's only
        // view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException rather than producing a
        // binding.
        return new JpbMasterTeacherContentFragmentBinding((RecyclerView) rootView);
    }

    @NonNull
    public static JpbMasterTeacherContentFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbMasterTeacherContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_master_teacher_content_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
