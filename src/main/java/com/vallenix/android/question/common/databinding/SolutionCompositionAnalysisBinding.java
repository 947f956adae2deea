/*
 * Binds the solution_composition_analysis layout, a ConstraintLayout holding a content TextView
 * and a RecyclerView of labels, to typed fields. bind resolves viewContent and then viewLabels,
 * and throws with the first missing ID. The inflate overloads build the tree and delegate to bind.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionCompositionAnalysisBinding implements RootViewProvider {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final RecyclerView labelsList;
    @NonNull
    public final ConstraintLayout rootView;

    public SolutionCompositionAnalysisBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.contentText = textView;
        this.labelsList = recyclerView;
    }

    @NonNull
    public static SolutionCompositionAnalysisBinding bind(@NonNull View view) {
        // The IDs and field names differ: viewContent fills contentText and viewLabels fills
        // labelsList.
        int id2 = R.id.viewContent;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id2);
        if (textView != null) {
            id2 = R.id.viewLabels;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id2);
            if (recyclerView != null) {
                // The root cast expects a ConstraintLayout; findChildViewById searches below the
                // root, so contentText and labelsList are never the root itself.
                return new SolutionCompositionAnalysisBinding((ConstraintLayout) view, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SolutionCompositionAnalysisBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SolutionCompositionAnalysisBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Because attachToRoot is false, a given parent only supplies layout params. The optional
        // addView then attaches the view, and bind always receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.solution_composition_analysis, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
