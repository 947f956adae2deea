/*
 * Holds one page of the statistics pager: the constructor passes the parent and the binding class
 * to BindingViewHolder, and bind forwards one QuestionStatistics to the StatisticsQuestionItemView
 * in that binding.
 */
package com.vallenix.android.module.video.live.play.components.classroom.exercise.statistics.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseStatisticsQuestionViewHolderBinding;

import unnamed.BindingViewHolder;

public class QuestionViewHolder2 extends BindingViewHolder<VideoClassroomExerciseStatisticsQuestionViewHolderBinding> {
    public QuestionViewHolder2(@NonNull ViewGroup parent) {
        super(parent, VideoClassroomExerciseStatisticsQuestionViewHolderBinding.class);
    }

    public void bind(final StatisticsQuestionItemView.QuestionStatistics questionStatistics) {
        binding.itemView.bind(questionStatistics);
    }
}
