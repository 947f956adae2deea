/*
 * Shows a writing question's stored written answer as plain text, with the question input bar
 * hidden. The fragment inflates its layout, hides the input bar and three of its input controls,
 * and adds a WritingAnswerRenderer's container to the content layout. It re-renders that container
 * whenever the stored answer for the current question changes. The renderer reports either its
 * container or null through notifyView, depending on whether there is text to show.
 */
package com.vallenix.android.question.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.CallbackRender;
import com.vallenix.android.question.common.view.QuestionViewUtils;

import unnamed.ViewHelper;
import unnamed.CollectionUtils;

@Deprecated
public class KeyWordWritingFragment extends BaseQuestionFragment {
    @BindView(R.id.question_input_bar)
    public View inputBar;
    @BindView(R.id.input_status)
    public TextView inputStatusView;
    @BindView(R.id.writing_fragment_content)
    public LinearLayout rootView;

    public boolean inputEnabled = true;
    /**
     * && binds tighter than ||, so this is true for a sheet of type 176 or, failing that, for a
     * question of type 90. question is read only when the sheet test fails, and it must then be
     * non-null.
     */
    public static boolean isWritingQuestion(Sheet sheet, Question question) {
        return sheet != null && sheet.getType() == 176
                || question.getType() == 90;
    }

    @Override
    public void onViewInitialized(){
        super.onViewInitialized();
        inputBar.setVisibility(View.GONE);
        new ViewHelper(inputBar)
                .setVisibility(R.id.input_speech, View.GONE)
                .setVisibility(R.id.input_camera, View.GONE)
                .setVisibility(R.id.input_smartpen, View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shown answer follows the stored one while the view lives (as the split twin observes it).
        WritingAnswerRenderer answerRenderer = new WritingAnswerRenderer(getContext());
        rootView.addView(answerRenderer.createView());
        // Observation is tied to the view's lifecycle owner, so updates stop when the view is
        // destroyed. A null user answer renders as no answer.
        presenter.getSettings().getAnswerLiveData(questionId).observe(getViewLifecycleOwner(),
                userAnswer -> answerRenderer.render(getContext(), userAnswer == null ? null : userAnswer.getAnswer()));
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.question_common_writing_fragment, parent, false);
    }

    @Override
    public LinearLayout getContentLayout() {
        return rootView;
    }

    public static class WritingAnswerRenderer extends CallbackRender {
        /**
         * One container is reused for every render, and createView returns this same instance each
         * time.
         */
        public final FrameLayout container;

        public WritingAnswerRenderer(Context context) {
            container = new FrameLayout(context);
        }
        public void render(Context context, Answer answer) {
            // A null context leaves both the container and its listeners untouched.
            if (context == null) {
                return;
            }
            if (!(answer instanceof WritingAnswer)) {
                // Non-writing answers and empty text report null without clearing the container,
                // so its previous text view stays inside it.
                notifyView(null);
                return;
            }
            WritingAnswer writingAnswer = (WritingAnswer) answer;
            if (CollectionUtils.isEmptyString(writingAnswer.getAnswer())) {
                notifyView(null);
                return;
            }
            TextView contentView = QuestionViewUtils.createContentTextView(context);
            contentView.setText(writingAnswer.getAnswer());
            // Removing the old text view first keeps the container to at most one child.
            container.removeAllViews();
            container.addView(contentView);

            notifyView(container);
        }

        @Override
        public View createView() {
            return container;
        }
    }
}
