/*
 * Wraps a layout whose root is itself a StatisticsQuestionItemView, so binding needs no child
 * lookups and cannot fail on a missing view. rootView and itemView end up as the same object.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.play.components.classroom.exercise.statistics.dialog.StatisticsQuestionItemView;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class VideoClassroomExerciseStatisticsQuestionViewHolderBinding implements RootViewProvider {
    @NonNull
    public final StatisticsQuestionItemView rootView;

    /**
     * Alias of rootView: bind passes the same cast root for both constructor arguments.
     */
    @NonNull
    public final StatisticsQuestionItemView itemView;

    public VideoClassroomExerciseStatisticsQuestionViewHolderBinding(@NonNull StatisticsQuestionItemView rootView, @NonNull StatisticsQuestionItemView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public StatisticsQuestionItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsQuestionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsQuestionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_statistics_question_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsQuestionViewHolderBinding bind(@NonNull View rootView) {
        // A null root is rejected up front with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other view type throws ClassCastException here. This binding has no
        // missing-ID error path.
        StatisticsQuestionItemView itemView = (StatisticsQuestionItemView) rootView;

        return new VideoClassroomExerciseStatisticsQuestionViewHolderBinding(itemView, itemView);
    }
}
