/*
 * Opens an objective exercise from one of the routed paths and builds the loader that fetches it
 * and its solutions. The router fills tiCourse, exerciseParams, ocrAnswers and topBarStyle.
 * getExerciseLoader combines them with values parsed from the bundle into an ExerciseLoaderImpl
 * made of a supplier, a request factory and a solution factory.
 */
package com.vallenix.android.exercise.objective.exercise

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.router.annotation.RouterParam
import unnamed.DownloadEnableParser
import unnamed.ExerciseSolutionFactory4
import unnamed.UniSolutionRequest

@Route(
    "/{tiCourse}/exercise/create",
    "/{tiCourse}/exercise/{exerciseId:\\d+}",
    "/{tiCourse}/exercise/{exerciseId:\\d+}/open",
    "/{tiCourse}/exercise/recite/{exerciseId:\\d+}",
    "/{tiCourse}/exercise/recite/create"
)
open class ObjectiveExerciseActivity : ExerciseContainer() {
    @PathVariable
    private lateinit var tiCourse: String

    @RouterParam
    lateinit var exerciseParams: ExerciseSupplier.ExerciseParams
    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        // Timer settings and the download flag are parsed once, when the loader is built, and
        // every solution factory call shares them.
        val param = TimerParam(bundle)
        val downloadEnable = DownloadEnableParser.parseDownloadEnable(bundle, tiCourse)

        return ExerciseLoaderImpl(ExerciseSupplier.buildSupplier(tiCourse, exerciseParams), { exercise: Exercise ->
            UniSolutionRequest(
                tiCourse, exercise, QuestionAuth(exercise),
                exercise.sheet.type == 151
            )
        }, { exercise: Exercise, uniSolution: UniSolutions, baseAct: BaseActivity ->
            ExerciseSolutionFactory4(
                tiCourse, exercise, baseAct, uniSolution, bundle,
                downloadEnable, param, ocrAnswers, topBarStyle
            )
        })
    }

    @RequestParam
    private var ocrAnswers: Boolean? = null

    @RequestParam
    private var topBarStyle: String? = null
}
