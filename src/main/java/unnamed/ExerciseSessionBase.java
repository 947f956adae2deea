package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.logic.AnswerSync;
import com.vallenix.android.split.question.common.logic.IAnswerSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * The view model of one English exercise: the exercise of a course, its questions grouped into
 * suites that share a material, the user's answers and their upload. The exercise is loaded by id
 * ({@link #loadExerciseById}) or from a creation form ({@link #loadExercise}); subclasses may hand
 * in an exercise and questions they already hold by overriding the two loads.
 */
public class ExerciseSessionBase extends BaseAnswerController implements QuestionSuiteProvider {

    public final String tiCourse;
    public Exercise exercise;
    public IAnswerSync answerSync;
    /** The chapters with the suites under them; set with the questions. */
    public ChapterSuiteList chapterSuite;
    public final List<QuestionSuite> questionSuites = new ArrayList<>();
    /** The result of the last load: LOADING, then SUCCESS or FAILED. */
    public final MutableLiveData<ResourceStatus> loadState = new MutableLiveData<>();
    /** The result of the last submit. */
    public final MutableLiveData<ResourceStatus> submitLiveData = new MutableLiveData<>();
    /** The index of the question shown. */
    public final MutableLiveData<Integer> questionIndexData = new MutableLiveData<>();
    /** The question index shown, across the sheet; the suite pages publish it as their progress. */
    public final MutableLiveData<Integer> currentIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = currentIndex;
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public ExerciseSessionBase(String tiCourse) {
        this.tiCourse = tiCourse;
    }

    public ExerciseApi getApi() {
        return ApiFactory4.getApi(tiCourse);
    }

    public void loadExerciseById(long exerciseId) {
        initExercise(getApi().getExercise(exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /** The exercise the form creates. */
    public Observable<Exercise> loadExercise(BaseForm form) {
        return ExerciseRequests.createExercise(tiCourse, form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The exercise's questions: of its paper when it has one, else by the sheet's question ids;
     * fetched off the main thread and delivered on it.
     */
    public Observable<List<Question>> loadQuestions(ExerciseApi api, Exercise exercise) {
        Observable<List<Question>> questions;
        if (exercise.sheet.getPaperId() > 0) {
            questions = ApiFactory4.extractData(api.getPaperQuestions(exercise.sheet.getPaperId()));
        } else {
            questions = ApiFactory4.extractData(api.getUniQuestions(
                    LongListUtils.joinLongList(ExerciseQuestionIds.getQuestionIds(exercise))));
        }
        return questions.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the exercise the source gives (with its saved answers and the answer upload), then its
     * questions; loadState says how it ended.
     */
    public void initExercise(Observable<Exercise> source) {
        loadState.setValue(ResourceStatus.LOADING);
        ExerciseApi api = getApi();
        source.flatMap(loaded -> {
            onExercise(loaded);
            return loadQuestions(api, loaded);
        }).subscribe(new ApiObserver<List<Question>>() {
            @Override
            public void onData(List<Question> list) {
                questions.clear();
                questionMap.clear();
                for (Question question : list) {
                    questions.add(question);
                    questionMap.put(question.getId(), question);
                }
                totalCount.setValue(questions.size());
                loadState.setValue(ResourceStatus.SUCCESS);
            }

            @Override
            public void handleApiException(ApiException e) {
                super.handleApiException(e);
                loadState.setValue(new ResourceStatus(ResourceStatus.STATUS_FAILED, e.getMessage(), e.getCause()));
            }
        });
    }

    private void onExercise(Exercise loaded) {
        this.exercise = loaded;
        if (loaded.userAnswers != null) {
            getAnswerTracker().loadAnswers(loaded.userAnswers);
        }
        questionSuite = new ChapterQuestionSuite(loaded.sheet.chapters, loaded.sheet.questionIds);
        answerSync = new AnswerSync(tiCourse, loaded.getId()) {
            @Override
            public Observable<Response<Void>> createSaveObservable(String tiCourse, long exerciseId, RequestBody body) {
                if (exercise.isSubmitted()) {
                    return Observable.just(Response.success(null));
                }
                return getApi().incrExerciseForce(exerciseId, body);
            }
        };
    }

    public AnswerTrackerBase getAnswerTracker() {
        return answerTracker;
    }

    @Override
    public AnswerTrackerBase getOptionCache() {
        return getAnswerTracker();
    }

    public boolean isAllAnswered() {
        return getAnswerTracker().getAnsweredCount() == getQuestionCount();
    }

    /** An answer given on a page goes through saveAnswers, which a session overrides to keep its answers. */
    @Override
    public void saveAnswer(long questionId, @NonNull Answer answer) {
        if (answer == null) {
            return;
        }
        saveAnswers(Collections.singletonMap(questionId, answer), userAnswer -> userAnswer.getTime() + getTimer().takeElapsedSeconds());
    }

    /** Keeps each answer, with the time the supplier gives it, and queues it for upload. */
    public void saveAnswers(Map<Long, Answer> answers, Transformer<UserAnswer, Integer> answerTimeSupplier) {
        loadAnswers(answers, answerTimeSupplier::apply);
    }

    /** Replaces the question's answer without counting time. */
    public void updateAnswer(long questionId, Answer answer) {
        Map<Long, Answer> map = new HashMap<>();
        map.put(questionId, answer);
        loadAnswers(map, userAnswer -> userAnswer.getTime());
    }

    public List<QuestionSuite> getQuestionSuites() {
        return questionSuites;
    }

    @Override
    public List<QuestionSuite> getSuites() {
        return questionSuites;
    }

    @Override
    public QuestionSuite getSuite(int index) {
        return index >= 0 && index < questionSuites.size() ? questionSuites.get(index) : null;
    }

    @Override
    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    /** The page shown (the suite pages select themselves by it), as the pager adapter writes it. */
    @Override
    public MutableLiveData<Integer> getCurrentIndex() {
        return questionIndexData;
    }

    @Override
    public MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }

    @Override
    public int getQuestionIndex(long questionId) {
        ChapterQuestionSuite layout = getLayoutHelper();
        return layout != null ? layout.getQuestionIndex(questionId) : getSelectedIndex(questionId);
    }

    @Override
    public ChapterQuestionSuite getLayoutHelper() {
        return chapterSuite != null ? chapterSuite : questionSuite;
    }

    @Override
    public Exercise getExercise() {
        return exercise;
    }

    @Override
    public IAnswerSync getAnswerSync() {
        return answerSync;
    }

    @Override
    public MutableLiveData<ResourceStatus> getSubmitLiveData() {
        return submitLiveData;
    }

    @Override
    public boolean isQuestionLocked(long questionId) {
        return false;
    }

    /** Uploads the answers not yet sent, then submits the exercise; submitLiveData says how it ended. */
    @Override
    public void refresh() {
        if (exercise == null) {
            return;
        }
        submitLiveData.setValue(ResourceStatus.LOADING);
        Observable<Response<Void>> save = answerSync != null
                ? answerSync.buildSaveObservable() : Observable.just(Response.success(null));
        save.flatMap(response -> getApi().submitExercise(exercise.getId(), 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Response<Void>>() {
                    @Override
                    public void onData(Response<Void> result) {
                        exercise.setStatus(1);
                        submitLiveData.setValue(ResourceStatus.SUCCESS);
                    }

                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        submitLiveData.setValue(new ResourceStatus(ResourceStatus.STATUS_FAILED, e.getMessage(), e.getCause()));
                    }
                });
    }

    /** Builds an ExerciseSessionBase for the course whatever class is asked for. */
    public static class Factory implements ViewModelProvider.Factory {

        public final String tiCourse;

        public Factory(String tiCourse) {
            this.tiCourse = tiCourse;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ExerciseSessionBase(tiCourse);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
