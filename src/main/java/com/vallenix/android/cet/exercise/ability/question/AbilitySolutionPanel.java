/*
 * Panel shown below an answered question: it displays the correct answer and, when it differs, the
 * user's answer as coloured HTML, the UBB solution text in a scrolling area, and a next button.
 * init inflates the layout and binds the views through ButterKnife before wiring the button, so
 * setters work only after init has run. Taps on the button reach the registered
 * OnNextClickListener.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.QuestionUtils;

public class AbilitySolutionPanel extends FbFrameLayout {

    @BindView(R.id.solution_content_layout)
    public NestedScrollView contentLayout;
    @BindView(R.id.solution_correct_option)
    public TextView answerView;
    @BindView(R.id.solution_content)
    public UbbView solutionContent;
    @BindView(R.id.next_btn)
    public TextView nextBtn;

    public OnNextClickListener listener;

    public AbilitySolutionPanel(Context context) {
        super(context);
    }

    public AbilitySolutionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbilitySolutionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.cet_exercise_ability_solution_panel, this);
        ButterKnife.bind(this);
        // Wired after bind, because nextBtn is null until ButterKnife assigns it.
        nextBtn.setOnClickListener(this::onNextButtonClick);
    }

    public void setNextBtn(String text) {
        nextBtn.setText(text);
    }

    public void setContentHidden(boolean hidden) {
        // GONE rather than INVISIBLE, so the hidden content takes no space.
        contentLayout.setVisibility(hidden ? GONE : VISIBLE);
    }

    @SensorsDataInstrumented
    private void onNextButtonClick(View v) {
        // With no listener set, a tap is only tracked.
        if (listener != null) {
            listener.onNextClick();
        }
        // The tap is recorded for SensorsData analytics after the callback, whether or not a
        // listener handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setAnswer(Question question, Answer userAnswer) {
        // Both answers go through the same formatter, so identical choices give identical strings
        // and the user line is left out.
        String correctAnswerStr = formatChoice(question, question.getCorrectAnswer());
        String userAnswerStr = formatChoice(question, userAnswer);
        answerView.setText(Html.fromHtml(buildAnswerHtml(correctAnswerStr, userAnswerStr)));
    }

    public void setSolution(Solution solution) {
        solutionContent.setUbb(solution.solution);
    }

    public final String buildAnswerHtml(String correctAnswer, String userAnswer) {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("正确答案：<font color='#15D6A6'>%s</font>", correctAnswer));
        // E.g. correct "B" and user "B" give one line; an answer that formats to "" still differs
        // from a correct "B", so the user line shows with an empty value.
        if (!userAnswer.equals(correctAnswer)) {
            builder.append(String.format("<br/>你的答案：<font color='#FF595A'>%s</font>", userAnswer));
        }
        return builder.toString();
    }

    /**
     * Reads the choice as an index into the option labels from QuestionUtils, e.g. choice "2" with
     * four options gives choices[2]; an index at or beyond the option count, or an answer that is
     * not a ChoiceAnswer (null included), gives "".
     */
    public static String formatChoice(Question question, Answer answer) {
        StringBuilder sb = new StringBuilder();
        ChoiceAnswer choiceAnswer = null;
        String[] choices = QuestionUtils.getOptions(question);
        if (answer instanceof ChoiceAnswer) {
            choiceAnswer = (ChoiceAnswer) answer;
            int index = Integer.parseInt(choiceAnswer.getChoice());
            if (index < choices.length) {
                sb.append(choices[index]);
            }
        }

        return sb.toString();
    }

    public void setListener(OnNextClickListener listener) {
        this.listener = listener;
    }

    public interface OnNextClickListener {
        void onNextClick();
    }
}
