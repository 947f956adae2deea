/*
 * Binds the team exercise note dialog, a FrameLayout holding a CircleProgressBar, four
 * RoundCornerButtons and an ImageView, either by inflating its layout or by binding an existing
 * root. bind resolves the six children in a fixed order and builds the instance only when all are
 * present. The constructor simply stores the references, so every field is final and never
 * reassigned.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ui.CircleProgressBar;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseTeamExerciseNoteDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleProgressBar counter;

    /**
     * counterTime, questionCount, teamName and timeLimit all have the RoundCornerButton type, so
     * mixing them up would still compile. Only the ID used in bind ties each field to its view.
     */
    @NonNull
    public final RoundCornerButton counterTime;

    @NonNull
    public final RoundCornerButton questionCount;

    @NonNull
    public final RoundCornerButton teamName;

    @NonNull
    public final RoundCornerButton timeLimit;

    @NonNull
    public final ImageView top;

    public VideoClassroomExerciseTeamExerciseNoteDialogBinding(@NonNull FrameLayout rootView, @NonNull CircleProgressBar counter, @NonNull RoundCornerButton counterTime, @NonNull RoundCornerButton questionCount, @NonNull RoundCornerButton teamName, @NonNull RoundCornerButton timeLimit, @NonNull ImageView top) {
        this.rootView = rootView;
        this.counter = counter;
        this.counterTime = counterTime;
        this.questionCount = questionCount;
        this.teamName = teamName;
        this.timeLimit = timeLimit;
        this.top = top;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseTeamExerciseNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseTeamExerciseNoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_team_exercise_note_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks for counter, counterTime, questionCount, teamName, timeLimit and top in that order,
     * and returns only if all six exist.
     */
    @NonNull
    public static VideoClassroomExerciseTeamExerciseNoteDialogBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with the missing view's ID in id.
        int id;
        missingId: {
            id = R.id.counter;
            CircleProgressBar counter = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.counter_time;
            RoundCornerButton counterTime = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (counterTime == null) {
                break missingId;
            }

            id = R.id.question_count;
            RoundCornerButton questionCount = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (questionCount == null) {
                break missingId;
            }

            // Example: if counter, counterTime and questionCount are found but teamName is absent,
            // the break leaves id equal to R.id.team_name and the exception names team_name.
            id = R.id.team_name;
            RoundCornerButton teamName = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.time_limit;
            RoundCornerButton timeLimit = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (timeLimit == null) {
                break missingId;
            }

            id = R.id.top;
            ImageView top = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // The FrameLayout cast runs after the lookups, so a root of another type throws
            // ClassCastException only when every child was found.
            return new VideoClassroomExerciseTeamExerciseNoteDialogBinding((FrameLayout) rootView, counter, counterTime, questionCount, teamName, timeLimit, top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
