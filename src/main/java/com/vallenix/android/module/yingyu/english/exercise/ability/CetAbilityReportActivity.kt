/*
 * Shows the report for a CET ability exercise. onCreate sets a light status bar and logs an
 * analytics event using a category name kept in ActivityStateHolder, and onDestroy removes that
 * stored name. genPageCreator returns a creator whose getReport fetches the report from one of two
 * APIs and keeps the full CetAbilityReport. updateItems later uses that kept report to add
 * ability-score items to the report list.
 */
package com.vallenix.android.module.yingyu.english.exercise.ability

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.yingyu.english.exercise.api.CetAbilityReport
import com.vallenix.android.module.yingyu.english.exercise.api.CetExerciseReport
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.module.yingyu.english.exercise.report.CetEnglishReportContainer
import com.vallenix.android.module.yingyu.english.exercise.report.ICetEnglishReportPageCreator
import com.vallenix.android.module.yingyu.english.exercise.report.render.CetReportDataHelper
import unnamed.ActivityStateHolder
import unnamed.AndroidApi
import unnamed.AnalyticsEventBuilder
import unnamed.CetAbilityApi
import unnamed.CollectionUtils
import unnamed.JsonUtil
import io.reactivex.Observable as Observable3
import unnamed.RendererRegistry
import unnamed.StatusBarUtils

class CetAbilityReportActivity: CetEnglishReportContainer() {

    /** Logs a report view event for the stored ability category, if there is one. */
    private fun logCategoryReport() {
        // A blank or absent stored category name means no event is sent.
        val categoryName = ActivityStateHolder.getStateString("business.cet.common.ability.exercise.category.name", "")
        if (CollectionUtils.isEmpty(categoryName)) {
            return
        }
        // Only the "yy6j" course gets the first goal_game label; every other course gets the
        // second.
        if ("yy6j" == tiCourse) {
            AnalyticsEventBuilder.obtain()
                .putString("module_sectype", categoryName)
                .putString("goal_game", "六级")
                .submitRaw("yingyu_minimodule_report")
        } else {
            AnalyticsEventBuilder.obtain()
                .putString("module_sectype", categoryName)
                .putString("goal_game", "四级")
                .submitRaw("yingyu_minimodule_report")
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtils.applyLightStyle(getWindow())
        logCategoryReport()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the name after destroy keeps a later report from logging a stale category.
        ActivityStateHolder.removeState("business.cet.common.ability.exercise.category.name")
    }

    override fun genPageCreator(): ICetEnglishReportPageCreator {
        return object : ICetEnglishReportPageCreator {

            /**
             * Set when getReport's observable emits and read by updateItems; it stays null until a
             * report arrives.
             */
            private var abilityReport: CetAbilityReport? = null

            override fun getReport(baseActivity: BaseActivity, tiCourse: String, exerciseId: Long, params: CetExerciseParams): Observable3<CetExerciseReport>? {
                // With no ability id but a positive exercise id, the report comes from the course
                // service. For example, abilityId 0 and exerciseId 12 take this path, while
                // abilityId 3 takes the CetAbilityApi path below.
                if (params.abilityId <= 0 && exerciseId > 0) {
                    return AndroidApi.fetchService(tiCourse).getAbilityReport(exerciseId).map {
                        // The response is converted to CetAbilityReport by serializing it to JSON
                        // and parsing it back, and only its exerciseReportVO is passed on.
                        abilityReport = JsonUtil.fromJson(JsonUtil.toJson(it), CetAbilityReport::class.java)
                        abilityReport?.exerciseReportVO
                    }
                }
                // Every other case queries CetAbilityApi with the exercise id and the request
                // channel.
                return CetAbilityApi.create(tiCourse).getReport(exerciseId, params.channel).map {
                    abilityReport = it
                    it.exerciseReportVO
                }
            }

            override fun updateItems(activity: BaseActivity, tiCourse: String, exerciseId: Long, adapter: RendererRegistry, list: MutableList<Any?>) {
                // Does nothing if no report has been stored yet.
                abilityReport?.let {
                    CetReportDataHelper.applyAbilityScore(tiCourse, adapter, list, it)
                }
            }
        }
    }
}
