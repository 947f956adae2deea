/*
 * Routed screen that builds a favorites practice from question ids passed in the request.
 * getExerciseLoader parses the id list, then returns a PageExerciseLoader. The loader creates an
 * exercise without answers. It also builds practice components with timer and submit off and
 * solution, favorite and notes on, and starts them at a position found from the same ids.
 */
package com.vallenix.android.exercise.objective.exercise.practice.favorite

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.objective.PageExerciseLoader
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityContext
import unnamed.CachedValueProvider
import unnamed.DataService
import unnamed.ExerciseFactory3
import unnamed.ExerciseFeaturesModule
import unnamed.LongListUtils
import unnamed.PracticeComponents
import unnamed.QuestionPositionCache

/**
 * tiCourse is bound from the {tiCourse} path segment. The remaining fields are bound from request
 * parameters.
 */
@Route("/{tiCourse}/question/favorite/practice")
class FavoritePracticeActivity : ExerciseContainer() {

    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var title: String? = null

    @RequestParam
    private var questionIds: String? = null

    @RequestParam
    private var keypointId: Long = 0

    @RequestParam
    private var order: String? = null

    public override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        // The one parsed list feeds both exercise creation and the position lookup, so both use
        // the same ids in the same order.
        val strToIds = LongListUtils.parseLongList(questionIds)
        return PageExerciseLoader(
            CachedValueProvider(Exercise::class.java) {
                // Answers are left out of the exercise. DataService turns submission off for this
                // screen.
                ExerciseFactory3.createExerciseWithoutAnswers(keypointId, strToIds, title)
            }
        ) { exercise: Exercise, baseAct: BaseActivity ->
            PracticeComponents.practiceComponentFactory()
                .create(
                    ActivityContext(baseAct),
                    ExerciseFeaturesModule(
                        DataService(tiCourse, exercise)
                            .setTimerEnabled(false).setSolutionEnabled(true).setFavoriteEnabled(true).setNoteEnable(true).setSubmitEnabled(false)
                    ),
                    tiCourse,
                    exercise,
                    PracticeIndexManager(
                        tiCourse,
                        keypointId,
                        order ?: "",
                        "wrong",
                        QuestionPositionCache.findPosition(strToIds, tiCourse, keypointId, order, "wrong")
                    )
                )
        }
    }
}
