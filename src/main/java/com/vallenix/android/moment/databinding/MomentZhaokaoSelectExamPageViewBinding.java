/*
 * Binds the moment_zhaokao_select_exam_page_view layout, whose ConstraintLayout root holds a
 * single RecyclerView found under exam_list. The inflate overloads build the tree and delegate to
 * bind. bind returns the binding, or throws a NullPointerException naming the ID when the list is
 * absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoSelectExamPageViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView examList;

    public MomentZhaokaoSelectExamPageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView examList) {
        this.rootView = rootView;
        this.examList = examList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoSelectExamPageViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoSelectExamPageViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching. The explicit addView afterwards lets
        // the method return the layout root in both cases, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.moment_zhaokao_select_exam_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoSelectExamPageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.exam_list;
            RecyclerView examList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (examList == null) {
                break missingId;
            }

            // Reaching this line means exam_list was found; the root cast requires the layout root
            // to be a ConstraintLayout.
            return new MomentZhaokaoSelectExamPageViewBinding((ConstraintLayout) rootView, examList);
        }
        // getResourceName turns the numeric ID into its full resource name, a string ending in
        // id/exam_list, so the exception message names the view to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
