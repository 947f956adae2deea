/*
 * Carries the route parameters that open a CET exercise screen. Each field's annotations mark
 * whether it is read from the path, the query, or both, and unset fields keep their defaults
 * (zero, false or null). The class is Serializable with a fixed version id, so instances can be
 * stored and restored as serialized data. addCommonParams copies a shared subset of these fields
 * onto an API request builder.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import com.vallenix.android.common.data.BaseData
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import unnamed.ApiRequest
import java.io.Serializable

class CetExerciseParams : BaseData(), Serializable {

    /**
     * Path-only. Unlike most fields here, it is not also taken as a request parameter.
     */
    @PathVariable
    var tiCourse: String? = null

    @PathVariable
    @RequestParam
    var paperId = 0

    @PathVariable
    @RequestParam
    var exerciseId: Long = 0

    @PathVariable
    @RequestParam
    var sheetId: Long = 0

    @PathVariable
    @RequestParam
    var keypointId: Long = 0

    @RequestParam
    var disableTimer = false

    @RequestParam
    var disableNote = false

    @RequestParam
    var disableCollection = false

    @RequestParam
    var type = 0

    @RequestParam
    var category = 0

    @RequestParam
    var from = 0

    @RequestParam
    var fromScan = false

    @RequestParam
    var questionId: Long = 0

    @RequestParam
    var keypointName: String? = null

    @RequestParam
    var stepId = 0

    @RequestParam
    var paramsMap: String? = null

    @RequestParam
    var padMode = false

    @RequestParam
    var scratchEnable = false

    @RequestParam
    var reciteMode = false

    /**
     * This is the only boolean flag here whose default is true.
     */
    @RequestParam
    var newLongRead = true

    @PathVariable
    @RequestParam
    var abilityId = 0

    @RequestParam
    var isAbility = false

    /**
     * The task channel of the route (an int, as the daily task, camp and ability report calls
     * take it); 0 when the route gives none.
     */
    @RequestParam
    var channel = 0

    @RequestParam
    var taskId = 0

    @RequestParam
    var activityId = 0

    @RequestParam
    var explainVideos: String? = null

    @RequestParam
    var shownListenSolutionDialog = false

    @RequestParam
    var materialId: Long = 0

    companion object {
        /**
         * A fixed id keeps previously serialized instances readable after compatible changes to
         * the class.
         */
        private const val serialVersionUID = -3367031821425694130L

        @JvmStatic
        fun addCommonParams(builder: ApiRequest.Builder, params: CetExerciseParams) {
            // Only nine fields are forwarded here. Ids such as paperId, exerciseId and sheetId are
            // not included, so callers must add them separately when a request needs them.
            builder.putParam("isAbility", params.isAbility)
                .putParam("explainVideos", params.explainVideos)
                .putParam("channel", params.channel)
                .putParam("activityId", params.activityId)
                .putParam("taskId", params.taskId)
                .putParam("abilityId", params.abilityId)
                .putParam("stepId", params.stepId)
                .putParam("disableCollection", params.disableCollection)
                .putParam("disableNote", params.disableNote)
        }
    }
}
