package com.vallenix.android.module.kaoyan.english.exercise.question;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.EnglishQuestionGrouper;
import unnamed.ExerciseApi;
import unnamed.ExerciseApi6;
import unnamed.ExerciseDataHelper;
import unnamed.ExerciseQuestionIds;
import unnamed.ExerciseSessionBase;
import unnamed.LongListUtils;
import unnamed.ResourceStatus;
import unnamed.ViewModelDefaults;

/**
 * The kaoyan English question screen's session: the exercise's questions come as English
 * questions, grouped into suites that share a material, with the sheet's chapters over them (the
 * suite pages and the pager read chapterSuite), as the cet listening session's loadSuites does.
 * The load result is what the English pages read as getAnswersLiveData.
 */
public class EnglishExerciseSession extends ExerciseSessionBase {

    public EnglishExerciseSession(String tiCourse) {
        super(tiCourse);
    }

    @Override
    public Observable<List<Question>> loadQuestions(ExerciseApi api, Exercise exercise) {
        String ids = LongListUtils.joinLongList(ExerciseQuestionIds.getQuestionIds(exercise));
        return ExerciseApi6.getApi(tiCourse).getQuestions(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> {
                    List<QuestionSuite> suites = EnglishQuestionGrouper.groupQuestions(list);
                    questionSuites.clear();
                    questionSuites.addAll(suites);
                    chapterSuite = ExerciseDataHelper.INSTANCE.createSheetSuiteData(exercise.sheet, suites);
                    return new ArrayList<Question>(list);
                });
    }

    @Override
    public MutableLiveData<ResourceStatus> getAnswersLiveData() {
        return loadState;
    }

    /** Builds an EnglishExerciseSession for the course whatever class is asked for. */
    public static class Factory implements ViewModelProvider.Factory {

        public final String tiCourse;

        public Factory(String tiCourse) {
            this.tiCourse = tiCourse;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new EnglishExerciseSession(tiCourse);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
