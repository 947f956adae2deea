/*
 * Builds a text view that states the correct answer to a question and, when the user answered it
 * wrongly, the user's answer too. Each part is colored with the correct or incorrect solution
 * color. createView returns null when there is nothing to show, so callers must handle a missing
 * view.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;

public class AnswerSolutionView extends AbstractBaseComponent {
    public Context context;
    public int questionType;
    public Answer userAnswer;
    public Answer correctAnswer;
    public UbbView.SelectionListener ubbCallback;
    public ScrollView scrollView;

    public AnswerSolutionView(Context context, int questionType, Answer userAnswer, Answer correctAnswer) {
        this(context, questionType, userAnswer, correctAnswer, null, null);
    }

    public AnswerSolutionView(Context context, int questionType, Answer userAnswer, Answer correctAnswer, UbbView.SelectionListener ubbCallback, ScrollView scrollView) {
        this.context = context;
        this.questionType = questionType;
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.ubbCallback = ubbCallback;
        this.scrollView = scrollView;
    }

    @Override
    public View createView() {
        // Without a correct answer there is no solution line at all.
        if (correctAnswer == null) {
            return null;
        }
        // Subjective question types join multiple answer parts with a comma, while other types
        // join them with no separator.
        String separator = QuestionTypes.isSubjectiveType(questionType) ? "," : "";
        String solution = AnswerStatusUtils.formatAnswer(questionType, correctAnswer, separator);
        if (CollectionUtils.isEmpty(solution)) {
            return null;
        }
        TextView tv = QuestionViews.createContentTextView(context);
        // set text
        SpannableString span;
        // The two-part sentence is used only for an answered, wrong reply. A null, unanswered or
        // correct reply falls through to the sentence that gives only the correct answer.
        if (userAnswer != null && userAnswer.isAnswered()
                && !userAnswer.isCorrect(correctAnswer)) {
            String answer = AnswerStatusUtils.formatAnswer(questionType, userAnswer, separator);
            // Span offsets come from the fixed prefix lengths. With solution AB and answer C the
            // text has 15 characters and the prefix is 5 long, so AB is colored over [5, 7) and C
            // starts at 5 + 2 + 6 = 13.
            span = new SpannableString(String.format("正确答案是%s，你的答案是%s。", solution, answer));
            // set color
            span.setSpan(new ForegroundColorSpan(context.getResources().
                            getColor(R.color.option_solution_bg_correct)), "正确答案是".length(),
                    "正确答案是".length() + solution.length(),
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            // Ending at span.length() - 1 leaves the closing full stop uncolored, here and in the
            // single-answer branch.
            span.setSpan(new ForegroundColorSpan(context.getResources().
                            getColor(R.color.option_solution_bg_incorrect)), "正确答案是".length() + solution.length() + "，你的答案是".length(),
                    span.length() - 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            span = new SpannableString(String.format("正确答案是%s。", solution));
            span.setSpan(new ForegroundColorSpan(context.getResources().
                            getColor(R.color.option_solution_bg_correct)), "正确答案是".length(),
                    span.length() - 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(span);
        return tv;
    }
}
