/*
 * Forwards both ExerciseComponent10 calls to the component that ExerciseViewFactory2 builds from
 * the constructor arguments. The delegate is created once, during construction, so every
 * accessChecker and create call reaches that same instance. None of the arguments is kept here
 * apart from whatever the delegate itself holds.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.timer.TimerParam

class ExerciseSolutionFactory4(
    tiCourse: String,
    exercise: Exercise,
    baseAct: BaseActivity,
    uniSolution: UniSolutions,
    bundle: Bundle,
    downloadEnable: Boolean?,
    timerParam: TimerParam,
    ocrAnswers: Boolean?,
    topBarStyle: String?
) : ExerciseComponent10 {

    private val delegate: ExerciseComponent10 = ExerciseViewFactory2.createExerciseView(
        tiCourse, exercise, baseAct, uniSolution, bundle,
        downloadEnable, timerParam, ocrAnswers, topBarStyle
    )

    override fun accessChecker(): ExerciseAccessChecker {
        return delegate.accessChecker()
    }

    override fun create(): ExerciseRenderer {
        return delegate.create()
    }

}
