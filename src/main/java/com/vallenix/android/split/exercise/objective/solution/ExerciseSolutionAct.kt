/*
 * Routes the solution page to an exercise loader built from the launch extras, which are wrapped
 * in solution parameters and handed to the loader creator.
 */
package com.vallenix.android.split.exercise.objective.solution

import android.os.Bundle
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseContainer
import com.vallenix.android.split.exercise.ExerciseLoader

/**
 * 解析页
 */
@Route(value = ["/{tiCourse}/exercise/{exerciseId}/solution"], priority = 1000)
class ExerciseSolutionAct : ExerciseContainer() {

    override fun createExerciseLoader(extras: Bundle): ExerciseLoader {
        val params = SolutionParams(extras)
        return SolutionLoaderCreator(params).create()
    }

}
