/*
 * Holds the loaded exercise and per-question solution data for the English solution pages and
 * serves it through QuestionSuiteView. load fetches the exercise with its token; loadSolutions
 * then records question ids and user answers and zips three requests: fetchSolutions (questions,
 * pure solutions and keypoints joined by buildSolutions, which also rebuilds the suites), an
 * optional second keypoints request, and the exercise report turned into analyses by
 * collectAnalyses. mergeSolutions indexes the result by id, and onData copies it into solutions,
 * pushes each value to LiveData already requested through getSolutionLiveData, then posts load
 * state 1; any failure posts 2. Work runs on io threads, so results reach observers through
 * postValue.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.split.question.common.data.MixReport;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.split.question.common.data.PureSolution;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AbilityUtils;
import unnamed.ApiFactory4;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.EnglishQuestionGrouper;
import unnamed.ExerciseApi;
import unnamed.LongListUtils;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.Prefetchable;
import unnamed.QuestionSuiteView;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceProvider;
import unnamed.ExerciseApi6;
import unnamed.ObservableData;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class EnglishSolutionViewModel extends ViewModel implements Prefetchable, QuestionSuiteView {

    public String apiPrefix;
    public long exerciseId;
    public String token;
    public Exercise exercise;

    /**
     * Load progress: null initially and after reset, 1 after a successful load, 2 after a failure.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();
    /**
     * One LiveData per question id, created on request; when a load finishes every existing entry
     * receives its solution, or null if that id produced none.
     */
    public Map<Long, MutableLiveData<Solution>> solutionLiveData = new HashMap<>();

    public Map<Long, UserAnswer> userAnswers = new HashMap<>();
    public Map<Long, Solution> solutions = new HashMap<>();
    public List<Long> questionIds = new ArrayList<>();

    public Map<Long, QuestionAnalysis> questionAnalyses = new HashMap<>();
    public Map<Long, WritingAnalysis> writingAnalyses = new HashMap<>();

    public List<QuestionSuite> questionSuites = new ArrayList<>();

    /**
     * Current page index across all suites; writing pages post the suite's start index plus their
     * own offset.
     */
    public ObservableData<Integer> pageIndexLiveData = new ObservableData<>();
    public Map<Long, Boolean> questionFlags = new HashMap<>();

    /**
     * Pairs questions and pure solutions by id in qids order, and reads keypoints by the same
     * position, so keypoints needs at least qids.size() entries. Ids lacking either a question or
     * a pure solution are dropped. Example: qids [10, 11] with questions for both but a pure
     * solution only for 11 gives one Solution for 11, carrying keypoints.get(1). Duplicate ids in
     * the inputs keep the later entry.
     */
    private List<Solution> buildSolutions(List<Long> qids,
                                          List<EnglishQuestion> questions,
                                          List<? extends PureSolution> pureSolutions,
                                          List<List<IdName>> keypoints) throws Exception {
        List<Solution> result = new ArrayList<>();
        Map<Long, Question> qIdQuestionMap = new HashMap<>();
        for (Question question : questions) {
            qIdQuestionMap.put(question.getId(), question);
        }
        Map<Long, PureSolution> qIdSolutionMap = new HashMap<>();
        for (PureSolution solution : pureSolutions) {
            qIdSolutionMap.put(solution.id, solution);
        }

        for (int i = 0; i < qids.size(); i++) {
            long qid = qids.get(i);
            Question question = qIdQuestionMap.get(qid);
            PureSolution pureSolution = qIdSolutionMap.get(qid);
            IdName[] keypointsArray = null;
            if (!CollectionUtils.isEmpty(keypoints.get(i))) {
                keypointsArray = keypoints.get(i).toArray(new IdName[0]);
            }
            if (question != null && pureSolution != null) {
                Solution solution = new Solution(question, pureSolution);
                solution.keypoints = keypointsArray;
                result.add(solution);
            }
        }

        // 构建 question suites
        questionSuites = EnglishQuestionGrouper.groupQuestions(questions);

        return result;
    }

    /**
     * Indexes the report's question analyses by question id, later duplicates winning, and refills
     * writingAnalyses as a side effect. When the report or its question analyses are null it
     * returns an empty map and leaves writingAnalyses as it was.
     */
    private Map<Long, QuestionAnalysis> collectAnalyses(MixReport mixReport) throws Exception {
        Map<Long, QuestionAnalysis> result = new HashMap<>();
        if (mixReport != null && mixReport.getQuestionAnalyses() != null) {
            for (QuestionAnalysis analysis : mixReport.getQuestionAnalyses()) {
                result.put(analysis.questionId, analysis);
            }

            writingAnalyses.clear();
            if (CollectionUtils.isNotEmpty(mixReport.getAnalysis())) {
                for (WritingAnalysis analysis : mixReport.getAnalysis()) {
                    writingAnalyses.put(analysis.questionId, analysis);
                }
            }
        }
        return result;
    }

    /**
     * Keypoints from the second request overwrite those set in buildSolutions, matched by position
     * in questionIds, but only where that position's list is non-empty. An empty outer list, as
     * returned when the ability check is off, leaves all earlier keypoints in place.
     */
    private Map<Long, Solution> mergeSolutions(List<Solution> solutions ,List<List<IdName>> keypoints,
                                               Map<Long, QuestionAnalysis> allAnalyses) throws Exception {
        Map<Long, Solution> solutionMap = new HashMap<>();
        for (Solution solution : solutions) {
            solutionMap.put(solution.getId(), solution);
        }
        for (int i = 0; i< questionIds.size(); i++) {
            Long qid = questionIds.get(i);
            Solution solution = solutionMap.get(qid);
            if (solution != null && CollectionUtils.isNotEmpty(keypoints)
                    && CollectionUtils.isNotEmpty(keypoints.get(i))) {
                IdName[] keypointsIdNames = keypoints.get(i).toArray(new IdName[0]);
                solution.keypoints = keypointsIdNames;
            }
        }

        // The analyses are replaced as a whole, so getExtra only sees the latest report.
        questionAnalyses.clear();
        questionAnalyses.putAll(allAnalyses);
        return solutionMap;
    }

    /**
     * Stores the exercise and returns an empty map at once when there is no sheet or the sheet has
     * no question ids. questionIds is only appended to here; reset() is what empties it.
     */
    private ObservableSource<? extends Map<Long, Solution>> loadSolutions(ExerciseApi exerciseApi, Exercise exercise) throws Exception {
        this.exercise = exercise;
        if (exercise.sheet == null || CollectionUtils.isEmpty(exercise.sheet.questionIds)) {
            return Observable.just(new HashMap<>());
        }
        for (long qid : this.exercise.sheet.questionIds) {
            questionIds.add(qid);
        }
        // User answers are rekeyed by their own question id, skipping null entries; the keys of
        // exercise.userAnswers are not used.
        userAnswers.clear();
        if (this.exercise.userAnswers != null) {
            for (UserAnswer userAnswer : this.exercise.userAnswers.values()) {
                if (userAnswer != null) {
                    userAnswers.put(userAnswer.getQuestionId(), userAnswer);
                }
            }
        }

        final String joinQids = LongListUtils.joinLongList(questionIds);
        Observable<List<Solution>> solutionObservable = fetchSolutions(apiPrefix, questionIds);
        // The extra keypoints request runs only when AbilityUtils.isEnabled(apiPrefix); otherwise
        // an empty list stands in, which mergeSolutions treats as nothing to override.
        Observable<List<List<IdName>>> pointObservable = AbilityUtils.isEnabled(apiPrefix) ? exerciseApi.getSolutionKeypoints(joinQids) : Observable.just(new ArrayList<>());

        // zip waits for all three sources. A failed report becomes an empty MixReport through
        // fallbackReport, so solutions still load without analyses, while a failure in the
        // solution or keypoints request fails the whole load.
        return Observable.zip(solutionObservable, pointObservable,
                exerciseApi.getExerciseReport(exerciseId)
                        .onErrorReturn(EnglishSolutionViewModel::fallbackReport)
                        .map(this::collectAnalyses),
                (solutions, keypoints, allAnalyses)
                        -> mergeSolutions(solutions, keypoints, allAnalyses));
    }

    public EnglishSolutionViewModel(String apiPrefix, long exerciseId, String token) {
        this.apiPrefix = apiPrefix;
        this.exerciseId = exerciseId;
        this.token = token;
    }

    /**
     * loadState is set with setValue, which LiveData allows only on the main thread, unlike the
     * postValue calls in load. questionAnalyses and writingAnalyses are left as they are.
     */
    public void reset() {
        exercise = null;
        solutionLiveData.clear();
        solutions.clear();
        userAnswers.clear();
        questionIds.clear();
        questionSuites.clear();
        loadState.setValue(null);
        pageIndexLiveData.setValue(null);
    }

    public Observable<Exercise> fetchExercise(String apiPrefix, long exerciseId, String token) {
        return ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(apiPrefix), ExerciseApi.class)
                .getExerciseWithToken(exerciseId, token);
    }

    /**
     * All three requests use the same joined id string, and their results are combined only once
     * every one has arrived.
     */
    public Observable<List<Solution>> fetchSolutions(String apiPrefix, List<Long> questionIds) {
        final String joinQIds = LongListUtils.joinLongList(questionIds);
        ExerciseApi exerciseApi = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(apiPrefix), ExerciseApi.class);
        return Observable.zip(ExerciseApi6.getApi(apiPrefix).getQuestions(joinQIds),
                ExerciseApi6.getApi(apiPrefix).getPureSolutions(joinQIds),
                exerciseApi.getSolutionKeypoints(joinQIds),
                (questions, pureSolutions, keypoints)
                        -> buildSolutions(questionIds, questions, pureSolutions, keypoints));
    }

    @Override
    public synchronized MutableLiveData<Solution> getSolutionLiveData(long qId) {
        if (solutionLiveData.get(qId) == null) {
            solutionLiveData.put(qId, new MutableLiveData<>());
        }
        return solutionLiveData.get(qId);
    }

    public void load() {
        ExerciseApi exerciseApi = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(apiPrefix), ExerciseApi.class);
        fetchExercise(apiPrefix, exerciseId, token)
                .flatMap(exercise -> loadSolutions(exerciseApi, exercise))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiObserverNew<Map<Long, Solution>>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        e.printStackTrace();
                        loadState.postValue(2);
                    }

                    @Override
                    public void onData(Map<Long, Solution> map) {
                        // solutions is replaced before any LiveData is notified, so an observer
                        // that calls getSolution sees the new data.
                        solutions.clear();
                        solutions.putAll(map);

                        synchronized (EnglishSolutionViewModel.this) {
                            for (Long qid : solutionLiveData.keySet()) {
                                solutionLiveData.get(qid).postValue(solutions.get(qid));
                            }
                        }
                        loadState.postValue(1);
                    }
                });
    }

    @Override
    public QuestionSuite getSuite(int suitePosition) {
        // Returns null while the suites are not yet built or when the position is past the end.
        if (!CollectionUtils.isEmpty(questionSuites) && suitePosition < questionSuites.size()) {
            return questionSuites.get(suitePosition);
        }
        return null;
    }

    @Override
    public Object getExtra(long qid) {
        // A question analysis takes precedence over a writing analysis for the same id; the result
        // is what pages pass to render as extra.
        if (questionAnalyses.containsKey(qid)) {
            return questionAnalyses.get(qid);
        }
        if (writingAnalyses.containsKey(qid)) {
            return writingAnalyses.get(qid);
        }
        return null;
    }

    /**
     * Error handler for the report request; the throwable is discarded and an empty report is used
     * in its place.
     */
    public static MixReport fallbackReport(Throwable throwable) throws Exception {
        return new MixReport();
    }

    @Override
    public UserAnswer getUserAnswer(long qid) {
        return userAnswers.get(qid);
    }

    @Override
    public List<QuestionSuite> getSuites() {
        return questionSuites;
    }

    @Override
    public ObservableData<Integer> observeCurrentIndex() {
        return pageIndexLiveData;
    }

    @Override
    public List<Long> getQuestionIds() {
        return questionIds;
    }

    @Override
    public Exercise getExercise() {
        return exercise;
    }

    @Override
    public MutableLiveData observeProgress() {
        return loadState;
    }

    @Override
    public Solution getSolution(long qid) {
        return solutions.get(qid);
    }

    @Override
    public void prefetch(long qid) {
    }

    /**
     * Passes its three constructor arguments to each view model it creates; the CreationExtras
     * overload delegates to ViewModelDefaults.
     */
    public static class ViewModelFactory implements ViewModelProvider.Factory {
        public String apiPrefix;
        public long exerciseId;
        public String token;

        public ViewModelFactory(String apiPrefix, long exerciseId, String token) {
            this.apiPrefix = apiPrefix;
            this.exerciseId = exerciseId;
            this.token = token;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
            // The requested class is ignored, so the result is an EnglishSolutionViewModel
            // whatever class is asked for.
            return (T) new EnglishSolutionViewModel(apiPrefix, exerciseId, token);
        }

        @Override
        public ViewModel create(Class aClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, aClass, extras);
        }
    }
}
