/*
 * Loads the report for one mkdsId, then the question bundles from the report's
 * sheetQuestionSolutionCdn, then builds an Exercise from the sheet plus the user's answers fetched
 * through MkdsApi. get must run first: it fills the two fields that buildExercise,
 * getExerciseReport and getUniSolutions read, and until then the two getters return empty default
 * objects.
 */
package com.vallenix.android.gwy.mkds.solution

import unnamed.ServiceProvider

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.gwy.mkds.data.MkdsReportData
import com.vallenix.android.gwy.mkds.data.SheetQuestionBundles
import unnamed.CachedValueProvider
import unnamed.CollectionUtils
import unnamed.NrLoader as CourseUrls
import unnamed.MkdsApi
import unnamed.MkdsReportLoader
import unnamed.QuestionBundleLoader
import unnamed.CachedValueProvider.ValueFactory as StateSupplier
import unnamed.ViewModelDataSupplier
import androidx.lifecycle.ViewModelStore as g1j
import io.reactivex.Observable as kib

class MkdsSolutionExerciseSupplier(private val mkdsId: Long, private val tiCourse: String) :
    ViewModelDataSupplier<Exercise> {

    private var reportData: MkdsReportData<*>? = null
    private var sheetQuestionBundles: SheetQuestionBundles? = null

    override fun get(viewModelStore: g1j): Exercise {
        val api = ServiceProvider.getDefault().getService(CourseUrls.buildPath(tiCourse), MkdsApi::class.java)
        reportData = MkdsReportLoader(mkdsId, tiCourse, api).get(viewModelStore)
        // Depends on reportData being set on the line above, because the bundles' source address
        // comes from the report.
        sheetQuestionBundles = QuestionBundleLoader(reportData!!.sheetQuestionSolutionCdn, api).get(viewModelStore)

        // buildExercise reads the sheetQuestionBundles field, so this call has to stay after that
        // field is assigned.
        return CachedValueProvider(Exercise::class.java, StateSupplier { buildExercise(api) }).get(viewModelStore)
    }

    // Combines the loaded sheet with the user's answers keyed by question id
    private fun buildExercise(api: MkdsApi): Exercise {
        // blockingFirst blocks the calling thread until both sources have emitted once and zip has
        // combined them into the Exercise.
        return kib.zip(
            kib.just(sheetQuestionBundles),
            api.getUserAnswersByToken(mkdsId, null).map { it.associateBy { it.questionId } }
        ) { sheetQuestionBundles, userAnswerMap ->
            Exercise().also {
                it.id = mkdsId
                it.sheet = sheetQuestionBundles.sheet
                // With no answers, userAnswers is left as Exercise sets it by default.
                if (CollectionUtils.isNotEmpty(userAnswerMap)) {
                    it.userAnswers = HashMap(userAnswerMap)
                }
                it.status = 1
            }
        }.blockingFirst()
    }

    fun getExerciseReport(): ExerciseReport {
        return reportData?.report ?: ExerciseReport()
    }

    fun getUniSolutions(): UniSolutions {
        return sheetQuestionBundles?.uniSolutions ?: UniSolutions()
    }
}
