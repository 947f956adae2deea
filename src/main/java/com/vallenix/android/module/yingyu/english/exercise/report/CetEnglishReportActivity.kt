/*
 * A routed report screen that applies a light status bar style after base setup. It supplies a
 * page creator that fetches the report from the API for the given course, adds no extra list items
 * and keeps the default openSolution.
 */
package com.vallenix.android.module.yingyu.english.exercise.report

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.yingyu.english.exercise.api.CetExerciseReport
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.router.annotation.Route
import unnamed.ApiFactory4
import io.reactivex.Observable as Observable3
import unnamed.RendererRegistry
import unnamed.StatusBarUtils

/**
 * The route pattern takes the course from its {tiCourse} segment.
 */
@Route(value = ["/{tiCourse}/report"], priority = 1)
class CetEnglishReportActivity : CetEnglishReportContainer() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
    }

    override fun genPageCreator(): ICetEnglishReportPageCreator {
        return object : ICetEnglishReportPageCreator {
            override fun getReport(
                activity: BaseActivity,
                tiCourse: String,
                exerciseId: Long,
                params: CetExerciseParams
            ): Observable3<CetExerciseReport>? {
                // params is not used, so the request depends only on tiCourse, exerciseId and the
                // fixed second argument.
                return ApiFactory4.getApi(tiCourse).getReport(exerciseId, 1)
            }

            override fun updateItems(
                activity: BaseActivity,
                tiCourse: String,
                exerciseId: Long,
                adapter: RendererRegistry,
                datas: MutableList<Any?>
            ) {}
        }
    }
}
