/*
 * Contract for the object behind a question-answering screen. It exposes answer and submit status
 * as LiveData, looks up questions and their indexes by a long key, and stores answers, option
 * states, selections and solved or locked flags. It also hands out the timer, answer sync, option
 * cache and layout helpers.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.logic.IAnswerSync;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;
import com.vallenix.android.split.question.common.view.OptionButton;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.MutableLiveData;

public interface ExerciseQuestionHost {
    MutableLiveData<ResourceStatus> getAnswersLiveData();

    int getQuestionCount();

    List<Long> getQuestionIds2();

    List<Question> getQuestions2();

    MutableLiveData<ResourceStatus> getSubmitLiveData();

    void setTimer(IExerciseTimer timer);

    int getQuestionIndex(long question);

    Question getQuestion(long question);

    Exercise getExercise();

    boolean hasAnswer(long question);

    IAnswerSync getAnswerSync();

    /**
     * Receives a map from Long keys to Answer values and a function from UserAnswer to Integer;
     * the implementation decides how each is applied.
     */
    void loadAnswers(Map<Long, Answer> answers, androidx.arch.core.util.Function<UserAnswer, Integer> callback);

    void saveAnswer(long question, Answer answer);

    OptionButton.QuestionState[] getOptionStates(long question);

    /**
     * Takes the same QuestionState array type that getOptionStates returns.
     */
    void setOptionStates(long questionId, OptionButton.QuestionState[] states);

    int getSelectedIndex(long question);

    void setSolved(long questionId, boolean solved);

    boolean isQuestionLocked(long question);

    IExerciseTimer getTimer();

    ExclusionStore getCardView(boolean b);

    AnswerTrackerBase getOptionCache();

    void refresh();

    boolean isPaused();

    ChapterQuestionSuite getLayoutHelper();
}
