package unnamed;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.split.question.common.data.Solution;

/**
 * The cet English wrong/favourite practice pages' view model: the legacy practice store
 * (AnswerStateStore) under the names the cet pages use, shared by the pages of one activity.
 */
public class SolutionViewModel2 extends AnswerStateStore {

    /**
     * The paper question (its position in a paper) a solution stands for. The practice lists give
     * bare question ids with no paper, so there is none: the pages then show no paper index.
     */
    public EnglishQuestion getEnglishQuestion(long questionId) {
        return null;
    }

    public void saveUserAnswer(long questionId, UserAnswer userAnswer) {
        saveAnswer(questionId, userAnswer);
    }

    /** The question's marks, as the solution view's extra. */
    public Object getAnswerResult(long questionId) {
        return getExtra(questionId);
    }

    public Solution getLoadedSolution(long questionId) {
        return findSolution(questionId);
    }
}
