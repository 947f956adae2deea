/*
 * Choice question page whose answer input follows the exercise status held in the shared
 * ExerciseViewModel.
 */
package com.vallenix.android.split.gwy.mkds.question;

import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.fragment.BaseChoiceFragment;
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment;

public class ChoiceFragment extends BaseChoiceFragment {

    /**
     * Packs the question id and title with the base class's argument helper.
     */
    public static ChoiceFragment newInstance(long questionId, String title) {
        ChoiceFragment fragment = new ChoiceFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, title));
        return fragment;
    }

    @Override
    public void bindAnswer(LinearLayout linearLayout, Question question, Answer answer) {
        super.bindAnswer(linearLayout, question, answer);
        // Casting requires the exercise context to be an ExerciseViewModel. The direct call
        // applies the status already posted at bind time, and it is skipped while no status has
        // been posted yet.
        ExerciseViewModel exerciseViewModel = (ExerciseViewModel) exerciseContext;
        exerciseViewModel.statusLiveData.observe(this, this::onStatusChanged);
        if (exerciseViewModel.statusLiveData.getValue() != null) {
            onStatusChanged(exerciseViewModel.statusLiveData.getValue());
        }
    }

    // Answering is only possible while the jam status is 20
    public final void onStatusChanged(int status) {
        setAnswerEnabled(20 == status);
    }
}
