/*
 * Loads and submits a timed jam exercise and serves its questions to the answer fragments. The
 * constructor builds two API services, an answer sync that saves through one of them, and a
 * countdown timer. loadExerciseData fetches the jam list, finds this jam, and posts its status. It
 * then waits for four parallel requests and fills the question list, id list, map, chapter index
 * and cached user answers. The load result goes to stateLiveData. statusLiveData is shared with
 * the question fragments and the answer card, and submitExercise reports through submitLiveData.
 */
package com.vallenix.android.split.gwy.mkds.question;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.question.common.logic.AnswerSync;
import com.vallenix.android.split.question.common.logic.CountDownExerciseTimer;
import com.vallenix.android.split.question.common.logic.IAnswerSync;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiFactory4;
import retrofit2.Response;
import unnamed.ApiServiceFactory4;
import unnamed.BaseAnswerController;
import androidx.lifecycle.ViewModel;
import unnamed.ChapterQuestionSuite;
import unnamed.JamApi3;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.ReportApi;
import unnamed.ResourceStatus;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ExerciseViewModel extends BaseAnswerController {
    /**
     * Posted by both loadJamData and loadRunningStatus, using postValue so the update works off
     * the main thread.
     */
    public MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();
    /**
     * Returned by getAnswersLiveData. It receives status 1 after a full load and status 2 after
     * any failure in the chain, including a missing jam.
     */
    public MutableLiveData<ResourceStatus> stateLiveData = new MutableLiveData();
    /**
     * Receives LOADING, then SUCCESS or status 2 with the cause.
     */
    public MutableLiveData<ResourceStatus> submitLiveData = new MutableLiveData();
    public List<Long> questionIds = new ArrayList<>();
    public List<Question> questions = new ArrayList<>();
    public Map<Long, Question> questionMap = new HashMap<>();
    public Api api;
    public JamApi3 dataApi;
    /**
     * Taken from the matching running entry in loadJamData and passed to the jam, sheet and
     * question requests.
     */
    public long provinceId;
    public Exercise exercise;
    public ChapterQuestionSuite questionOrder;
    public AnswerSync answerSync;
    public String apiPrefix;
    public int jamId;
    public RunningStatus runningStatus;
    public JamStatusInfo currentStatusInfo;
    public Jam currentJam;

    public ExerciseViewModel(String apiPrefix, int jamId) {
        this.apiPrefix = apiPrefix;
        this.jamId = jamId;
        // api serves the jam list, user answers, saving and submission; dataApi serves the jam,
        // sheets and questions.
        api = ApiClient.getDefault().getService(ReportApi.getBaseUrl(apiPrefix), Api.class);
        dataApi = ApiClient.getDefault().getService(ApiServiceFactory4.buildApiUrl(apiPrefix), JamApi3.class);
        // The save request goes through api.updateExerciseAsync with the exercise id and body; the
        // apiUrl argument is not used.
        answerSync = new AnswerSync(apiPrefix, jamId) {

            @Override
            public Observable<Response<Void>> createSaveObservable(String apiUrl, long exerciseId, RequestBody requestBody) {
                return api.updateExerciseAsync(exerciseId, requestBody).toObservable();
            }
        };
        timer = new CountDownExerciseTimer();
    }

    public Observable<List<Question>> loadQuestions(long id, long provinceId, long version) {
        return ApiFactory4.extractData(dataApi.getUniQuestions(id, provinceId, version));
    }

    /**
     * The jam list feeds loadJamData. Any error, including the missing-jam exception, ends in
     * postLoadError.
     */
    public void loadExerciseData() {
        api.getJamList("" + jamId).toObservable().flatMap(this::loadJamData)
                .subscribe(this::postLoadSuccess, this::postLoadError);
    }

    /**
     * Refreshes only the status without reloading data; currentStatusInfo is also updated when the
     * jam is found.
     */
    public void loadRunningStatus() {
        api.getJamList("" + jamId)
                .map(this::findCurrentStatus)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(this::postStatus);
    }

    /**
     * Example: with jamId 7 and running entries with ids 3 and 7, entry 7 is stored and its status
     * returned. With no match, currentStatusInfo keeps its old value.
     */
    private Integer findCurrentStatus(RunningStatus runningStatus) throws Exception {
        for (JamStatusInfo statusInfo : runningStatus.running) {
            if(statusInfo.getId() == jamId) {
                currentStatusInfo = statusInfo;
                return statusInfo.getStatus();
            }
        }
        // 990 marks a jam that is missing from the running list
        return 990;
    }

    private void postStatus(Integer status) throws Exception {
        statusLiveData.postValue(status);
    }

    private ObservableSource<Integer> loadJamData(RunningStatus runningStatus) throws Exception {
        // The status is posted before the data requests start, so fragments can react before
        // questions arrive. When the jam is not found, throwing sends the chain to postLoadError.
        this.runningStatus = runningStatus;
        boolean exists = false;
        for (JamStatusInfo statusInfo : runningStatus.running) {
            if(statusInfo.getId() == jamId){
                exists = true;
                currentStatusInfo = statusInfo;
                provinceId = statusInfo.getProvinceId();
                statusLiveData.postValue(statusInfo.getStatus());
                break;
            }
        }
        if(!exists){
            statusLiveData.postValue(990);
            throw new Exception("mkds not exists");
        }
        // zip waits for all four results, and a failure in any one fails the whole load. The jam
        // uses the jam version, while sheets and questions use the data version.
        return Observable.zip(dataApi.getProvinceJam(jamId, provinceId, runningStatus.getJamVersion()), dataApi.getSheets(jamId, provinceId, runningStatus.getDataVersion()),
                loadQuestions(jamId, provinceId, runningStatus.getDataVersion()), api.getUserAnswers(jamId).toObservable(),
                (jam, sheet, list, userAnswers) -> loadExercise(jam, sheet, list, userAnswers));
    }

    /**
     * The lists are cleared first so a reload does not duplicate entries; questionMap is only
     * overwritten per id. Example: questions with ids 11 and 12 give questionIds [11, 12] and map
     * keys 11 and 12. For a duplicate user answer on one question, the later one wins. The
     * returned 0 only signals completion to postLoadSuccess.
     */
    private Integer loadExercise(Jam jam, Sheet sheet, List<Question> list, List<UserAnswer> userAnswers) throws Exception {
        currentJam = jam;
        exercise = new Exercise();
        exercise.setId(currentJam.id);
        exercise.sheet = sheet;
        questions.clear();
        questionIds.clear();
        questions.addAll(list);
        for (Question question : list) {
            questionMap.put(question.id, question);
            questionIds.add(question.id);
        }
        List<Long> questionId = new ArrayList<>();
        for (Question question : list) {
            questionId.add(question.id);
        }
        questionOrder = createChapterIndex(sheet, questionId);
        Map<Long, UserAnswer> userAnswerMap = new HashMap();
        for (UserAnswer userAnswer : userAnswers) {
            userAnswerMap.put(userAnswer.questionId, userAnswer);
        }
        getOptionCache().loadAnswers(userAnswerMap);
        return 0;
    }

    /**
     * The sheet's chapter array is wrapped as a list and paired with the loaded ids in load order.
     */
    public ChapterQuestionSuite createChapterIndex(Sheet sheet, List<Long> questionId) {
        return new ChapterQuestionSuite(Arrays.asList(sheet.chapters), questionId);
    }

    private void postLoadError(Throwable throwable) throws Exception {
        stateLiveData.postValue(new ResourceStatus(2));
    }

    private void postLoadSuccess(Integer status) throws Exception {
        stateLiveData.postValue(new ResourceStatus(1));
    }

    @Override
    public Question getQuestion(long questionId) {
        return questionMap.get(questionId);
    }

    @Override
    public List<Question> getQuestions2() {
        return this.questions;
    }

    @Override
    public List<Long> getQuestionIds2() {
        return questionIds;
    }

    @Override
    public ChapterQuestionSuite getLayoutHelper() {
        return questionOrder;
    }

    @Override
    public IAnswerSync getAnswerSync() {
        return answerSync;
    }

    @Override
    public Exercise getExercise() {
        return exercise;
    }

    @Override
    public MutableLiveData<ResourceStatus> getSubmitLiveData() {
        return submitLiveData;
    }

    /**
     * Makes a final submission, then records a finish event with the answers held in the option
     * cache.
     */
    @Override
    public void refresh() {
        submitExercise(true);
        ExerciseEventUtils.trackFinishExercise(exercise, getOptionCache().getAnswers());
    }

    /**
     * Answers are always saved first. With submit true, the submit call runs only after the save
     * emits, so a failed save skips submission. onData sets the exercise status to 1 even when
     * only a save ran.
     */
    public void submitExercise(boolean submit) {
        submitLiveData.postValue(ResourceStatus.LOADING);
        Observable<Response<Void>> observable = answerSync.buildSaveObservable();
        if (submit) {
            observable = observable
                    .flatMap(voidApiResponse -> ApiClient.getDefault().getService(ReportApi.getBaseUrl(apiPrefix), Api.class).submitExercise(jamId).toObservable());
        }
        observable.subscribe(new ApiObserver<Response<Void>>() {
            @Override
            public void handleApiException(ApiException e) {
                // Errors with a cause are reported on submitLiveData; the rest go to the base
                // handler.
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    submitLiveData.postValue(new ResourceStatus(2, "", throwable));
                } else {
                    super.handleApiException(e);
                }
            }

            @Override
            public void onData(Response<Void> voidApiResponse) {
                exercise.setStatus(1);
                submitLiveData.postValue(ResourceStatus.SUCCESS);
            }
        });

    }

    @Override
    public boolean isQuestionLocked(long questionId) {
        return false;
    }

    /**
     * Returns false until a load result has been posted.
     */
    public boolean isSuccess() {
        if (stateLiveData.getValue() == null) {
            return false;
        }
        return stateLiveData.getValue().getStatus() == 1;
    }

    /**
     * A linear search by id. An unknown id returns 0, the same as the first question. Example: for
     * ids [11, 12], id 12 gives 1 and id 99 gives 0.
     */
    @Override
    public int getSelectedIndex(long questionId) {
        for (int i = 0; i < questions.size(); ++i) {
            if (questionId == questions.get(i).id) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getQuestionCount() {
        return questions.size();
    }

    @Override
    public MutableLiveData<ResourceStatus> getAnswersLiveData() {
        return stateLiveData;
    }

    /**
     * Depends on questionOrder, which is only set after loadExercise has run.
     */
    @Override
    public int getQuestionIndex(long questionId) {
        return questionOrder.getQuestionIndex(questionId);
    }

    /**
     * Builds an ExerciseViewModel from the stored prefix and jam id whatever class is requested,
     * so the unchecked cast holds only when ExerciseViewModel (or a supertype) is asked for.
     */
    public static class ExerciseViewModelFactory implements ViewModelProvider.Factory {
        public String apiPrefix;
        public int jamId;

        public ExerciseViewModelFactory(String apiPrefix, int jamId) {
            this.apiPrefix = apiPrefix;
            this.jamId = jamId;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            ExerciseViewModel viewModel = new ExerciseViewModel(apiPrefix, jamId);
            return (T) viewModel;
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }

}
