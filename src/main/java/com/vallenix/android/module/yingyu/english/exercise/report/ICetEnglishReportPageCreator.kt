/*
 * A contract for fetching a report as an Observable, adjusting the list rendered from a
 * RendererRegistry, and optionally opening a solution. Because it extends Serializable, an
 * implementation can be passed as a serializable extra.
 */
package com.vallenix.android.module.yingyu.english.exercise.report

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.yingyu.english.exercise.api.CetExerciseReport
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import java.io.Serializable
import io.reactivex.Observable as Observable3
import unnamed.RendererRegistry

interface ICetEnglishReportPageCreator : Serializable {
    /**
     * The return type is nullable, so callers must handle a creator that returns no observable at
     * all.
     */
    fun getReport(
        activity: BaseActivity,
        tiCourse: String,
        exerciseId: Long,
        params: CetExerciseParams
    ): Observable3<CetExerciseReport>?

    fun updateItems(
        activity: BaseActivity,
        tiCourse: String,
        exerciseId: Long,
        adapter: RendererRegistry,
        datas: MutableList<Any?>
    )

    /**
     * Implementations that do not override this, like the creator in CetEnglishReportActivity,
     * return false.
     */
    fun openSolution(
        activity: BaseActivity,
        tiCourse: String,
        exerciseId: Long,
        index: Int,
        all: Boolean
    ): Boolean = false
}
