/*
 * Renders one question's solution inside the ability solution pager, with keypoints hidden and the
 * note section controlled by an argument flag. newInstance packs course, question, label, exercise
 * id and the key_show_note flag into the arguments. onAttach copies the flag into showNote, which
 * is then exposed through showNoteRenderFlag.
 */
package com.vallenix.android.cet.exercise.ability.solution;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.cet.exercise.solution.BaseSolutionFragment;
import com.vallenix.android.cet.exercise.solution.ExerciseSolutionFragment;
import com.vallenix.android.cet.exercise.solution.SolutionViewModel;

import java.util.List;

import unnamed.BaseItemView;
import unnamed.DimenUtils;
import unnamed.ExerciseSolutionViewModel;
import unnamed.ViewUtils3;

public class CommonSolutionFragment extends ExerciseSolutionFragment {
    /**
     * Stays false until onAttach reads the arguments; a missing Bundle leaves it false.
     */
    public boolean showNote = false;

    public static CommonSolutionFragment newInstance(String tiCourse, long exerciseId, long questionId, String index, boolean showNote) {
        CommonSolutionFragment solutionFragment = new CommonSolutionFragment();
        Bundle arguments = BaseSolutionFragment.newArgs(tiCourse, questionId, index);
        arguments.putLong("exercise.id", exerciseId);
        arguments.putBoolean("key_show_note", showNote);
        solutionFragment.setArguments(arguments);
        return solutionFragment;
    }

    @Override
    public boolean showKeypoints() {
        return false;
    }

    @Override
    public SolutionViewModel createSolutionViewModel() {
        // Scoped to the host activity, so every solution page shares one instance; the course
        // prefix is set again on each creation.
        SolutionViewModel viewModel = new ViewModelProvider(getFbActivity()).get(ExerciseSolutionViewModel.class);
        viewModel.setCoursePrefix(this.tiCourse);
        return viewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null)
            this.showNote = arguments.getBoolean("key_show_note");
    }

    @Override
    public void onItemsReady(@NonNull List<BaseItemView> components) {
        super.onItemsReady(components);
        // Takes the last component, which the list must contain, and gives its view 20 dp of
        // bottom padding when notes are shown.
        BaseItemView component = components.get(components.size() - 1);
        if (component != null && showNoteRenderFlag())
            ViewUtils3.setPaddingBottom(component.createView(), DimenUtils.dpToPx(20));
    }

    @Override
    public boolean showNoteRenderFlag() {
        return this.showNote;
    }
}
