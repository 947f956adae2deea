/*
 * ViewModel that holds one exercise's questions, the user's answers and the per-option exclusions.
 * A saved answer goes through loadAnswers, which stamps it with its list index and accumulated
 * time, stores it in the answer tracker and forwards it to the answer sync when one exists. Option
 * button states are rebuilt from the cached choice answer plus the exclusion store, which is
 * created lazily and saved when the ViewModel is cleared. The timer must be set before answers are
 * saved, and questions and questionMap must hold the same questions, since lookups use either one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;
import com.vallenix.android.split.question.common.view.OptionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.ViewModel;

public abstract class BaseAnswerController extends ViewModel implements ExerciseQuestionHost{

    public IExerciseTimer timer;
    public ExclusionStore exclusionStore;
    public MutableLiveData<ResourceStatus> statusLiveData = new MutableLiveData<>();
    public List<Question> questions = new ArrayList<>();
    public Map<Long, Question> questionMap = new HashMap<>();
    /**
     * Runs during field initialisation, before any subclass constructor body, so an override of
     * createAnswerTracker must not depend on subclass fields.
     */
    public AnswerTrackerBase answerTracker = createAnswerTracker();

    public ChapterQuestionSuite questionSuite;

    public static OptionButton.QuestionState[] createOptionStates(Question question, int[] userAnswers) {
        if (question == null) {
            return null;
        }
        int optionCount;
        OptionButton.QuestionState[] states;
        // Type 5 questions always get two states with no option lookup; other types get one state
        // per option and null when there are none.
        if (QuestionTypes.isType5(question.type)) {
            states = new OptionButton.QuestionState[2];
        } else {
            String[] options = OptionPanelPresenter.getOptionsFrom(question.accessories);
            if (CollectionUtils.isEmpty(options)) {
                return null;
            }
            optionCount = options.length;
            states = new OptionButton.QuestionState[optionCount];
        }
        Arrays.fill(states, OptionButton.QuestionState.IDLE);
        // Each selected index becomes SELECT, e.g. four options with answers {0, 2} give SELECT,
        // IDLE, SELECT, IDLE; an index outside the array throws.
        if (userAnswers != null) {
            for (int i = 0, length = userAnswers.length; i < length; i++) {
                states[userAnswers[i]] = OptionButton.QuestionState.SELECT;
            }
        }
        return states;
    }

    /**
     * Walks the questions in list order and keeps the last index whose cached answer exists and
     * reports answered, e.g. answered at 0 and 3 with 5 unanswered returns 3; returns -1 if none
     * is answered.
     */
    public static int getLastAnsweredIndex(ExerciseQuestionHost questionHost) {
        Map<Long, UserAnswer> answersCache = questionHost.getOptionCache().getAnswers();
        if (CollectionUtils.isEmpty(answersCache)) {
            return -1;
        }
        int lastIndex = -1;
        List<Question> questions = questionHost.getQuestions2();
        for(int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            long questionId = question.id;
            if (answersCache.containsKey(questionId)) {
                UserAnswer answerInfo = answersCache.get(questionId);
                if (answerInfo != null) {
                    if (answerInfo.getAnswer() == null || !answerInfo.getAnswer().isAnswered()) {
                        continue;
                    }
                    lastIndex = i;
                }
            }
        }
        return lastIndex;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The store only exists if getCardView(true) created it, so nothing is saved otherwise.
        if (exclusionStore != null) {
            exclusionStore.save();
        }
    }

    @Override
    public void setOptionStates(long questionId, OptionButton.QuestionState[] states) {
        // Every option is written either way, so a state other than EXCLUDE clears an earlier
        // exclusion; forcing the store requires getExercise() to be non-null.
        for(int i = 0; i < states.length; i++) {
            // exclude option
            if(states[i] == OptionButton.QuestionState.EXCLUDE) {
                getCardView(true).exclude(questionId, i);
            }
            else {
                getCardView(true).include(questionId, i);
            }
        }
    }

    @Override
    public boolean hasAnswer(long questionID) {
        if (getExercise() == null) {
            return false;
        }
        return ExerciseStore.contains(getExercise().getId(), questionID);
    }

    @Override
    public void saveAnswer(long questionId, @NonNull Answer answer) {
        if (answer == null) {
            return;
        }
        // Uses totalTime as the time function, so the timer's elapsed seconds are added to any
        // time already tracked for this question.
        loadAnswers(Collections.singletonMap(questionId, answer), this::totalTime);
    }


    @Override
    public List<Long> getQuestionIds2() {
        List<Long> ids = new ArrayList<>();
        if(CollectionUtils.isEmpty(questions)) {
            return ids;
        }
        for(Question question : questions) {
            ids.add(question.id);
        }
        return ids;
    }

    @Override
    public void loadAnswers(Map<Long, Answer> answers, androidx.arch.core.util.Function<UserAnswer, Integer> calculateTime) {
        Set<UserAnswer> answerCaches = new HashSet<>();
        for(Long key : answers.keySet()) {
            Answer answer = answers.get(key);
            if(answer == null) {
                continue;
            }
            // Reusing the tracked UserAnswer keeps its earlier time, which calculateTime then
            // builds on.
            UserAnswer item = answerTracker.getUserAnswer(key);
            if(item == null) {
                item = new UserAnswer();
            }
            item.setQuestionId(key);
            // Position in the questions list, or -1 when the id is not in it.
            int questionInDexInPaper = getSelectedIndex(key);
            item.setQuestionIndex(questionInDexInPaper);
            item.setAnswer(answer);
            int totalTime = calculateTime.apply(item);
            item.setTime(totalTime);
            answerCaches.add(item);
        }
        // Items are stored only after the whole map is processed, so the time function always sees
        // the previously tracked answers.
        for(UserAnswer answerCache : answerCaches) {
            answerTracker.putAnswer(answerCache);
        }

        if (getAnswerSync() != null) {
            getAnswerSync().addAnswers(answerCaches);
        }
    }

    @Override
    public ExclusionStore getCardView(boolean force) {
        // Without force this may return null; with force the store is created from the exercise id
        // on first use.
        if(!force) {
            return exclusionStore;
        }
        if(exclusionStore == null) {
            exclusionStore = ExcludeOptions.getOrCreateExcludeStore(getExercise().getId(), exclusionStore);
        }
        return exclusionStore;
    }

    @Override
    public void setSolved(long questionID, boolean outcome) {
        if (getExercise() == null) {
            return;
        }
        ExerciseStore.setSolved(getExercise().getId(), questionID, outcome);
    }

    @Override
    public OptionButton.QuestionState[] getOptionStates(long questionId) {
        UserAnswer cachedAnswer = getOptionCache().getUserAnswer(questionId);
        int[] userUserAnswers = null;
        if(cachedAnswer != null && cachedAnswer.getAnswer() instanceof ChoiceAnswer) {
            ChoiceAnswer option = (ChoiceAnswer) cachedAnswer.getAnswer();
            userUserAnswers = ChoiceUtils.toIndices(option.getChoice());
        }
        OptionButton.QuestionState[] states = createOptionStates(getQuestion(questionId), userUserAnswers);
        if(CollectionUtils.isEmpty(states)) {
            return states;
        }
        for(int i = 0; i < states.length; i++) {
            // Only IDLE options can become EXCLUDE, so a selected option stays SELECT even when it
            // is marked excluded.
            if(states[i] == OptionButton.QuestionState.IDLE && getCardView(true).isExcluded(questionId, i)) {
                states[i] = OptionButton.QuestionState.EXCLUDE;
            }
        }
        return states;
    }

    @Override
    public int getSelectedIndex(long questionId) {
        // Linear scan by id, returning the first match or -1; unlike getQuestionIndex it reads the
        // local list.
        for(int idx = 0; idx < this.questions.size(); idx++) {
            if(this.questions.get(idx).getId() == questionId) {
                return idx;
            }
        }
        return -1;
    }

    private Integer totalTime(UserAnswer answer) {
        // Adds the timer's elapsed seconds to the stored time, e.g. 30 stored plus 12 elapsed
        // gives 42; fails if no timer was set.
        int totalTime = answer.getTime() + getTimer().takeElapsedSeconds();
        return totalTime;
    }

    @Override
    public int getQuestionIndex(long questionId) {
        // Delegates to questionSuite, which must be assigned before this is called.
        return questionSuite.getQuestionIndex(questionId);
    }

    public AnswerTrackerBase createAnswerTracker() {
        return new AnswerTrackerBase();
    }

    public Question getQuestionAt(int index) {
        return this.questions.get(index);
    }

    @Override
    public IExerciseTimer getTimer() {
        return timer;
    }

    @Override
    public Question getQuestion(long questionId) {
        return this.questionMap.get(questionId);
    }

    @Override
    public int getQuestionCount() {
        return this.questions.size();
    }

    @Override
    public MutableLiveData<ResourceStatus> getAnswersLiveData() {
        return statusLiveData;
    }

    @Override
    public AnswerTrackerBase getOptionCache() {
        return answerTracker;
    }

    @Override
    public List<Question> getQuestions2() {
        return this.questions;
    }

    @Override
    public boolean isPaused() {
        // True once the tracker's answered count equals the question count, including when there
        // are no questions and no answers.
        return this.answerTracker.getAnsweredCount() == getQuestionCount();
    }

    @Override
    public void setTimer(IExerciseTimer timer) {
        this.timer = timer;
    }

}
