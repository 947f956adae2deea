/*
 * Declares the builder contract for the solution screen's dependency graph. It takes the exercise,
 * modules, parameters, course, solution list and user state that the loader collects, and build
 * returns the ExerciseComponentBase used as the exercise entry point.
 * DaggerCetSolutionComponent.Builder implements it.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.dragger;

import com.vallenix.android.business.split.question.data.Exercise;

import unnamed.ExerciseComponentBase;
import unnamed.ExerciseFeaturesModule;
import unnamed.ActivityContext;
import unnamed.SolutionListResolver;
import unnamed.SolutionSource;

public interface CetSolutionComponent extends ExerciseComponentBase {

    interface CetSolutionComponentBuilder {
        CetSolutionComponentBuilder setExercise(Exercise exercise);

        CetSolutionComponentBuilder setExerciseModule(ExerciseFeaturesModule exerciseModule);

        CetSolutionComponentBuilder setActivityModule(ActivityContext androidModule);

        CetSolutionComponentBuilder setParams(CetSolutionParams params);

        CetSolutionComponentBuilder setTiCourse(String tiCourse);

        CetSolutionComponentBuilder setSolutions(SolutionListResolver solutions);

        CetSolutionComponentBuilder setUserState(SolutionSource solutionSource);

        /**
         * The returned type is the base interface. The builder shown in DaggerCetSolutionComponent
         * returns a CetSolutionComponent.
         */
        ExerciseComponentBase build();
    }
}
