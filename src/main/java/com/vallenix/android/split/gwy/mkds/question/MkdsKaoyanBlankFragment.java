/*
 * Exam-style blank question page that turns its answer input on or off from the exercise status.
 * It follows that status through the shared ExerciseViewModel.
 */
package com.vallenix.android.split.gwy.mkds.question;

import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.split.question.common.fragment.KaoyanBlankFragment;

public class MkdsKaoyanBlankFragment extends KaoyanBlankFragment {

    /**
     * The question id and title travel in arguments built by the base question fragment.
     */
    public static MkdsKaoyanBlankFragment newInstance(long questionId, String title) {
        MkdsKaoyanBlankFragment fragment = new MkdsKaoyanBlankFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, title));
        return fragment;
    }

    @Override
    public void bindAnswer(LinearLayout linearLayout, Question question, Answer answer) {
        super.bindAnswer(linearLayout, question, answer);
        // The exercise context must be an ExerciseViewModel. Observing with the fragment as owner
        // follows later status changes, and the immediate call applies any value already posted so
        // the input is correct from binding.
        ExerciseViewModel mkdsController = (ExerciseViewModel) exerciseContext;
        mkdsController.statusLiveData.observe(this, this::onStatusChanged);
        if (mkdsController.statusLiveData.getValue() != null) {
            onStatusChanged(mkdsController.statusLiveData.getValue());
        }
    }

    // Answering is only possible while the jam status is 20
    public final void onStatusChanged(int status) {
        setAnswerEnabled(20 == status);
    }
}
