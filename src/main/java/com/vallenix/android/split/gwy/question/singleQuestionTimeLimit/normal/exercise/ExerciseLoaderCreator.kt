package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier
import unnamed.ActivityContext
import unnamed.Router
import unnamed.SolutionListResolver
import unnamed.SolutionsLoader
import unnamed.SySolutionsComponent

internal class ExerciseLoaderCreator(
    val tiCourse: String,
    bundle: Bundle,
) : com.vallenix.android.split.exercise.ExerciseLoaderCreator {

    private val exerciseParams = ExerciseSupplier.ExerciseParams()

    init {
        // Fills exerciseParams from the bundle at construction, so every later create() call reads
        // the same injected values.
        Router.get().inject(bundle, exerciseParams)
    }

    /**
     * Each call builds a new loader. Solutions are loaded per exercise, and the solutions
     * component is built per activity from the loaded solutions.
     */
    override fun create(): ExerciseLoader =
        ExerciseLoaderImpl(ExerciseSupplier.create(tiCourse, exerciseParams), { exercise ->
            SolutionsLoader(tiCourse, exercise)
        }) { exercise: Exercise, solutions: UniSolutions, activity: BaseActivity ->
            SySolutionsComponent.factory().create(
                ActivityContext(activity),
                SolutionListResolver(solutions),
                tiCourse,
                exercise,
            )
        }
}
