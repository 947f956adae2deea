/*
 * Holds direct references to the views of the exercise-group layout so callers reach them as final
 * fields. Both inflate overloads build the tree from R.layout.jpb_evaluation_home_exercise_group
 * and pass its root to bind. bind looks up six required children by ID before it calls the
 * constructor. A missing child stops bind with an exception naming that ID, so an instance
 * returned by bind always has every field filled.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationHomeExerciseGroupBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView finishedCount;

    @NonNull
    public final ShadowLinearLayout status;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView totalCount;

    /**
     * Found under R.id.title_label, an ID that does not follow the field name.
     */
    @NonNull
    public final ShadowView labelView;

    /**
     * Only stores the references and checks none of them; bind is where presence and type are
     * verified.
     */
    public JpbEvaluationHomeExerciseGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView finishedCount,
            @NonNull ShadowLinearLayout status, @NonNull TextView title, @NonNull RecyclerView list,
            @NonNull TextView totalCount, @NonNull ShadowView labelView) {
        this.rootView = rootView;
        this.finishedCount = finishedCount;
        this.status = status;
        this.title = title;
        this.list = list;
        this.totalCount = totalCount;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbEvaluationHomeExerciseGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout root's layout_ attributes get no LayoutParams until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbEvaluationHomeExerciseGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent instead of the layout root that bind needs; parent still supplies the
        // LayoutParams.
        View root = inflater.inflate(R.layout.jpb_evaluation_home_exercise_group, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbEvaluationHomeExerciseGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Lookups run in this fixed order. If exercise_list and title_label are both missing, id
        // holds exercise_list when the block is left, and only that ID is reported.
        missingId: {
            id = R.id.exercise_finished_count;
            // Each cast assumes the ID belongs to a view of the declared type; any other type
            // throws ClassCastException instead of the missing-view error.
            TextView finishedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finishedCount == null) {
                break missingId;
            }

            id = R.id.exercise_group_status;
            ShadowLinearLayout status = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.exercise_group_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.exercise_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.exercise_total_count;
            TextView totalCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalCount == null) {
                break missingId;
            }

            id = R.id.title_label;
            ShadowView labelView = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            return new JpbEvaluationHomeExerciseGroupBinding((ConstraintLayout) rootView, finishedCount, status, title,
                    list, totalCount, labelView);
        }
        // getResourceName gives the full package:id/name form, for example ending in
        // id/exercise_group_status when only the status view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
