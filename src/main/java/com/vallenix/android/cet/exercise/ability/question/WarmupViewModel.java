/*
 * Holds warm-up state shared by the fragments of one activity: the warm-up question list, the
 * source and current exercises, and an answer sync. refresh saves pending answers, then submits an
 * answer-type update for the current exercise, and also for the source exercise when one exists.
 * Progress is reported through the submit live data as status 0, then 1 on success or 2 on
 * failure. isAllAnswered and getSelectedIndex combine this class's list with the base class's.
 */
package com.vallenix.android.cet.exercise.ability.question;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.split.question.common.logic.IAnswerSync;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import unnamed.BaseExerciseViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ResourceStatus;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.AndroidApi;
import unnamed.ExerciseApi;
import unnamed.ServiceProvider;
import unnamed.SplitAnswerSync;
import unnamed.ViewModelDefaults;

/**
 * Activity-scoped state for the warm-up questions. The exercise questions are the base class's questions.
 */
public class WarmupViewModel extends BaseExerciseViewModel {
    public AbilityExercise abilityExercise;
    public Exercise exercise;
    public Exercise currentExercise;
    /**
     * Shadows the base class's questions field; super.questions refers to the exercise questions.
     */
    public List<CetQuestion> questions = new ArrayList<>();
    public int currentIndex;
    public SplitAnswerSync answerSync;

    public String tiCourse;

    public WarmupViewModel(String tiCourse) {
        this.tiCourse = tiCourse;
        answerSync = new SplitAnswerSync(tiCourse, 0L, null, 0L, null);
        answerSync.setBatchSize(0);
    }

    @Override
    public Exercise getExercise() {
        // Returns currentExercise, not exercise; getSourceExercise returns the other one.
        return currentExercise;
    }

    public AbilityExercise getAbilityExercise() {
        return abilityExercise;
    }

    public Exercise getSourceExercise() {
        return exercise;
    }

    public List<CetQuestion> getQuestions() {
        return questions;
    }

    @Override
    public IAnswerSync getAnswerSync() {
        return answerSync;
    }

    @Override
    public void refresh() {
        // Without a source exercise, the first request is replaced by a successful empty response
        // so the zip below still emits.
        long exerciseId = exercise != null ? exercise.getId() : 0;
        Observable loadQuestion = (exerciseId == 0) ?
                Observable.just(Response.success(null)) :
                ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), ExerciseApi.class)
                        .submitExerciseAnswerType(exerciseId, 1, currentIndex);

        // Answers are saved first; only after that are the two answer-type requests made and
        // zipped.
        Observable<Response> update = answerSync
                .buildSaveObservable()
                .flatMap(response -> loadNextQuestions(loadQuestion, response));
        // Status 0 is set on the calling thread. Later statuses use postValue because they arrive
        // on an io thread.
        getSubmitLiveData().setValue(new ResourceStatus(0));
        update
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .doOnError(this::onLoadError)
                .subscribe(this::onLoadSuccess, throwable -> { });
    }

    private ObservableSource loadNextQuestions(Observable<Response> loadQuestion, Response r) throws Exception {
        return Observable.zip(loadQuestion, ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), ExerciseApi.class)
                        .submitExerciseAnswerType(currentExercise.getId(), 1, currentIndex),
                WarmupViewModel::selectFirst);
    }

    /**
     * Keeps the first response, which is the source exercise's response or the empty placeholder,
     * and drops the second.
     */
    public static Response selectFirst(Response t1, Response t2) throws Exception {
        return t1;
    }

    private void onLoadSuccess(Response r) throws Exception {
        // Marks the current exercise with status 1 before success is posted.
        currentExercise.setStatus(1);
        getSubmitLiveData().postValue(new ResourceStatus(1));
    }

    private void onLoadError(Throwable throwable) throws Exception {
        getSubmitLiveData().postValue(new ResourceStatus(2));
    }

    public boolean isAllAnswered() {
        // Both lists count, minus each warm-up question of type 31. Example: 3 warm-up questions,
        // one of them type 31, plus 5 exercise questions need exactly 7 cached answers.
        int allCount = questions.size() + super.questions.size();
        for (CetQuestion question : questions) {
            // questions of type 31 are not counted as answerable
            if (question.getType() == 31) {
                allCount--;
            }
        }
        // Only counts are compared: the number of cached answers must equal the total exactly.
        return getOptionCache().getAnswers().size() == allCount;
    }

    @Override
    public int getSelectedIndex(long id) {
        // The warm-up list is searched first. An id found only in the exercise questions returns its
        // index in that list, so the two index ranges overlap. Returns -1 when the id is absent.
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getId() == id) {
                return i;
            }
        }
        for (int i = 0; i < super.questions.size(); i++) {
            if (super.questions.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public static class Factory implements ViewModelProvider.Factory {
        public String tiCourse;

        public Factory(String tiCourse) {
            this.tiCourse = tiCourse;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a WarmupViewModel for the stored course.
            return (T) new WarmupViewModel(tiCourse);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
