/*
 * Binds six children of a per-question statistics item layout rooted in a ConstraintLayout: an
 * ImageView, four TextViews and a RecyclerView. Every inflation path leads to bind, which finds
 * each child by ID in a fixed order and raises NullPointerException naming the first one it cannot
 * find. The returned instance does not change after construction, because every field is final and
 * is set once in the constructor.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseStatisticsQuestionItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView answerResult;

    @NonNull
    public final TextView correctAnswer;

    @NonNull
    public final TextView myAnswer;

    @NonNull
    public final TextView questionIndex;

    /**
     * Only the RecyclerView itself is bound. No adapter or layout manager is attached in this
     * class, so it shows nothing until a caller sets them.
     */
    @NonNull
    public final RecyclerView questionOptions;

    @NonNull
    public final TextView questionUserCount;

    public VideoClassroomExerciseStatisticsQuestionItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView answerResult, @NonNull TextView correctAnswer, @NonNull TextView myAnswer, @NonNull TextView questionIndex, @NonNull RecyclerView questionOptions, @NonNull TextView questionUserCount) {
        this.rootView = rootView;
        this.answerResult = answerResult;
        this.correctAnswer = correctAnswer;
        this.myAnswer = myAnswer;
        this.questionIndex = questionIndex;
        this.questionOptions = questionOptions;
        this.questionUserCount = questionUserCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_statistics_question_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Search order is answerResult, correctAnswer, myAnswer, questionIndex, questionOptions,
     * questionUserCount, and the error names only the first absent view.
     */
    @NonNull
    public static VideoClassroomExerciseStatisticsQuestionItemViewBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with the missing view's ID in id.
        int id;
        missingId: {
            id = R.id.answer_result;
            ImageView answerResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (answerResult == null) {
                break missingId;
            }

            id = R.id.correct_answer;
            TextView correctAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswer == null) {
                break missingId;
            }

            id = R.id.my_answer;
            TextView myAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myAnswer == null) {
                break missingId;
            }

            id = R.id.question_index;
            TextView questionIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            // Example: if answer_result through question_index are found but this view is not, id
            // is R.id.question_options at the break, and questionUserCount is never looked up.
            id = R.id.question_options;
            RecyclerView questionOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (questionOptions == null) {
                break missingId;
            }

            id = R.id.question_user_count;
            TextView questionUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionUserCount == null) {
                break missingId;
            }

            // The root cast comes last, so a layout whose root is not a ConstraintLayout raises
            // ClassCastException only after every child was found.
            return new VideoClassroomExerciseStatisticsQuestionItemViewBinding((ConstraintLayout) rootView, answerResult, correctAnswer, myAnswer, questionIndex, questionOptions, questionUserCount);
        }
        // Labels and local variables live in separate namespaces in Java, so this String can share
        // the name missingId with the block label above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
