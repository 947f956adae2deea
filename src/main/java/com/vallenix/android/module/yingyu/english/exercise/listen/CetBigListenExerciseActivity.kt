/*
 * Opens a CET listening paper through a route and hands the exercise framework a loader built from
 * three parts. The three parts are a question supplier, a mapper that makes a solutions loader per
 * exercise, and a frame function. The frame runs once an exercise, its solutions and the activity
 * are known. It gets a timer, collects the question suites and reports them to the paper tracker.
 * It returns a Dagger component built with an ExerciseState that has analysis shown and hints
 * hidden, the flag CetBigAudioUI.attach checks.
 */
package com.vallenix.android.module.yingyu.english.exercise.listen

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishUniSolutions
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseContainer
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseSupplier
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.timer.TimerCreator
import com.vallenix.android.split.exercise.timer.TimerParam
import unnamed.ArgumentResolver
import unnamed.DaggerCetExerciseComponent
import unnamed.ExerciseDataProvider
import unnamed.ExerciseState
import unnamed.ActivityContext
import unnamed.Router
import unnamed.SolutionListResolver
import unnamed.Mapper
import unnamed.UniSolutionsLoader
import unnamed.YingyuPaperTracker

@Route("/{tiCourse}/exercise/paper/listen/question")
open class CetBigListenExerciseActivity : CetEnglishExerciseContainer() {
    override fun createExerciseLoader(bundle: Bundle?): ExerciseLoader {
        val exerciseParams = CetExerciseParams()
        // Route and bundle arguments fill exerciseParams before the supplier and the component
        // read it.
        Router.get().inject(bundle, exerciseParams)
        // The TimerParam keeps its defaults; all exercises loaded by this loader share the same
        // instance.
        val timerParam = TimerParam()
        val supplier = CetEnglishExerciseSupplier.createSupplier(tiCourse, exerciseParams)
        // A new UniSolutionsLoader is made for each exercise the mapper receives.
        val questionFeatures = Mapper<Exercise, ArgumentResolver<UniSolutions>> { exercise -> UniSolutionsLoader(tiCourse, exercise) }
        val exerciseFrame = { exercise: Exercise, uniSolutions: UniSolutions, baseActivity: BaseActivity ->
            val timer = TimerCreator(exercise, timerParam)
                    .obtainTimer(baseActivity.lifecycle, baseActivity.viewModelStore)
            val questionSuites: MutableList<QuestionSuite> = ArrayList()
            if (uniSolutions is EnglishUniSolutions && (uniSolutions as EnglishUniSolutions).questionSuites != null) {
                questionSuites.addAll((uniSolutions as EnglishUniSolutions).questionSuites!!)
            }
            YingyuPaperTracker.trackScanDownload(baseActivity, questionSuites)
            DaggerCetExerciseComponent
                    .factory()
                    .create(ActivityContext(baseActivity),
                            SolutionListResolver(uniSolutions),
                            ExerciseDataProvider(ExerciseState(tiCourse, exercise).apply  {  isShowAnalysis = true;isShowHint = false  }),
                            tiCourse,
                            exercise,
                            exerciseParams,
                            questionSuites,
                            timer)
        }
        return ExerciseLoaderImpl(supplier, questionFeatures, exerciseFrame)
    }
}
