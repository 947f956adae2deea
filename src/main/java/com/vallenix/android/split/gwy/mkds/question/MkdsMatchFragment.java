/*
 * Matching question page that gates answering on the status held in the shared ExerciseViewModel.
 */
package com.vallenix.android.split.gwy.mkds.question;

import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.split.question.common.fragment.MatchFragment;

public class MkdsMatchFragment extends MatchFragment {

    @Override
    public void bindAnswer(LinearLayout linearLayout, Question question, Answer answer) {
        super.bindAnswer(linearLayout, question, answer);
        // The exercise context must be an ExerciseViewModel. Later changes arrive through the
        // observer, and a status posted before binding is applied at once; nothing happens while
        // the value is null.
        ExerciseViewModel controller = (ExerciseViewModel) exerciseContext;
        controller.statusLiveData.observe(this, this::onStatusChanged);
        if (controller.statusLiveData.getValue() != null) {
            onStatusChanged(controller.statusLiveData.getValue());
        }
    }

    // Answering is only possible while the jam status is 20
    public final void onStatusChanged(int status) {
        setAnswerEnabled(20 == status);
    }

    /**
     * Arguments hold the question id and title, built by the base question fragment.
     */
    public static MkdsMatchFragment newInstance(long questionId, String title) {
        MkdsMatchFragment fragment = new MkdsMatchFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, title));
        return fragment;
    }
}
