package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's answers of one exercise by question id, each also held in a LiveData for the pages
 * that watch it. Subclasses hear every answer put ({@link #onAnswer}) and every batch loaded
 * ({@link #onAnswersLoaded}).
 */
public class AnswerTrackerBase {

    public final Map<Long, UserAnswer> answers = new HashMap<>();
    public final Map<Long, MutableLiveData<UserAnswer>> liveDatas = new HashMap<>();
    /** Posted (true) after each answer put and each batch loaded, for views that redraw every answer. */
    public final MutableLiveData<Boolean> updates = new MutableLiveData<>();

    public LiveData<Boolean> getUpdates() {
        return updates;
    }

    /** The question's answer, or null when it has none. */
    public UserAnswer getUserAnswer(long questionId) {
        return answers.get(questionId);
    }

    /** All answers by question id (the map itself, not a copy). */
    public Map<Long, UserAnswer> getAnswers() {
        return answers;
    }

    public Answer getAnswer(long questionId) {
        UserAnswer userAnswer = getUserAnswer(questionId);
        return userAnswer != null ? userAnswer.getAnswer() : null;
    }

    public LiveData<UserAnswer> getAnswerLiveData(long questionId) {
        return liveDataOf(questionId);
    }

    /** Keeps the answer under its question id (replacing an earlier one) and tells its watchers. */
    public void putAnswer(UserAnswer answer) {
        if (answer == null) {
            return;
        }
        answers.put(answer.getQuestionId(), answer);
        liveDataOf(answer.getQuestionId()).postValue(answer);
        updates.postValue(true);
        onAnswer(answer);
    }

    /** Adds a batch of answers, as restored from the exercise; a null batch adds nothing. */
    public void loadAnswers(Map<Long, UserAnswer> loaded) {
        if (loaded == null) {
            return;
        }
        for (UserAnswer answer : loaded.values()) {
            if (answer == null) {
                continue;
            }
            answers.put(answer.getQuestionId(), answer);
            liveDataOf(answer.getQuestionId()).postValue(answer);
        }
        updates.postValue(true);
        onAnswersLoaded(loaded);
    }

    public int getAnsweredCount() {
        return answers.size();
    }

    public void onAnswer(UserAnswer answer) {
    }

    public void onAnswersLoaded(Map<Long, UserAnswer> loaded) {
    }

    private MutableLiveData<UserAnswer> liveDataOf(long questionId) {
        MutableLiveData<UserAnswer> liveData = liveDatas.get(questionId);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            liveDatas.put(questionId, liveData);
        }
        return liveData;
    }
}
