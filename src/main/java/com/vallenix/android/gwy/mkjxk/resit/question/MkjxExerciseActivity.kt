/*
 * Runs a timed resit of an mkjx exercise. The route's course, mkjx id and exercise id form
 * MkjxResitParams for an ExerciseLoaderImpl, which is given two lambdas: one makes the solutions
 * request for the loaded exercise, and the other builds the question controller. The controller
 * lambda creates a timer that cannot be paused or quit, plus a report opener aimed at the resit
 * report route. It then picks the report component for the shenlun course, or ExerciseComponent5
 * with OCR answer support for any other course.
 */
package com.vallenix.android.gwy.mkjxk.resit.question

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.OpenReport
import com.vallenix.android.exercise.timer.TimerCreator
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityContext
import unnamed.DataService
import unnamed.ExerciseFeaturesModule
import unnamed.DaggerExerciseReportComponent
import unnamed.MkjxResitParams
import unnamed.ExerciseComponent5
import unnamed.Router
import unnamed.QuestionSolutionMapper
import unnamed.UniSolutionRequest

/**
 * 重考做题
 */
@Route("/{tiCourse}/mkjx/{mkjxId}/resit/{exerciseId}/question")
class MkjxExerciseActivity : ExerciseContainer() {
    /**
     * lateinit: getExerciseLoader reads this at once, so the router must have filled it first or
     * the read throws.
     */
    @field:PathVariable
    private lateinit var tiCourse: String
    @field:PathVariable
    private var mkjxId: Long = 0
    @field:PathVariable
    private var exerciseId: Long = 0
    /**
     * Comes from a request parameter and defaults to false. Only the non-shenlun branch passes it
     * on.
     */
    @field:RequestParam
    private var ocrAnswers = false
    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        // This is an exact string match, so any other value, including a different letter case,
        // takes the ExerciseComponent5 branch.
        val isShenlun: Boolean = "shenlun" == tiCourse
        val resitParams: MkjxResitParams = MkjxResitParams(tiCourse, mkjxId, exerciseId)
        return ExerciseLoaderImpl(
            resitParams, { exercise: Exercise -> UniSolutionRequest(tiCourse, exercise, QuestionAuth(exercise)) },
            { exercise: Exercise, uniSolution: UniSolutions, baseAct: BaseActivity ->
                val param = TimerParam()
                // The same param object is passed to TimerCreator and then to whichever component
                // is built, so both see these settings.
                param.forceCountDown = 1
                param.enablePause = false
                param.forbiddenQuit = true
                // The timer is tied to the lifecycle and ViewModelStore of the activity passed
                // into the lambda.
                val timer = TimerCreator(exercise, param)
                    .provideTimer(baseAct.lifecycle, baseAct.viewModelStore)
                // Opening the report builds the path from the route's values: course shenlun,
                // mkjxId 3 and exerciseId 42 give "/shenlun/mkjx/3/resit/42/report".
                val report = OpenReport { context ->
                    Router.getInstance()
                        .open(context, String.format("/%s/mkjx/%s/resit/%s/report",
                            tiCourse,
                            mkjxId,
                            exerciseId))
                }
                if (isShenlun) {// 申论
                    // This branch gets the timer and report opener but not the DataService.
                    DaggerExerciseReportComponent.creator().create(
                        exercise,
                        QuestionSolutionMapper(uniSolution), report, ActivityContext(baseAct), tiCourse, timer, param)
                } else {
                    // Only here does a DataService carry the OCR flag and enable features for this
                    // exercise.
                    ExerciseComponent5.builder()
                        .createController(
                            ActivityContext(baseAct), QuestionSolutionMapper(uniSolution),
                            ExerciseFeaturesModule(DataService(tiCourse, exercise)
                                .setOcrAnswers(ocrAnswers)
                                .setFeatureEnabled(true)),
                            tiCourse, exercise, timer, param, report)
                }
            })
    }
}
