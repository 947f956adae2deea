/*
 * Binds the R.layout.yingyu_tiku_exam_history layout: a ConstraintLayout root holding a TextView,
 * an ExamPapersIndicator, a FrameLayout and a RecyclerView. inflate creates the tree and calls
 * bind. bind looks up the four ids in order and either returns a binding holding them or throws
 * naming the first one that is missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.tiku.exam.ExamPapersIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuTikuExamHistoryBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ExamPapersIndicator examPapersIndicator;
    @NonNull
    public final FrameLayout loadingPanel;
    @NonNull
    public final RecyclerView recyclerView;

    public YingyuTikuExamHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyView, @NonNull ExamPapersIndicator examPapersIndicator, @NonNull FrameLayout loadingPanel, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.examPapersIndicator = examPapersIndicator;
        this.loadingPanel = loadingPanel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static YingyuTikuExamHistoryBinding bind(@NonNull View view) {
        // The lookup order is emptyView, examPapersIndicator, loadingPanel, recyclerView, and it
        // decides which missing id is reported. With loadingPanel absent, id is R.id.loadingPanel
        // when the exception is built, and recyclerView is never looked up.
        int id = R.id.emptyView;
        TextView emptyView = (TextView) ViewBindings.findChildViewById(view, id);
        if (emptyView != null) {
            id = R.id.examPapersIndicator;
            ExamPapersIndicator examPapersIndicator = (ExamPapersIndicator) ViewBindings.findChildViewById(view, id);
            if (examPapersIndicator != null) {
                id = R.id.loadingPanel;
                FrameLayout loadingPanel = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (loadingPanel != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // Casts the root to ConstraintLayout, so a layout with another root class
                        // fails here with a ClassCastException.
                        return new YingyuTikuExamHistoryBinding((ConstraintLayout) view, emptyView, examPapersIndicator, loadingPanel, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static YingyuTikuExamHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static YingyuTikuExamHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root for bind. If
        // attachToParent is true, viewGroup must then be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.yingyu_tiku_exam_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
