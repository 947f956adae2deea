/*
 * Binds the video_classroom_exercise_group_rank_group_column_name layout: a ConstraintLayout root
 * holding three TextViews with ids correct_count_column, elapse_time_column and name_column.
 * inflate creates the layout and bind finds the three columns. bind returns an instance only when
 * all three exist and otherwise throws with the missing id's name.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseGroupRankGroupColumnNameBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three TextView fields are final, so they are set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final TextView correctCountColumn;

    @NonNull
    public final TextView elapseTimeColumn;

    @NonNull
    public final TextView nameColumn;

    public VideoClassroomExerciseGroupRankGroupColumnNameBinding(@NonNull ConstraintLayout rootView,
                                                                 @NonNull TextView correctCountColumn,
                                                                 @NonNull TextView elapseTimeColumn,
                                                                 @NonNull TextView nameColumn) {
        this.rootView = rootView;
        this.correctCountColumn = correctCountColumn;
        this.elapseTimeColumn = elapseTimeColumn;
        this.nameColumn = nameColumn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupColumnNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate never attaches during inflation. When attachToParent is true it calls parent.addView
     * itself, so parent must be non-null in that case.
     */
    @NonNull
    public static VideoClassroomExerciseGroupRankGroupColumnNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_group_rank_group_column_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupColumnNameBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order correct_count_column, elapse_time_column, name_column. id is
        // overwritten before each lookup, so the throw after the block reports the first absent
        // view. For example, it reports elapse_time_column if the first column exists and the
        // second does not.
        missingId: {
            id = R.id.correct_count_column;
            TextView correctCountColumn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctCountColumn != null) {
                id = R.id.elapse_time_column;
                TextView elapseTimeColumn = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (elapseTimeColumn != null) {
                    id = R.id.name_column;
                    TextView nameColumn = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nameColumn != null) {
                        // The root itself is cast to ConstraintLayout, and any other root type
                        // throws ClassCastException.
                        return new VideoClassroomExerciseGroupRankGroupColumnNameBinding(
                                (ConstraintLayout) rootView,
                                correctCountColumn,
                                elapseTimeColumn,
                                nameColumn);
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
