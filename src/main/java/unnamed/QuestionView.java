package unnamed;

import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionSummary;

import java.util.List;

/**
 * The live question card as its presenters drive it (QuestionComponent shows it,
 * PkAwareQuestionView wraps it during a PK): the question with its options, the user's answer, and
 * the answer summary.
 */
public interface QuestionView {

    void showAnswerSummary(Question question, QuestionSummary.AnswerSummary answerSummary, List<Integer> myAnswer);

    void hideAnswerSummary();

    void setQuestion(Question question, List<Integer> myAnswer);

    void resetQuestion();

    void showQuestion(Question question);
}
