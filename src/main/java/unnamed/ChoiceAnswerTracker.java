/*
 * Keeps an in-memory list of choice answers keyed by question id and posts a new object on
 * refreshSignal after each change so observers can redraw. Answers arrive one at a time through
 * onAnswer or in bulk through onAnswersLoaded. Each one is turned into an index array and passed
 * to updateAnswer, which replaces the earlier entry for the same id and puts the new one at the
 * front. buildQuestionOrders then reads that list back per suite. questionSource must be set
 * before answers arrive, because recordAnswer drops answers while it is null.
 */
package unnamed;

import android.util.Pair;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import androidx.lifecycle.MutableLiveData;

public class ChoiceAnswerTracker extends AnswerTrackerBase {
    // Most recent answers first
    public List<Pair<Long, int[]>> pendingAnswers = new ArrayList<>();
    @Getter
    public MutableLiveData<Object> refreshSignal = new MutableLiveData<>();
    @Setter
    public BaseExerciseViewModel questionSource;

    /**
     * Linear scan over the suite's questions, so a suite with no questions always gives false.
     */
    public static boolean containsQuestion(CetQuestionSuite suite, long questionId) {
        for (CetQuestion question : suite.questions) {
            if (question.getId() == questionId) return true;
        }
        return false;
    }

    @Override
    public void onAnswer(UserAnswer answer) {
        super.onAnswer(answer);
        recordAnswer(questionSource, answer);
        refreshSignal.postValue(new Object());
    }

    @Override
    public void onAnswersLoaded(Map<Long, UserAnswer> answers) {
        super.onAnswersLoaded(answers);
        // A bulk load replaces the list instead of merging, so earlier answers missing from the
        // map are dropped; the map's iteration order decides which entries end up first.
        clearAnswers();
        for (UserAnswer answer : answers.values()) {
            recordAnswer(questionSource, answer);
        }
        refreshSignal.postValue(new Object());
    }

    public final void updateAnswer(int order, long questionId, int[] answer) {
        int i = 0;
        // The loop stops at the first matching id; if there is no match, i ends equal to the size
        // and nothing is removed.
        for (i = 0; i < pendingAnswers.size(); i++) {
            if (pendingAnswers.get(i).first == questionId) break;
        }
        if (i < pendingAnswers.size()) pendingAnswers.remove(i);
        // An answer that CollectionUtils reports as empty only clears the question's previous
        // entry, so deselecting every option removes the question from the list.
        if (!CollectionUtils.isEmpty(answer)) pendingAnswers.add(0, Pair.create(questionId, answer));
    }

    public final void recordAnswer(BaseExerciseViewModel questionSource, UserAnswer answer) {
        if (questionSource == null || answer == null || !(answer.getAnswer() instanceof ChoiceAnswer)) {
            return;
        }
        int[] choice = ChoiceUtils.toIndexArray(((ChoiceAnswer) answer.getAnswer()).getChoice());
        updateAnswer(answer.getQuestionIndex(), answer.questionId, choice);
    }

    /**
     * For each slot j from 0 to size-1, finds the newest pending answer from this suite whose
     * first chosen index is j and stores that question's order, or -1 if there is none. Example:
     * pending [(7,[2]), (5,[0])], both in the suite, with size 3, gives [order of 5, -1, order of
     * 7].
     */
    public int[] buildQuestionOrders(CetQuestionSuite suite, int size) {
        int[] questionOrders = new int[size];
        for (int j = 0; j < size; j++) {
            questionOrders[j] = -1;
            for (Pair<Long, int[]> answer : pendingAnswers) {
                if (!containsQuestion(suite, answer.first)) continue;
                if (answer.second[0] == j) {
                    if (questionSource != null) {
                        CetQuestion question = questionSource.findQuestionById(answer.first);
                        if (question != null) {
                            questionOrders[j] = question.getQuestionOrder();
                        }
                    }
                    // The first match ends the search even when the question lookup fails, so an
                    // older answer for the same slot is never used and the slot stays -1.
                    break;
                }
            }
        }
        return questionOrders;
    }

    public void clearAnswers() {
        pendingAnswers.clear();
    }

}
