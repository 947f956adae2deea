/*
 * Answer card for the classroom exercise screen, built by newKeTangInstance with the default
 * arguments. The submit button first follows the parent card's rules. It then follows the
 * activity's KeTangSubmitViewModel: if submitted, the button shows as submitted and is disabled;
 * otherwise it is labelled for submitting.
 */
package com.vallenix.android.split.gwy.question.exercise.ketang;

import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment;
import com.vallenix.android.split.question.common.answercard.QuestionAnswerCardFragment;

public class KeTangAnswerCardFragment extends AnswerCardFragment {
    public static KeTangAnswerCardFragment newKeTangInstance(boolean isViewMode) {
        KeTangAnswerCardFragment fragment = new KeTangAnswerCardFragment();
        fragment.setArguments(QuestionAnswerCardFragment.createDefaultArguments(isViewMode));
        return fragment;
    }

    @Override
    public void refreshSubmitButton() {
        super.refreshSubmitButton();
        // No factory is passed, so this returns the instance already made through
        // KeTangSubmitViewModel.Factory, as KeTangQuestionActivity does in onCreate.
        KeTangSubmitViewModel sumbitViewModel = new ViewModelProvider(requireActivity())
                .get(KeTangSubmitViewModel.class);
        if (sumbitViewModel.isSubmitted()) {
            titleView.setText("已提交");
            titleView.setEnabled(false);
            titleView.setBackgroundColor(Color.parseColor("#B1C4F6"));
        } else {
            titleView.setText("提交");
        }
    }
}
