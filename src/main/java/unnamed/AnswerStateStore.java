package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.view.OptionButton;

import java.util.HashMap;
import java.util.Map;

/**
 * The legacy practice pages' view model, shared by the pages of one activity: the solutions (loaded
 * as SolutionBatchLoader loads them) with the answers given on this screen and each question's
 * option marks, by question id. A question with no answer yet gives a null answer.
 */
public class AnswerStateStore extends SolutionBatchLoader {

    public final Map<Long, UserAnswer> userAnswers = new HashMap<>();

    public final Map<Long, OptionButton.QuestionState[]> optionStates = new HashMap<>();

    @Override
    public UserAnswer getUserAnswer(long questionId) {
        return userAnswers.get(questionId);
    }

    public void saveAnswer(long questionId, UserAnswer userAnswer) {
        userAnswers.put(questionId, userAnswer);
    }

    public OptionButton.QuestionState[] getOptionStates(long questionId) {
        return optionStates.get(questionId);
    }

    public void setOptionStates(long questionId, OptionButton.QuestionState[] states) {
        optionStates.put(questionId, states);
    }

    /** The option marks, as the index view's extra. */
    @Override
    public Object getExtra(long questionId) {
        return optionStates.get(questionId);
    }

    public Object getQuestionState(long questionId) {
        return getExtra(questionId);
    }

    /** The solution if already loaded, else null. */
    public Solution findSolution(long questionId) {
        return getSolution(questionId);
    }

    public MutableLiveData<Solution> solutionLiveData(long questionId) {
        return getSolutionLiveData(questionId);
    }

    public void loadSolution(long questionId) {
        prefetch(questionId);
    }

    /** Drops the question from the pages' keys with its answer and marks. */
    public void removeQuestion(long questionId) {
        removeKey(questionId);
        userAnswers.remove(questionId);
        optionStates.remove(questionId);
    }

    /** Clears every answer and mark, so the pages can be done again. */
    public void reset() {
        userAnswers.clear();
        optionStates.clear();
    }
}
