/*
 * Exercise data contract: the exercise, questions by id, per-question answered checks and saving,
 * plus a MutableLiveData of resource status for observers.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import androidx.lifecycle.MutableLiveData;

public interface ExerciseDataSource2 {
    public MutableLiveData<ResourceStatus> getResultFlow();

    Exercise getExercise();

    Question getQuestion(long id);

    boolean isAnswered(long qid);

    void saveAnswer(long qid, Answer answer);

    /** The exercise's answers (saved answer and its live data per question). */
    UserAnswerState getSettings();
}
