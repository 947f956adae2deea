/*
 * Keeps submitted answers and draft answers in two separate maps keyed by question id, inside a
 * ViewModel that owns them. Looking up an unseen id returns null, and setting the same id again
 * replaces the earlier answer.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.UserAnswer;

import java.util.HashMap;
import java.util.Map;
import androidx.lifecycle.ViewModel;

public class UserAnswerStore extends ViewModel {

    public Map<Long, UserAnswer> answers = new HashMap<>();
    public Map<Long, UserAnswer> draftAnswers = new HashMap<>();

    public UserAnswer getAnswer(long questionId) {
        return this.answers.get(questionId);
    }

    public UserAnswer getDraftAnswer(long questionId) {
        return this.draftAnswers.get(questionId);
    }

    public void setAnswer(long questionId, UserAnswer answer) {
        this.answers.put(questionId, answer);
    }

    public void setDraftAnswer(long questionId, UserAnswer answer) {
        this.draftAnswers.put(questionId, answer);
    }
}
