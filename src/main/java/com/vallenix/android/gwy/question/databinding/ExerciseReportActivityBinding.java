/*
 * Collects the views of the exercise_report_activity layout: a QuestionReportBgView background, a
 * bottom FrameLayout, a RecyclerView, a TitleBar and its FrameLayout wrapper, all under a
 * ConstraintLayout root. inflate builds the tree and forwards its root to bind, which resolves the
 * five children in a fixed order. bind returns one holder, or throws NullPointerException naming
 * the first id it failed to find. Each child is searched from the root, so the TitleBar may sit
 * inside its wrapper or beside it.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.exercise.report.QuestionReportBgView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseReportActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final QuestionReportBgView bgContainer;

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FrameLayout titleBarWrapper;

    public ExerciseReportActivityBinding(@NonNull ConstraintLayout root, @NonNull QuestionReportBgView bgContainer, @NonNull FrameLayout bottomBar, @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull FrameLayout titleBarWrapper) {
        this.root = root;
        this.bgContainer = bgContainer;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.titleBarWrapper = titleBarWrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExerciseReportActivityBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.bg_container;
            // The cast requires the view under bg_container to be a QuestionReportBgView or a
            // subclass of it.
            QuestionReportBgView bgContainer = (QuestionReportBgView) ViewBindings.findChildViewById(view, id);
            if (bgContainer == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            FrameLayout bottomBar = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bottomBar == null) {
                break missingId;
            }

            // The id is spelled recycler_View with a capital V, and a layout must use that exact
            // spelling for this lookup to match.
            id = R.id.recycler_View;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_wrapper;
            FrameLayout titleBarWrapper = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (titleBarWrapper == null) {
                break missingId;
            }

            // Constructor arguments follow the lookup order, with the root cast to
            // ConstraintLayout passed first.
            return new ExerciseReportActivityBinding((ConstraintLayout) view, bgContainer, bottomBar, recyclerView, titleBar, titleBarWrapper);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes the root's layout params. Attaching is done by addView
        // when attachToParent is true, which needs parent non-null.
        View root = inflater.inflate(R.layout.exercise_report_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
