/*
 * Shows one recite-mode solution, read from the controller that the hosting ReciteExerciseActivity
 * supplies through getOrCreateViewModel. If the question is already loaded, it is shown at once
 * with its cached answer. Otherwise the fragment observes the controller's answers LiveData and
 * shows the question when loading succeeds.
 */
package com.vallenix.android.split.gwy.question.exercise.recite;

import androidx.fragment.app.Fragment;

import com.vallenix.android.split.question.common.data.Solution;

import unnamed.ResourceStatus;
import unnamed.BaseAnswerController;

public class ReciteQuestionFragment extends BaseQuestionFragment {

    @Override
    public void setupData() {
        BaseAnswerController controller = createController();
        if (controller.getQuestion(solutionId) != null) {
            showSolution((Solution) controller.getQuestion(solutionId), controller.getOptionCache().getAnswers().get(solutionId));
        } else {
            // Observing with the fragment as owner ties the callback to the fragment's lifecycle.
            controller.getAnswersLiveData().observe(this,
                    listener -> ReciteQuestionFragment.this.onSolutionReady(listener));
        }
    }

    @Override
    public BaseAnswerController createController() {
        // Casts the host activity, so this fragment only works inside ReciteExerciseActivity.
        return ((ReciteExerciseActivity) getActivity()).getOrCreateViewModel();
    }

    private void onSolutionReady(ResourceStatus listener) {
        // Statuses other than success are ignored, so nothing is shown until a later success
        // arrives.
        if (listener.isSuccess()) {
            showSolution((Solution) controller.getQuestion(solutionId), controller.getOptionCache().getAnswers().get(solutionId));
        }
    }

    public static Fragment newInstance(String tiCourse, long solutionId, String solutionTitle) {
        Fragment fragment = new ReciteQuestionFragment();
        fragment.setArguments(buildArguments(tiCourse, solutionId, solutionTitle));
        return fragment;
    }
}
