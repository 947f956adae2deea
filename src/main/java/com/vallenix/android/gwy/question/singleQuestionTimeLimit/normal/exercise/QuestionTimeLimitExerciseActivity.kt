/*
 * Hosts the per-question time-limited exercise and supplies the loader that fetches the exercise,
 * requests its solutions and builds the exercise components from them.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.os.Bundle
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.ExerciseComponents3
import unnamed.QuestionSolutionMapper
import unnamed.Router
import unnamed.UniSolutionRequest
import unnamed.ActivityContext

/**
 * Opened either for an existing exercise with a numeric id or to create a new one, with tiCourse
 * taken from the path.
 */
@Route(
    "/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}",
    "/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create"
)
class QuestionTimeLimitExerciseActivity : ExerciseContainer() {

    @PathVariable
    private lateinit var tiCourse: String

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        val exerciseParams = ExerciseSupplier.ExerciseParams()
        // Router fills exerciseParams from the launch bundle before the supplier is built from
        // them.
        Router.getInstance().inject(bundle, exerciseParams)
        // The component lambda assumes the exercise and solutions are already loaded, since the !!
        // assertions throw otherwise.
        return ExerciseLoaderImpl(ExerciseSupplier.buildSupplier(tiCourse, exerciseParams),
            {
                // Builds each solution request from the course and the lambda's argument, which
                // also keys the QuestionAuth.
                UniSolutionRequest(tiCourse, it, QuestionAuth(it))
            },
            { exercise, uniSolutions, activity ->
                ExerciseComponents3.newFactory()
                    .create(
                        ActivityContext(activity),
                        QuestionSolutionMapper(uniSolutions!!),
                        tiCourse,
                        exercise!!
                    )
            })
    }
}
