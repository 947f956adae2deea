package unnamed;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

/**
 * The index mark of a question in the split answer card: no answer, right (the answer matches the
 * question's correct answer) or wrong.
 */
public class QuestionModeHelper {

    public static QuestionIndexView.Mode getMode(Question question, Answer answer, Object extra) {
        if (answer == null || !answer.isDone()) {
            return QuestionIndexView.Mode.SOLUTION_NO_ANSWER;
        }
        Answer correctAnswer = question != null ? question.correctAnswer : null;
        return answer.isCorrect(correctAnswer)
                ? QuestionIndexView.Mode.SOLUTION_RIGHT
                : QuestionIndexView.Mode.SOLUTION_WRONG;
    }
}
