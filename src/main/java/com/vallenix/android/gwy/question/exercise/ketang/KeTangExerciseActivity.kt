/*
 * Builds the exercise loader for a classroom exercise page whose route supplies the course and
 * exercise id. The router fills the annotated fields first, and then getExerciseLoader combines
 * them into a supplier, a solution request factory and a component factory. When a built exercise
 * is delivered, the component path is chosen by its per-question time limit: a timed sheet uses
 * the ExerciseComponents3 factory, and any other sheet uses the objective component with its timer
 * and report.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import android.os.Bundle

import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.exercise.timer.TimerCreator
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.router.annotation.RouterParam

import unnamed.ActivityContext
import unnamed.DataService
import unnamed.ExerciseComponents3
import unnamed.ExerciseFeaturesModule
import unnamed.ExerciseReport2
import unnamed.ObjectiveExerciseComponent
import unnamed.QuestionSolutionMapper
import unnamed.UniSolutionRequest

/**
 * exerciseId must match digits only, so a non-numeric id does not match this route; the tiCourse
 * segment is bound to the field of the same name.
 */
@Route("/classroom/{tiCourse}/exercise/{exerciseId:\\d+}")
class KeTangExerciseActivity: ExerciseContainer() {

    /**
     * lateinit, so reading it before the router has injected it throws
     * UninitializedPropertyAccessException; exerciseParams works the same way.
     */
    @PathVariable
    private lateinit var tiCourse: String
    @RequestParam
    private var isEngineStarted = true
    @RequestParam
    private var isExerciseEnd = false
    @RequestParam
    private var isViewMode = false
    @RequestParam
    private var ocrAnswers = false
    @RouterParam
    lateinit var exerciseParams: ExerciseSupplier.ExerciseParams

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        // One TimerParam instance is given to both TimerCreator and the objective component, so
        // they share the same timer settings object.
        var timerParam = TimerParam()
        var supplier = ExerciseSupplier.buildSupplier(tiCourse, exerciseParams)
        return ExerciseLoaderImpl(
            supplier,
            {
                val auth = QuestionAuth(it)
                UniSolutionRequest(
                    tiCourse, it, auth
                )
            },
            { exercise, uniSolution, baseAct ->
                exercise.status = if (isViewMode) 1 else exercise.status
                // A missing sheet, features or singleTime counts as 0. For example, singleTime 30
                // takes the ExerciseComponents3 branch, while null or 0 takes the objective
                // branch.
                var time = exercise.sheet?.features?.singleTime ?: 0
                // Sheets with a per-question time limit get their own component factory
                if (time > 0) {
                    var factory = ExerciseComponents3.newFactory()
                    factory.create(
                        ActivityContext(baseAct),
                        QuestionSolutionMapper(uniSolution),
                        tiCourse,
                        exercise
                    )
                } else {
                    // The feature flag is switched off here, ocrAnswers is passed through, and the
                    // engine and end flags go to both the report and the component.
                    ObjectiveExerciseComponent.newComponentFactory().create10(
                        ActivityContext(baseAct),
                        QuestionSolutionMapper(uniSolution),
                        ExerciseFeaturesModule(DataService(tiCourse, exercise).setOcrAnswers(ocrAnswers).setFeatureEnabled(false)),
                        tiCourse,
                        exercise,
                        TimerCreator(exercise, timerParam).createTimer(baseAct.lifecycle),
                        timerParam,
                        ExerciseReport2(tiCourse, exercise, baseAct, isEngineStarted, isExerciseEnd),
                        isEngineStarted,
                        isExerciseEnd
                    )
                }
            }
        )
    }
}
