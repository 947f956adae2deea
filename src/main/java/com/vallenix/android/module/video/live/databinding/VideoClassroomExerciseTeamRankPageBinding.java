/*
 * Wraps the team rank page layout, whose root view is itself a TableLayout, and exposes that one
 * object twice: as rootView and as table. Both inflate overloads end in bind. That TableLayout is
 * the container type for the TableRow root that VideoClassroomExerciseTeamRankRowBinding inflates.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class VideoClassroomExerciseTeamRankPageBinding implements RootViewProvider {
    @NonNull
    public final TableLayout rootView;
    @NonNull
    public final TableLayout table;

    @NonNull
    @Override // unnamed.RootViewProvider
    public TableLayout getRoot() {
        return this.rootView;
    }

    public VideoClassroomExerciseTeamRankPageBinding(@NonNull TableLayout rootView, @NonNull TableLayout table) {
        this.rootView = rootView;
        this.table = table;
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater builds layout params for it. Attaching is left
        // to the next step, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.video_classroom_exercise_team_rank_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankPageBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup is done, so the root must be the TableLayout or this cast throws
        // ClassCastException. After it, table and rootView are the same object.
        TableLayout tableLayout = (TableLayout) rootView;
        return new VideoClassroomExerciseTeamRankPageBinding(tableLayout, tableLayout);
    }
}
