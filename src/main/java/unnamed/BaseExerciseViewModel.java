/*
 * Base state holder for an exercise screen built from question suites. It keeps the current index,
 * the suite list and the answer tracker, and publishes index and submit state through LiveData.
 * The ChoiceAnswerTracker is created lazily and registered with this object as its question
 * source, so members that use it call createAnswerTracker first. An out-of-range question lookup
 * is reported as an error event and answered with null instead of reaching the superclass.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.split.question.common.logic.RxExerciseTimer;

import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseExerciseViewModel extends BaseAnswerController {
    public int currentIndex;
    public List<CetQuestionSuite> suites;
    /**
     * Null until createAnswerTracker runs; after that the same tracker is reused.
     */
    public ChoiceAnswerTracker logic;

    public MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();
    public MutableLiveData<ResourceStatus> stateLiveData = new MutableLiveData<>();
    public ItemStateStore timeCollector = new ItemStateStore();
    public LongValueStore logCollector = new LongValueStore();

    public boolean answerVisible = true;
    public boolean analysisEnabled = true;
    /** The reading material is shown as its locally built translation blocks. */
    public boolean localTrans;

    /**
     * Each instance hands its own RxExerciseTimer to the base controller.
     */
    public BaseExerciseViewModel() {
        setTimer(new RxExerciseTimer());
    }

    @Override
    public AnswerTrackerBase createAnswerTracker() {
        // Only the first call builds the tracker and sets this object as its question source;
        // later calls return the same tracker.
        if (logic == null) {
            logic = new ChoiceAnswerTracker();
            logic.setQuestionSource(this);
        }
        return logic;
    }

    @Override
    public Question getQuestionAt(int index) {
        // Valid indexes run from 0 to questions.size() - 1, so with 5 questions both -1 and 5 take
        // this branch. The report records the index, the current activity and a stack trace from a
        // fresh exception. A failure while reporting is only printed, so the lookup still returns
        // null.
        if (index < 0 || index >= questions.size()) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("errorType", "getQuestionByIndexError");
                map.put("index", String.valueOf(index));
                map.put("page", AppRuntime.getInstance().getCurrentActivity() + "");
                map.put("invokeStack", Log.getStackTraceString(new NullPointerException()));
                Logs.logger.info(ExternalMarker.create("cet_error", map), "getQuestionByIndexError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return null;
        }
        return super.getQuestionAt(index);
    }

    @Override
    public boolean isQuestionLocked(long questionId) {
        return false;
    }

    public MutableLiveData<Object> getObjectLiveData() {
        // Ensures logic exists before its refresh signal is read.
        createAnswerTracker();
        return logic.getRefreshSignal();
    }

    /**
     * Linear search over every suite's questions that returns the first id match. It returns null
     * when nothing matches or there are no suites.
     */
    public CetQuestion findQuestionById(long questionId) {
        if (CollectionUtils.isEmpty(suites)) {
            return null;
        }
        for (CetQuestionSuite suite : suites) {
            for (CetQuestion question : suite.getQuestions()) {
                if (question.getId() == questionId) {
                    return question;
                }
            }
        }
        return null;
    }

    public int[] getSuiteIndexes(CetQuestionSuite suite, int index) {
        createAnswerTracker();
        return logic.buildQuestionOrders(suite, index);
    }

    @Nullable
    public CetQuestionSuite getSuiteAt(int suiteIndex) {
        // Returns null when the list is null or empty, or when the index is at or past its end.
        if (CollectionUtils.isEmpty(suites) || suiteIndex >= suites.size()) {
            return null;
        }
        return suites.get(suiteIndex);
    }

    public ItemStateStore getTimeCollector() {
        return timeCollector;
    }

    public LongValueStore getLogCollector() {
        return logCollector;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        // currentIndex changes at once, but postValue hands the index to observers later on the
        // main thread, so this may be called off the main thread.
        indexLiveData.postValue(index);
    }

    public LiveData<Integer> getIndexLiveData() {
        return indexLiveData;
    }

    public List<CetQuestionSuite> getSuites() {
        return suites;
    }

    @Override
    public ChapterQuestionSuite getLayoutHelper() {
        return null;
    }

    @Override
    public MutableLiveData<ResourceStatus> getSubmitLiveData() {
        return stateLiveData;
    }

    public Sheet getSheet2() {
        // Null when no exercise is loaded.
        return getExercise() == null ? null : getExercise().getSheet();
    }

    public boolean isAnswerVisible() {
        return answerVisible;
    }

    public boolean isAnalysisEnabled() {
        return analysisEnabled;
    }

    public boolean isLocalTrans() {
        return localTrans;
    }

    /** Whether the suite starting at this question index is the last suite (true without suites). */
    public boolean isLastPage(int startIndexOfTotal) {
        // Compares against the start of the last suite. If the last suite starts at question 20, a
        // start index of 20 or more counts as the last page and 15 does not.
        return CollectionUtils.isEmpty(suites)
                || suites.get(suites.size() - 1).startIndexOfTotal <= startIndexOfTotal;
    }
}
