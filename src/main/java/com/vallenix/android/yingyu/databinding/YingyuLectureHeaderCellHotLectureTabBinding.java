/*
 * Binds the yingyu_lecture_header_cell_hot_lecture_tab layout, exposing a plan title text, a
 * RecyclerView and the ConstraintLayout root, which appears as both rootLayout and
 * containerLayout. inflate builds the layout and calls bind. bind looks up planTitleView and then
 * recyclerView, and throws naming the first of them that is missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderCellHotLectureTabBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView planTitleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * bind fills this with the root view, so it is the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public YingyuLectureHeaderCellHotLectureTabBinding(@NonNull ConstraintLayout rootLayout,
                                                       @NonNull TextView planTitleView,
                                                       @NonNull RecyclerView recyclerView,
                                                       @NonNull ConstraintLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.planTitleView = planTitleView;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuLectureHeaderCellHotLectureTabBinding bind(@NonNull View view) {
        // Kept in step with the current search. If planTitleView is found but recyclerView is not,
        // the break leaves id at recyclerView and the error names it.
        int id;
        missingId:
        {
            id = R.id.planTitleView;
            TextView planTitleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (planTitleView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root passed in is cast twice, once per argument. It must be a ConstraintLayout
            // or the first cast throws.
            return new YingyuLectureHeaderCellHotLectureTabBinding((ConstraintLayout) view,
                    planTitleView,
                    recyclerView,
                    (ConstraintLayout) view
            );
        }
        // getResourceName makes the message show the id's full name.
        String res1Name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res1Name));
    }

    @NonNull
    public static YingyuLectureHeaderCellHotLectureTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no layout params come from a container.
        return inflate(inflater,null,false);
    }

    @NonNull
    public static YingyuLectureHeaderCellHotLectureTabBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // The inflater is told not to attach, so it returns the tab layout's own root for bind.
        // Adding to parent is done next and needs a non-null parent.
        View view = inflater.inflate(R.layout.yingyu_lecture_header_cell_hot_lecture_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
