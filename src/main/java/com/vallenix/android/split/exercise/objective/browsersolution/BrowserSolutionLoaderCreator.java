package com.vallenix.android.split.exercise.objective.browsersolution;

import android.app.Activity;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.ExerciseLoaderCreator;
import com.vallenix.android.split.exercise.ExerciseLoaderImpl;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;

import unnamed.ArgumentResolver;
import unnamed.BrowserSolutionComponents;
import unnamed.DataService;
import unnamed.ActivityContext;
import unnamed.ReviewReturnViewCreator;
import unnamed.SolutionListResolver;
import unnamed.SolutionSource;
import unnamed.SolutionsLoader;
import unnamed.SubjectUtil;

/**
 * Routers put this creator into the launch intent, so every field must be serializable. The
 * routers pass a RetainExerciseSupplier and a BrowserIndexManager.
 */
public class BrowserSolutionLoaderCreator implements ExerciseLoaderCreator {

    private static final long serialVersionUID = 1146726952949405088L;

    private final String tiCourse;
    private final IndexManager indexManager;
    private final ArgumentResolver<Exercise> exerciseObservableSupplier;

    public BrowserSolutionLoaderCreator(String tiCourse, IndexManager indexManager,
                                        ArgumentResolver<Exercise> exerciseObservableSupplier) {
        this.tiCourse = tiCourse;
        this.indexManager = indexManager;
        this.exerciseObservableSupplier = exerciseObservableSupplier;
    }

    @Override
    public ExerciseLoader create() {
        // The lambda builds new ReviewReturnViewCreator and ActivityContext objects bound to the
        // given activity. The same indexManager instance is reused on every call. The solutions of
        // the browsed questions load with the exercise (SolutionsLoader), as the component's
        // solution list needs them.
        return new ExerciseLoaderImpl(exerciseObservableSupplier,
                exercise -> new SolutionsLoader(tiCourse, exercise),
                (exercise, solutions, activity) -> {
            // OK is set when the components are built, so the launching screen gets OK whatever
            // the user does afterwards.
            activity.setResult(Activity.RESULT_OK);
            // The solution params start from an empty bundle, so no per-launch arguments reach
            // them. Notes are enabled from tiCourse alone, as the main browse pages do.
            return BrowserSolutionComponents.builder().create(
                    new ActivityContext(activity),
                    new SolutionListResolver(solutions),
                    tiCourse,
                    exercise,
                    indexManager,
                    new DataService(tiCourse, exercise).setNoteEnable(SubjectUtil.isNotEssaySubject(tiCourse)),
                    new SolutionParams(Bundle.EMPTY),
                    new SolutionSource.DefaultSolutionSource(),
                    new ReviewReturnViewCreator(activity)::apply);
        });
    }
}
