/*
 * Opens a yard book's exercise screen from a route carrying the course and the yard and book ids.
 * The router fills those three fields before getExerciseLoader builds the loader for the exercise.
 * Once an exercise is loaded, a lambda builds a timer tied to the activity and the component graph
 * that runs the screen.
 */
package com.vallenix.android.module.jingpinban.yard.question

import android.os.Bundle
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.timer.TimerCreator
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCardManager
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityContext
import unnamed.ExerciseComponents
import unnamed.DataService
import unnamed.ExerciseFeaturesModule
import unnamed.YardExerciseLoader

/**
 * bookId only matches digits, while tiCourse and yardId take any path segment.
 */
@Route("/{tiCourse}/yard/question/{yardId}/{bookId:\\d+}")
class YardExerciseActivity : ExerciseContainer() {
    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var yardId: Long = 0

    @PathVariable
    private var bookId: Long = 0

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        val solutionParams = SolutionParams(bundle)
        val exerciseLoader = YardExerciseLoader(tiCourse, yardId, bookId)
        // Runs once the exercise is loaded. The timer gets the activity's lifecycle and
        // viewModelStore, and the same TimerParam is passed on to the controller.
        return ExerciseLoaderImpl(exerciseLoader) { exercise, activity ->
            val timerParam = TimerParam()
            val elapsedTimer = TimerCreator(exercise, timerParam)
                .provideTimer(activity.lifecycle, activity.viewModelStore)

            // The feature module's DataService is created with its feature flag set to true, and
            // the shared answer-card store is handed in.
            val controller = ExerciseComponents.factory().create(
                ActivityContext(activity),
                ExerciseFeaturesModule(
                    DataService(tiCourse, exercise).setFeatureEnabled(true)
                ),
                tiCourse, exercise, yardId, bookId,
                AnswerCardManager.getInstance().store,
                elapsedTimer, timerParam,
                solutionParams
            )
            // The lambda's last expression, the controller, is what it returns.
            controller
        }
    }
}
