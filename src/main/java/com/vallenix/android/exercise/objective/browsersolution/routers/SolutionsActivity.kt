/*
 * Shows solutions without user answers for a comma-separated list of question ids passed as a
 * request parameter. getExerciseLoader parses the ids and gives ExerciseLoaderImpl two things: a
 * supplier that builds an answerless exercise from them, and a page factory. The factory builds a
 * solution component with an empty user state, a browser index manager and a QuestionAuth made
 * from authType and checkInfo.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.objective.browsersolution.BrowserIndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityContext
import unnamed.ExerciseSolutionComponent2
import unnamed.ExerciseComponent10
import unnamed.ExerciseFactory3
import unnamed.DataService
import unnamed.SubjectUtil

@Route("/{tiCourse}/solutions")
class SolutionsActivity : ExerciseContainer() {
    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var questionIds: String? = null

    @RequestParam
    private var checkInfo: String? = null

    /**
     * Passed unchanged as the first argument of QuestionAuth when no value arrives with the route.
     */
    @RequestParam
    private var authType: Int = 10

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        val pageFactory = { exercise: Exercise, activity: BaseActivity ->
            createSolutionsPage(this, exercise, activity)
        }

        // Any unparsable entry, such as "12,abc", drops the whole list instead of keeping the
        // valid ids. A null questionIds also yields an empty list.
        val ids = try {
            (questionIds?.split(",")?.map { it.toLong() }?.toMutableList() ?: listOf())
        } catch (e: Throwable) {
            listOf()
        }
        // An empty list only triggers a short toast. Loading still continues with no ids.
        if (ids.isEmpty()) {
            ToastUtils.showShort("无效的题目id")
        }
        // Copied into a val so the supplier lambda captures an immutable reference.
        val finalList: List<Long> = ids
        return ExerciseLoaderImpl(
            { createExerciseFromIds(finalList) },
            pageFactory
        )
    }

    companion object {

        /**
         * Uses 0 as the exercise id because there is no material or single question to key on.
         */
        private fun createExerciseFromIds(questionIds: List<Long>) =
            ExerciseFactory3.createExerciseWithoutAnswers(0, questionIds, "")

        private fun createSolutionsPage(
            activity: SolutionsActivity,
            exercise: Exercise,
            baseActivity: BaseActivity
        ): ExerciseComponent10 {
            // Unlike the search route, this route sets no activity result and no aptitude flag.
            // BrowserIndexManager receives the raw questionIds string rather than the parsed list.
            return ExerciseSolutionComponent2.builder()
                .create(
                    ActivityContext(
                        baseActivity

                    ),

                    activity.tiCourse,
                    exercise,
                    BrowserIndexManager(activity.tiCourse, activity.questionIds),
                    UserExerciseState.EmptyUserExerciseState(),
                    SolutionParams(Bundle.EMPTY),
                    DataService(activity.tiCourse, exercise)
                        .setNoteEnable(SubjectUtil.isNotEssaySubject(activity.tiCourse)),
                    questionAuth = QuestionAuth(activity.authType, 0, activity.checkInfo),
                )
        }
    }
}
