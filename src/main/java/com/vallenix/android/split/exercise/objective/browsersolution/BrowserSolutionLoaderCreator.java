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

import unnamed.AbilityUtils;
import unnamed.ArgumentResolver;
import unnamed.DataService;
import unnamed.ActivityContext;
import unnamed.ReviewReturnViewCreator;
import unnamed.SolutionComponents;
import unnamed.SolutionSource;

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
        // given activity. The same indexManager instance is reused on every call.
        return new ExerciseLoaderImpl(exerciseObservableSupplier, (exercise, activity) -> {
            // OK is set when the components are built, so the launching screen gets OK whatever
            // the user does afterwards.
            activity.setResult(Activity.RESULT_OK);
            // The solution params start from an empty bundle, so no per-launch arguments reach
            // them.
            return SolutionComponents.builder()
                    .tiCourse(tiCourse)
                    .solutionParams(new SolutionParams(Bundle.EMPTY))
                    .exercise(exercise)
                    .indexManager(indexManager)
                    .reviewReturnViewCreator(new ReviewReturnViewCreator(activity))
                    .courseContext(new DataService(tiCourse, exercise).withAbilities(AbilityUtils.getAbilities(tiCourse)))
                    .fbAndroidModule(new ActivityContext(activity))
                    .solutionSource(new SolutionSource.DefaultSolutionSource())
                    .build();
        });
    }
}
