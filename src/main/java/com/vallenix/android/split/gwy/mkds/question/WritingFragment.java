/*
 * Shows a writing answer page whose input is enabled only while the shared exam view model's
 * status is 20, following each status change through LiveData.
 */
package com.vallenix.android.split.gwy.mkds.question;

import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.split.question.common.fragment.BaseWritingFragment;

public class WritingFragment extends BaseWritingFragment {
    public static WritingFragment newInstance(long questionId, String solvingTip) {
        WritingFragment fragment = new WritingFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, solvingTip));
        return fragment;
    }

    @Override
    public void bindAnswer(LinearLayout container, Question question, Answer answer) {
        super.bindAnswer(container, question, answer);
        // The cast requires the fragment's exercise context to be the exam's ExerciseViewModel.
        ExerciseViewModel viewModel = (ExerciseViewModel) this.exerciseContext;
        viewModel.statusLiveData.observe(this, code -> updateEditableState((int) code));
        // Applies the current status right away during binding, before any observer delivery.
        if (viewModel.statusLiveData.getValue() != null) {
            updateEditableState(viewModel.statusLiveData.getValue().intValue());
        }
    }

    public final void updateEditableState(int status) {
        // Any other status, including the preview status 13, disables editing.
        setAnswerEnabled(20 == status);
    }
}
