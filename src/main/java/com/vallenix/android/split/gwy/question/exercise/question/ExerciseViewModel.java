/*
 * Loads and submits one exercise for a course. loadExerciseById or loadExerciseForm supplies an
 * exercise, and loadExercise passes it to initExercise. initExercise stores the exercise, restores
 * saved answers, builds the chapter layout and the answer sync, and fetches the questions. Their
 * lyric accessory data is prepared on an IO thread, then they are appended to the shared question
 * list and map on the main thread, and the outcome goes to statusLiveData. refresh needs that load
 * to have finished: it saves answers through answerSync, submits, and posts the submit status to
 * stateLiveData. ExerciseViewModelFactory picks this class or DirectExerciseViewModel, which
 * fetches questions differently.
 */
package com.vallenix.android.split.gwy.question.exercise.question;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.BaseQuestion;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.split.question.common.logic.AnswerSync;
import com.vallenix.android.split.question.common.logic.IAnswerSync;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.HttpException;

import unnamed.AccessoryUtils;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseAnswerController;
import androidx.lifecycle.ViewModel;
import unnamed.BbcodeFormatter;
import unnamed.ChapterQuestionSuite;
import unnamed.CollectionUtils;
import unnamed.ApiFactory4;
import unnamed.ExerciseApi;
import unnamed.ExerciseQuestionIds;
import unnamed.ExerciseRequests;
import unnamed.LongListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ResourceStatus;
import unnamed.ServiceProvider;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.ObservableSource;
import unnamed.TimedPosition;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ExerciseViewModel extends BaseAnswerController {
    /**
     * Course key: picks the API base URL and, when "shenlun", the submit call.
     */
    public String tiCourse;
    public Exercise exercise;
    public IAnswerSync answerSync;

    /**
     * Sent as the last argument of the answer-type submit call for courses other than "shenlun".
     */
    public int currentPage = 0;
    /**
     * Submit status only; load status goes to the inherited statusLiveData.
     */
    public MutableLiveData<ResourceStatus> stateLiveData = new MutableLiveData<>();
    public ExerciseViewModel(String tiCourse) {
        this.tiCourse = tiCourse;
    }

    /**
     * Precomputes display text for lyric lines from the accessory AccessoryUtils.findAccessory
     * returns for 1003. Nothing changes if the question, material, accessories, that accessory or
     * its meta list is missing, or if the accessory is not an LrcAccessory. Null metas and empty
     * lines are skipped. Each remaining line gets three coloured variants, and the selected one is
     * formatted with the last flag set true.
     */
    public static void attachLrcLocalLines(Question question) {
        if (question == null) {
            return;
        }
        Material material = question.material;
        if (material == null) {
            return;
        }
        Accessory[] accessories = material.accessories;
        if (accessories == null) {
            return;
        }
        Accessory accessory = AccessoryUtils.findAccessory(accessories, 1003);

        if (accessory instanceof LrcAccessory == false) {
            return;
        }
        LrcAccessory lrcAccessory = (LrcAccessory) accessory;

        if (accessory == null) {
            return;
        }
        List<LrcAccessory.LrcMeta> lrcMetaList = lrcAccessory.getLrcMetas();
        if (lrcMetaList == null) {
            return;
        }
        for (LrcAccessory.LrcMeta lrcMeta : lrcMetaList) {
            if (lrcMeta == null) {
                continue;
            }
            String lrcLine = lrcMeta.getLrcLine();
            if (CollectionUtils.isEmptyString(lrcLine)) {
                continue;
            }
            lrcMeta.setLocalNormalLrcLine(BbcodeFormatter.formatColoredText(lrcLine, "#8A9095", false));
            lrcMeta.setLocalSelectedLrcLine(BbcodeFormatter.formatColoredText(lrcLine, "#FF7900", true));
            lrcMeta.setLocalIndicatedLrcLine(BbcodeFormatter.formatColoredText(lrcLine, "#3C464F", false));
        }
    }

    /**
     * Builds the material's timeline ticks: one TimedPosition for each question number on each
     * lyric line, holding the line's getTimeMs and getTime values and that number. For example, a
     * line at 1500 ms listing questions 2 and 3, plus a line with no question numbers, gives two
     * ticks, both at 1500 ms. An early exit leaves earlier ticks in place; otherwise the new list
     * replaces them.
     */
    public static void buildLrcTicks(Question question) {
        if (question == null) {
            return;
        }
        List<TimedPosition> localLrcTimedPositionList = new ArrayList<>();

        Material material = question.material;
        if (material == null) {
            return;
        }
        Accessory[] accessories = material.accessories;
        if (accessories == null) {
            return;
        }
        Accessory accessory = AccessoryUtils.findAccessory(accessories, 1003);

        if (accessory instanceof LrcAccessory == false) {
            return;
        }
        LrcAccessory lrcAccessory = (LrcAccessory) accessory;

        if (accessory == null) {
            return;
        }
        List<LrcAccessory.LrcMeta> lrcMetaList = lrcAccessory.getLrcMetas();
        if (lrcMetaList == null) {
            return;
        }
        for (LrcAccessory.LrcMeta lrcMeta : lrcMetaList) {
            if (lrcMeta == null) {
                continue;
            }
            LrcAccessory.LrcLineData lrcLineVO = lrcMeta.getLrcLineVO();
            if (lrcLineVO == null) {
                continue;
            }
            List<Integer> questionNums = lrcLineVO.getQuestionNums();
            if (questionNums == null) {
                continue;
            }
            for (Integer questionIndex : questionNums) {
                if (questionIndex == null) {
                    continue;
                }
                TimedPosition timedPosition = new TimedPosition(lrcMeta.getTimeMs(), lrcMeta.getTime(), questionIndex);
                localLrcTimedPositionList.add(timedPosition);
            }
        }
        material.setLocalLrcTicks(localLrcTimedPositionList);
    }

    private ObservableSource<List<Question>> initExercise(ExerciseApi api, Exercise exercise) throws Exception {
        this.exercise = exercise;
        // Answers are re-keyed by their own questionId, whatever keys the server map used; an
        // empty map loads nothing.
        if (!CollectionUtils.isEmptyMap(this.exercise.userAnswers)) {
            Map<Long, UserAnswer> userAnswerMap = new HashMap<>();
            for (UserAnswer userAnswer : this.exercise.userAnswers.values()) {
                userAnswerMap.put(userAnswer.questionId, userAnswer);
            }
            answerTracker.loadAnswers(userAnswerMap);
        }
        // sheet must be non-null here; its chapters and question ids form the layout that
        // getLayoutHelper returns.
        questionSuite = new ChapterQuestionSuite(this.exercise.sheet.chapters, this.exercise.sheet.questionIds);
        // The submitted check reads the field each time it is called. Once the stored exercise
        // reports submitted, saves finish at once with an empty success and nothing is sent.
        answerSync = new AnswerSync(tiCourse, exercise.getId()) {
            @Override
            public Observable<Response<Void>> createSaveObservable(String tiCourse, long exerciseId, RequestBody requestBody) {
                if (ExerciseViewModel.this.exercise.isSubmitted()) {
                    return Observable.just(Response.success(null));
                }
                return ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class)
                        .incrExerciseForce(exerciseId, requestBody);
            }

            @Override
            public void flush() {
                // The success result of a flush is discarded.
                buildSaveObservable().subscribe(new ApiObserverNew<Response<Void>>() {
                    @Override
                    public void handleError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int sc = httpException.code();
                            if (sc == 423 || sc == 409) {
                                // 423、409 不提示错误
                                return;
                            }
                        }
                        super.handleError(e);
                    }

                    @Override
                    public void onData(@NonNull Response<Void> data) {

                    }
                });
            }
        };
        // The exercise, layout and answer sync are set before questions are fetched, so they exist
        // even if that fetch fails.
        return fetchQuestions(api, this.exercise);
    }

    /**
     * Works in place and returns the same list; a null or empty list passes through. Every element
     * must be a Question.
     */
    public static List prepareQuestions(List questions) throws Exception {
        if (CollectionUtils.isEmptyList(questions)) {
            return questions;
        }
        Question question;
        for (Object q : questions) {
            question = (Question) q;
            ExerciseViewModel.attachLrcLocalLines(question);
            ExerciseViewModel.buildLrcTicks(question);
        }
        return questions;
    }

    /**
     * Runs on the main thread in loadExercise. It appends to the inherited list and map and
     * returns the whole accumulated list, not only the new items. A repeated id adds a second list
     * entry but replaces the map entry.
     */
    private List<Question> addQuestions(List list) throws Exception {
        for (Object q : list) {
            Question question = (Question) q;
            questions.add(question);
            questionMap.put(question.id, question);
        }
        return questions;
    }

    /**
     * The save response is not inspected; any emitted response leads to the submit call. For
     * "shenlun" the pay-rule endpoint gets 1 and 1; other courses send currentPage.
     */
    private ObservableSource createSubmitRequest(Response<Void> response) throws Exception {
        if (TextUtils.equals(tiCourse, "shenlun")) {
            return ApiFactory4.getApi(tiCourse).submitExercisePayRule(exercise.getId(), 1, 1);
        } else {
            return ApiFactory4.getApi(tiCourse).submitExerciseAnswerType(exercise.getId(), 1, currentPage);
        }
    }

    @Override
    public void refresh() {
        stateLiveData.postValue(ResourceStatus.LOADING);
        answerSync.buildSaveObservable().flatMap(response -> {
            return createSubmitRequest(response);
        }).subscribe(new ApiObserverNew<Response<Void>>() {
            @Override
            public void handleError(Throwable e) {
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    int sc = httpException.code();
                    // These codes only post an error status with code 2. For example, HTTP 412
                    // only updates the LiveData, while HTTP 500 also goes through
                    // super.handleError.
                    if (sc == 423 || sc == 409 || sc == 402 || sc == 412) {
                        stateLiveData.postValue(new ResourceStatus(2, e.getMessage(), e));
                        return;
                    }
                }
                super.handleError(e);
                stateLiveData.postValue(new ResourceStatus(2, e.getMessage(), e));
            }

            @Override
            public void onData(@NonNull Response<Void> result) {
                // A non-2xx submit response becomes an error status with the message "SC=" plus
                // the code, e.g. "SC=503".
                if (result.isSuccessful()) {
                    // The local exercise is marked before observers hear of success.
                    exercise.setStatus(1);
                    stateLiveData.postValue(ResourceStatus.SUCCESS);
                } else {
                    stateLiveData.postValue(new ResourceStatus(2, "SC=" + result.code(), new HttpException(result)));
                }
            }
        });
        // Tracked as soon as the request is subscribed, whatever the outcome.
        ExerciseEventUtils.trackFinishExercise(exercise, getOptionCache().getAnswers());
    }

    public void loadExerciseById(long exerciseId) {
        // Builds the course's API from its base URL and passes the single exercise request to
        // loadExercise.
        Observable<Exercise> exerciseObservable = ServiceProvider.getDefault()
                .getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class).getExercise(exerciseId);
        loadExercise(exerciseObservable);
    }

    public void loadExercise(Observable<Exercise> exerciseObservable) {
        ExerciseApi api = ServiceProvider.getDefault()
                .getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class);

        // Thread path: subscribeOn puts the exercise request and initExercise on an IO thread.
        // Preparation runs on IO, addQuestions on the main thread, and the observer back on IO,
        // where postValue delivers the result.
        exerciseObservable.flatMap(exercise -> {
            return initExercise(api, exercise);
        })
        .observeOn(Schedulers.io())
        .map(questions -> {
            return prepareQuestions(questions);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .map(questions -> {
            return addQuestions(questions);
        })
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .subscribe(new ApiObserver<List<Question>>() {
            @Override
            public void handleApiException(ApiException exception) {
                super.handleApiException(exception);
                // Load failure posts status 2. getErrorState and getLoadedState return the same
                // LiveData, so observers tell the outcomes apart by this code.
                getErrorState(ExerciseViewModel.this).postValue(new ResourceStatus(2));
            }

            @Override
            public void onData(List<Question> questions) {
                // Status 1 marks a finished load.
                getLoadedState(ExerciseViewModel.this).postValue(new ResourceStatus(1));
            }
        });
    }

    /**
     * A positive paper id fetches the whole paper; otherwise the exercise's question ids, joined
     * by LongListUtils, are fetched. Both are unwrapped by extractData. This version builds its
     * API from tiCourse; the passed api is what DirectExerciseViewModel uses.
     */
    public Observable<List<Question>> fetchQuestions(ExerciseApi api, Exercise exercise) {
        if (exercise.sheet.getPaperId() > 0) {
            return ApiFactory4.extractData(ApiFactory4.getApi(tiCourse).getPaperQuestions(exercise.sheet.getPaperId()));
        } else {
            return ApiFactory4.extractData(ApiFactory4.getApi(tiCourse).getUniQuestions(
                    LongListUtils.joinLongList(ExerciseQuestionIds.getQuestionIds(exercise))));
        }
    }

    public static MutableLiveData getLoadedState(ExerciseViewModel exerciseViewModel) {
        return exerciseViewModel.statusLiveData;
    }

    public static MutableLiveData getErrorState(ExerciseViewModel exerciseViewModel) {
        return exerciseViewModel.statusLiveData;
    }

    @Override
    public IExerciseTimer getTimer() {
        return timer;
    }

    /**
     * Creates the exercise on the server from the form; loadExerciseForm feeds it straight into
     * loadExercise.
     */
    public Observable<Exercise> fetchExerciseByForm(BaseForm form) {
        return ExerciseRequests.createExercise(tiCourse, form);
    }

    public void loadExerciseForm(BaseForm form) {
        loadExercise(fetchExerciseByForm(form));
    }

    @Override
    public Exercise getExercise() {
        return this.exercise;
    }

    @Override
    public boolean isQuestionLocked(long id) {
        // No question is locked in this model.
        return false;
    }

    @Override
    public IAnswerSync getAnswerSync() {
        return answerSync;
    }

    @Override
    public ChapterQuestionSuite getLayoutHelper() {
        // Null until initExercise has run.
        return questionSuite;
    }

    @Override
    public MutableLiveData<ResourceStatus> getSubmitLiveData() {
        return stateLiveData;
    }

    /**
     * Factory keyed by course. direct picks DirectExerciseViewModel, otherwise the base class. The
     * requested class is not consulted, and the factory runs only when the store has no instance
     * yet.
     */
    public static class ExerciseViewModelFactory implements ViewModelProvider.Factory {
        public final String tiCourse;
        public final boolean direct;

        public ExerciseViewModelFactory(String tiCourse, boolean direct) {
            this.tiCourse = tiCourse;
            this.direct = direct;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (direct) {
                return (T) (new DirectExerciseViewModel(tiCourse));
            } else {
                return (T) (new ExerciseViewModel(tiCourse));
            }
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }

    /**
     * Same load and submit flow; only the question fetch differs.
     */
    public static class DirectExerciseViewModel extends ExerciseViewModel {

        public DirectExerciseViewModel(String tiCourse) {
            super(tiCourse);
        }

        @Override
        public Observable<List<Question>> fetchQuestions(ExerciseApi api, Exercise exercise) {
            // Uses the API passed in from loadExercise, ignores the paper id, and returns the
            // getAnnQuestions observable without extractData.
            return api.getAnnQuestions(LongListUtils.joinLongList(ExerciseQuestionIds.getQuestionIds(exercise)));
        }
    }
}
