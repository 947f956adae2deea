/*
 * Binds the jpb_task_analysis_training_step_pager_view layout, whose ConstraintLayout root holds a
 * single RecyclerView found by id. The inflate methods end in bind, which returns the binding when
 * that RecyclerView exists and otherwise throws a NullPointerException naming it.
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

public final class JpbTaskAnalysisTrainingStepPagerViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView trainingSteps;

    public JpbTaskAnalysisTrainingStepPagerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView trainingSteps) {
        this.rootView = rootView;
        this.trainingSteps = trainingSteps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTaskAnalysisTrainingStepPagerViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskAnalysisTrainingStepPagerViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_task_analysis_training_step_pager_view, parent, false);
        // A true attachToParent needs a non-null parent, and the view is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskAnalysisTrainingStepPagerViewBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.training_steps;
            // The only lookup: if training_steps is absent, the break leads straight to the error
            // below.
            RecyclerView trainingSteps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (trainingSteps == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new JpbTaskAnalysisTrainingStepPagerViewBinding((ConstraintLayout) rootView,
                    trainingSteps);
        }
        // Here the id can only be training_steps, so the message always ends in id/training_steps.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
