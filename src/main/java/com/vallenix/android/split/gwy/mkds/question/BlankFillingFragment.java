/*
 * Blank-filling question page that enables or disables its answer input from the shared exercise
 * status. It re-applies the status whenever the status changes.
 */
package com.vallenix.android.split.gwy.mkds.question;

import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.fragment.BaseBlankFillingFragment;
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment;

public class BlankFillingFragment extends BaseBlankFillingFragment {

    @Override
    public void bindAnswer(LinearLayout linearLayout, Question question, Answer answer) {
        super.bindAnswer(linearLayout, question, answer);
        // The exercise context must be an ExerciseViewModel. The observer uses the fragment itself
        // as the lifecycle owner, and the explicit call applies any status already posted as soon
        // as the answer is bound.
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

    /**
     * Arguments carry the question id and title in the base class's layout.
     */
    public static BlankFillingFragment newInstance(long questionId, String title) {
        BlankFillingFragment fragment = new BlankFillingFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, title));
        return fragment;
    }
}
