/*
 * Builds the loader that supplies this screen's exercise. It copies the launch bundle's values
 * into a CetExerciseParams and hands ExerciseLoaderImpl three parts: an exercise supplier, a
 * factory for UniSolutionsLoader, and a lambda that runs once the exercise and solutions are
 * loaded. That lambda creates the timer, gathers the question suites, reports them to
 * YingyuPaperTracker and builds the Dagger component from all of them.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.os.Bundle
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishUniSolutions
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.timer.TimerCreator
import com.vallenix.android.split.exercise.timer.TimerParam
import unnamed.DaggerCetExerciseComponent
import unnamed.ExerciseDataProvider
import unnamed.ExerciseState
import unnamed.ActivityContext
import unnamed.LongReadChecker
import unnamed.Router
import unnamed.SolutionListResolver
import unnamed.UniSolutionsLoader
import unnamed.YingyuPaperTracker

class CetEnglishExerciseActivity : CetEnglishExerciseContainer() {

    override fun createExerciseLoader(bundle: Bundle?): ExerciseLoader {
        val params = CetExerciseParams()
        // The params must be filled here, before the lambdas run, because both the supplier and
        // the long-read check read them.
        Router.getInstance().injectParams(bundle, params)
        val timerParams = TimerParam()
        return ExerciseLoaderImpl(
            CetEnglishExerciseSupplier.createSupplier(tiCourse, params),
            { input -> UniSolutionsLoader(tiCourse, input) },
            { exercise, solutions, activity ->
                val cetExerciseTimer = TimerCreator(exercise, timerParams).obtainTimer(
                    activity.lifecycle,
                    activity.viewModelStore
                )
                // The list stays empty when the solutions are not EnglishUniSolutions or have no
                // suites. In that case the tracker and the long-read check both receive an empty
                // list.
                val questionSuiteList = ArrayList<QuestionSuite>()
                (solutions as? EnglishUniSolutions)?.questionSuites?.let {
                    questionSuiteList.addAll(it)
                }
                YingyuPaperTracker.trackScanDownload(activity, questionSuiteList)

                DaggerCetExerciseComponent.factory()
                    .create(
                        ActivityContext(activity),
                        SolutionListResolver(solutions),
                        ExerciseDataProvider(ExerciseState(this.tiCourse, exercise).apply {
                            // isShowAnswer is assigned after isReviewMode and reads the new value,
                            // so the two flags are always opposite. A single long read turns on
                            // review mode and hides answers.
                            isReviewMode = LongReadChecker.isSingleLongRead(params, questionSuiteList)
                            isShowAnswer = !isReviewMode
                        }),
                        tiCourse,
                        exercise,
                        params,
                        questionSuiteList,
                        cetExerciseTimer
                    )
            },
        )
    }
}
