/*
 * Subclasses the English solution view model so that every fetched Exercise goes through
 * prepareSheet before subscribers see it, and adds a disableNote flag. The nested factory is the
 * only way this class is built with its three constructor arguments through ViewModelProvider.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionViewModel;

import androidx.lifecycle.ViewModel;
import io.reactivex.Observable;
import unnamed.QuestionHelper;

public class CetSolutionViewModel extends EnglishSolutionViewModel {
    /**
     * Starts false. CetSolutionFragmentCreator sets it from the request parameters after getting
     * the view model.
     */
    public boolean disableNote;

    public CetSolutionViewModel(String tiCourse, long exerciseId, String token) {
        super(tiCourse, exerciseId, token);
        disableNote = false;
    }

    @Override
    public Observable<Exercise> fetchExercise(String tiCourse, long exerciseId, String token) {
        // map runs prepareSheet on each emitted Exercise. An exception thrown there reaches the
        // subscriber as an error, not as an exercise.
        return super.fetchExercise(tiCourse, exerciseId, token)
                .map(CetSolutionViewModel::prepareSheet);
    }

    /**
     * Returns the same Exercise it received, after QuestionHelper.reorderChapters has put its
     * sheet's writing chapter first.
     */
    public static Exercise prepareSheet(Exercise exercise) throws Exception {
        QuestionHelper.reorderChapters(exercise.sheet);
        return exercise;
    }

    public boolean getDisableNote() {
        return disableNote;
    }

    public void setDisableNote(boolean disableNote) {
        this.disableNote = disableNote;
    }

    /**
     * Carries the constructor arguments that ViewModelProvider cannot supply itself.
     */
    public static class CetSolutionViewModelFactory implements ViewModelProvider.Factory{
        public String tiCourse;
        public long exerciseId;
        public String token;

        public CetSolutionViewModelFactory(String tiCourse, long exerciseId, String token) {
            this.tiCourse = tiCourse;
            this.exerciseId = exerciseId;
            this.token = token;
        }

        /**
         * Builds a CetSolutionViewModel whatever modelClass is asked for, with the course,
         * exercise id and token given to the factory.
         */
        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T)new CetSolutionViewModel(tiCourse, exerciseId, token);
        }
    }
}
