/*
 * Opens wrong-question practice for one course. The route path supplies tiCourse, and request
 * params supply the keypoint, the question id list, the title and the order. getExerciseLoader
 * parses the ids, supplies the exercise through createExercise, and builds the exercise component
 * with practice features: solutions, favorites and notes are on, while the timer and submission
 * are off. The index manager tags the session as "wrong" and starts at a position that
 * QuestionPositionCache looks up for the same ids, course, keypoint and order.
 */
package com.vallenix.android.exercise.objective.exercise.practice.wrong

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
import unnamed.ExerciseComponent9
import unnamed.DataService
import unnamed.ExerciseFactory3
import unnamed.ExerciseFeaturesModule
import unnamed.LongListUtils
import unnamed.QuestionPositionCache

@Route("/{tiCourse}/question/wrong/practice")
class WrongPracticeActivity : ExerciseContainer() {
    @RequestParam
    private var keypointId: Long = 0

    @RequestParam
    private var questionIds: String? = null

    @RequestParam
    private var title: String? = null

    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var order: String? = null

    override
    fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        // The ids are parsed once here and shared by exercise creation and the start-position
        // lookup.
        val ids = LongListUtils.parseLongList(questionIds)
        return PageExerciseLoader(
            CachedValueProvider(
                Exercise::class.java
            ) { this.createExercise(ids) },
            { exercise: Exercise, baseAct: BaseActivity ->
                val component = ExerciseComponent9.builder()
                // A null order becomes an empty string for PracticeIndexManager, but findPosition
                // receives it unchanged.
                component.create(
                    ActivityContext(baseAct),
                    ExerciseFeaturesModule(
                        DataService(tiCourse, exercise)
                            .setTimerEnabled(false)
                            .setSolutionEnabled(true)
                            .setFavoriteEnabled(true)
                            .setNoteEnable(true)
                            .setSubmitEnabled(false)
                    ),
                    tiCourse,
                    exercise,
                    PracticeIndexManager(
                        tiCourse, keypointId,
                        order ?: "",
                        "wrong",
                        QuestionPositionCache.findPosition(ids, tiCourse, keypointId, order, "wrong")
                    )
                )
            }
        )
    }

    /**
     * The exercise is built without answers, and title may be null.
     */
    private fun createExercise(ids: MutableList<Long>): Exercise {
        return ExerciseFactory3.createExerciseWithoutAnswers(keypointId, ids, title)
    }
}
