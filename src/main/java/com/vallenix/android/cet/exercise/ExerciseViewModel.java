/*
 * Loads an exercise with its questions through a reactive chain, groups the questions into suites,
 * and later submits the exercise. loadExerciseWithQuestions takes an Exercise stream and seeds the
 * answer cache and answer sync from each exercise. It fetches questions by the sheet's ids, copies
 * them into the inherited questions list on the main thread, sorts them and builds suites on an io
 * thread, then stores suites and an id map on the main thread. refresh saves pending answers
 * through answerSync before submitting, and reads the exercise, apiPrefix and questionType that
 * loading stored.
 */
package com.vallenix.android.cet.exercise;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.question.common.logic.AnswerSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.AnswerOrderSorter;
import unnamed.AnswerTrackerBase;
import unnamed.AndroidApi;
import unnamed.Analytics;
import retrofit2.Response;
import unnamed.ApiUrls;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseExerciseViewModel;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ExerciseApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.QuestionSuiteBuilder;
import unnamed.QuestionUtils;
import unnamed.ResourceStatus;
import unnamed.ServiceProvider;
import unnamed.StackTraceUtils;
import io.reactivex.ObservableSource;
import unnamed.StringUtils4;
import unnamed.UbbTextUtils;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ExerciseViewModel extends BaseExerciseViewModel{

    /**
     * Assigned in loadQuestions from each emitted exercise, possibly null; copied into every
     * ZipData and read by the submit steps.
     */
    public Exercise exercise;
    /**
     * Written by loadExerciseWithQuestions and used by fetchExerciseSheet to build the submit
     * service URL.
     */
    public String apiPrefix;
    /**
     * Passed unchanged to submitExerciseAnswerType when the exercise is submitted.
     */
    public int questionType;
    public AnswerSync answerSync;

    /**
     * The parenthesised assignment yields the new AnswerSync, so setBatchSize(0) is applied to the
     * same instance that the field holds. Its save observable posts the answer body through
     * incrExerciseForce on the service built for the given prefix.
     */
    public ExerciseViewModel(String apiPrefix) {
        (answerSync = new AnswerSync(apiPrefix, 0) {
            @Override
            public Observable<Response<Void>> createSaveObservable(String apiPrefix, long exerciseId, RequestBody body) {
                return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(apiPrefix), ExerciseApi.class).incrExerciseForce(exerciseId, body);
            }
        }).setBatchSize(0);
    }

    @Override
    public Exercise getExercise() {
        return exercise;
    }

    /**
     * loadQuestions passes an empty string here when the exercise or its sheet is null.
     */
    public Observable<List<CetQuestion>> fetchQuestions(String apiPrefix, String ids) {
        return AndroidApi.fetchService(apiPrefix)
                .getQuestions(ids);
    }

    /**
     * Builds the analytics payload for a failed question fetch: the stack trace plus either the
     * requested ids, or the marker NULL together with whether exercise is null. Because it runs
     * inside doOnError, the error still reaches the subscriber afterwards.
     */
    private void reportLoadError(String questionIds, Throwable throwable) throws Exception {
        Map<String, String> extra = new HashMap<>();
        extra.put("method", "loadExerciseAndQuestion.genQuestionsObservable");
        extra.put("exception", StackTraceUtils.getStackTraceString(throwable));
        if (CollectionUtils.hasText(questionIds)) {
            extra.put("exercise_ids", questionIds);
        } else {
            extra.put("exercise_ids", "NULL");
            extra.put("exercise_null", String.valueOf(exercise == null));
        }

        logException(extra);
    }

    /**
     * Runs once per emitted exercise inside flatMap. It keys the saved user answers by question id
     * and loads them into the option cache. When two answers share a question id, the one met
     * later in iteration wins. It then points answerSync at the exercise and returns the question
     * request.
     */
    private Observable<List<CetQuestion>> loadQuestions(String apiPrefix, Exercise exercise) throws Exception {
        this.exercise = exercise;
        if (exercise != null && exercise.getUserAnswers() != null) {
            Map<Long, UserAnswer> map = new HashMap<>();
            for (UserAnswer userAnswer : CollectionConverter.orDefault(exercise.getUserAnswers().values(), new ArrayList<UserAnswer>())) {
                map.put(userAnswer.getQuestionId(), userAnswer);
            }
            AnswerTrackerBase answerTracker = getOptionCache();
            if (answerTracker != null) answerTracker.loadAnswers(map);
        }

        // A null exercise gives id 0.
        long exerciseId = this.exercise == null ? 0 : this.exercise.getId();
        if (answerSync != null) answerSync.setExerciseId(exerciseId);

        // Ids are joined with ',' separators, so a sheet holding 11, 12 and 13 gives "11,12,13".
        String questionIds = exercise != null && exercise.getSheet() != null
                ? StringUtils4.join(exercise.getSheet().getQuestionIds(), ',')
                : "";
        return fetchQuestions(apiPrefix, questionIds)
                .doOnError(throwable -> reportLoadError(questionIds, throwable));
    }

    /**
     * Main-thread step that replaces the inherited questions list with the fetched list. A null or
     * empty list leaves ZipData.questionList at its empty default, so the later steps get an empty
     * list rather than null.
     */
    private ZipData buildZipData(List questionList) throws Exception {
        questions.clear();
        if (CollectionUtils.isNotEmpty(questionList)) {
            questions.addAll(questionList);
        }
        ZipData zipData = new ZipData();
        zipData.exercise = exercise;
        if (CollectionUtils.isNotEmpty(questionList)) {
            zipData.questionList = questionList;
        }
        return zipData;
    }

    /**
     * Io-thread step that sorts questionList in place and builds suites from it and the exercise
     * sheet, grouped by topic when asked. It then fills each suite's localTransContent from its
     * material. When no suites come back, questionSuiteList keeps its empty default.
     */
    public static ZipData fillQuestionSuites(boolean groupByTopic, ZipData zipData) throws Exception {
        System.currentTimeMillis();
        AnswerOrderSorter.sortQuestions(zipData.questionList);
        List<CetQuestionSuite> suites = QuestionSuiteBuilder.buildSuites(
                zipData.questionList, zipData.exercise.getSheet(), groupByTopic);
        for (CetQuestionSuite suite : CollectionConverter.orDefault(suites, new ArrayList<CetQuestionSuite>())) {
            // Null suites are skipped rather than failing the whole load.
            if (suite == null) continue;
            suite.localTransContent = UbbTextUtils.wrapTransBlocks(QuestionUtils.extractContent(suite.material));
        }
        if (CollectionUtils.isNotEmpty(suites)) {
            zipData.questionSuiteList = suites;
        }
        return zipData;
    }

    /**
     * Main-thread step that rebuilds the questions list from the suites and indexes every question
     * by id in questionMap. A failure here is reported to analytics rather than thrown, and status
     * 1 is posted either way. The suites field is assigned before setQuestionSuites runs, so the
     * return is always zipData.questionSuiteList.
     */
    private List<CetQuestionSuite> storeQuestionSuites(ZipData zipData) throws Exception {
        try {
            setQuestionSuites(suites = zipData.questionSuiteList);
            for (CetQuestion question : zipData.questionList) {
                questionMap.put(question.id, question);
            }
        } catch (Exception e) {
            Map<String, String> extra = new HashMap<>();
            extra.put("method", "loadExerciseAndQuestion.map.catch");
            extra.put("exception", StackTraceUtils.getStackTraceString(e));
            logException(extra);
        }
        statusLiveData.setValue(new ResourceStatus(1));
        return suites;
    }

    /**
     * Stores the settings and stops the sync timer immediately, but the chain runs only when
     * subscribed. Each observeOn fixes the thread of the next step: the fetch runs where the
     * exercise stream emits, the list copy on main, suite building on io, and storage on main.
     */
    public Observable<List<CetQuestionSuite>> loadExerciseWithQuestions(
            final String apiPrefix, int questionType,
            boolean groupByTopic,
            Observable<Exercise> exerciseObservable) {
        this.apiPrefix = apiPrefix;
        this.questionType = questionType;
        if (getAnswerSync() != null) {
            getAnswerSync().stopTimer();
        }
        return exerciseObservable
                .flatMap(exercise -> loadQuestions(apiPrefix, exercise))
                .observeOn(AndroidSchedulers.mainThread())
                .map(questionList -> buildZipData(questionList))
                .observeOn(Schedulers.io())
                .map(zipData -> fillQuestionSuites(groupByTopic, zipData))
                .observeOn(AndroidSchedulers.mainThread())
                .map(zipData -> storeQuestionSuites(zipData));
    }

    /**
     * Same load with topic grouping on.
     */
    public Observable<List<CetQuestionSuite>> loadExerciseWithType(final String apiPrefix,
                                                                    int questionType,
                                                                    Observable<Exercise> exerciseObservable) {
        return loadExerciseWithQuestions(apiPrefix, questionType, true, exerciseObservable);
    }

    /**
     * Same load with question type 0 and topic grouping on.
     */
    public Observable<List<CetQuestionSuite>> loadExerciseWithDefaultType(final String apiPrefix,
                                                                           Observable<Exercise> exerciseObservable) {
        return loadExerciseWithType(apiPrefix, 0, exerciseObservable);
    }

    /**
     * Clears questions, then appends each suite's questions in suite order, skipping null suites
     * and suites with null or empty lists. For example, suites holding 3, 0 and 2 questions give 5
     * entries.
     */
    public final void setQuestionSuites(List<CetQuestionSuite> suites) {
        questions.clear();
        if (suites == null) {
            suites = new ArrayList<>();
        }
        for (int i = 0; i < suites.size(); i++) {
            CetQuestionSuite suite = suites.get(i);
            if (suite == null || CollectionUtils.isEmpty(suite.questions)) {
                continue;
            }
            questions.addAll(suite.questions);
        }
    }


    @Override
    public AnswerSync getAnswerSync() {
        return answerSync;
    }

    /**
     * flatMap waits for the answer save to respond before submitting. Status 0 is posted before
     * subscribing; success then posts 1 and error posts 2. doOnError sits after observeOn, so
     * onLoadError runs on the main thread. The empty error lambda keeps the error from reaching
     * RxJava's global handler.
     */
    @Override
    public void refresh() {
        Observable<Response> observable = answerSync.buildSaveObservable()
                .flatMap(response -> fetchExerciseSheet(response));
        getSubmitLiveData().setValue(new ResourceStatus(0));
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(e -> onLoadError(e))
                .subscribe(response -> markExerciseFinished(response), e -> {});
    }

    /**
     * The save response is not used; the request sends the exercise id, the fixed value 1 and the
     * stored questionType.
     */
    private ObservableSource fetchExerciseSheet(Response response) throws Exception {
        return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(apiPrefix), ExerciseApi.class)
                .submitExerciseAnswerType(exercise.getId(), 1, questionType);
    }

    /**
     * Updates the local exercise status so the in-memory copy matches the submission without a
     * reload.
     */
    private void markExerciseFinished(Response response) throws Exception {
        exercise.setStatus(1);
        getSubmitLiveData().setValue(new ResourceStatus(1));
    }

    /**
     * Every report here uses the event name cet_question_exception with an empty final argument.
     */
    public static void logException(Map<String, String> map) {
        Analytics.getInstance().report("cet_question_exception", map, "");
    }

    /**
     * Returns a blank CetQuestion rather than throwing when index is at or past the end; only the
     * upper bound is checked.
     */
    @NonNull
    public Question getQuestion(int index) {
        if (questions.size() <= index) return new CetQuestion();
        return questions.get(index);
    }

    private void onLoadError(Throwable e) throws Exception {
        getSubmitLiveData().setValue(new ResourceStatus(2));
    }

    /**
     * Carries the exercise, questions and suites across the chain's thread hops. Both lists start
     * empty and are replaced only by non-empty results, and the private constructor limits
     * creation to this class.
     */
    public static class ZipData extends BaseData {
        public Exercise exercise;
        public List<CetQuestion> questionList = new ArrayList<>();
        public List<CetQuestionSuite> questionSuiteList = new ArrayList<>();

        private ZipData() {}
    }

    /**
     * Every ViewModel it creates gets the stored apiPrefix, whatever class is requested; the
     * CreationExtras overload delegates to ViewModelDefaults.
     */
    public static class ExerciseViewModelFactory implements ViewModelProvider.Factory {

        public String apiPrefix;

        public ExerciseViewModelFactory(String apiPrefix) {
            this.apiPrefix = apiPrefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ExerciseViewModel(this.apiPrefix);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }

}
