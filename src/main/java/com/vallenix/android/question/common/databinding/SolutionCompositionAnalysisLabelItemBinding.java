/*
 * Binds the solution_composition_analysis_label_item layout, a ConstraintLayout around a single
 * TextView, to typed fields. bind looks up viewLabelContent and throws naming that ID if it is
 * absent. The inflate overloads create the tree and delegate to bind.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionCompositionAnalysisLabelItemBinding implements RootViewProvider {
    @NonNull
    public final TextView labelContent;
    @NonNull
    public final ConstraintLayout rootView;

    public SolutionCompositionAnalysisLabelItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.labelContent = textView;
    }

    @NonNull
    public static SolutionCompositionAnalysisLabelItemBinding bind(@NonNull View view) {
        // With one required child, id2 never changes, so any failure message names
        // viewLabelContent.
        int id2 = R.id.viewLabelContent;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id2);
        if (textView != null) {
            // The text view is found below the root, never as the root, and the root itself must
            // be a ConstraintLayout for this cast.
            return new SolutionCompositionAnalysisLabelItemBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SolutionCompositionAnalysisLabelItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, leaving the caller to add the root to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SolutionCompositionAnalysisLabelItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.solution_composition_analysis_label_item, viewGroup, false);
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
