/*
 * Holds ExerciseParams, the serializable set of request parameters for opening an exercise. Each
 * field is marked @RequestParam and keeps its zero, false or null default when no value is
 * supplied.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import com.vallenix.android.common.data.BaseData
import com.vallenix.android.router.annotation.RequestParam
import java.io.Serializable

class EnglishExerciseSupplier {
    class ExerciseParams : BaseData(), Serializable {
        @RequestParam
        var exerciseId = 0L

        @RequestParam
        var paperId = 0

        @RequestParam
        var keypointId = 0L

        @RequestParam
        var keypointName: String? = null

        @RequestParam
        var type = 0

        @RequestParam
        var taskId = 0

        @RequestParam
        var sheetId = 0L

        @RequestParam
        var questionId = 0L

        @RequestParam
        var scratchEnable = false

        @RequestParam
        var disableTimer = false

        @RequestParam
        var paramsMap: String? = null

        @RequestParam
        var explainVideos: String? = null

        @RequestParam
        var activityId = 0

        @RequestParam
        var category = 0

        companion object {
            /**
             * A fixed serialVersionUID stops Java serialization from deriving one from the class's
             * shape.
             */
            private const val serialVersionUID = -8872222744395470840L
        }
    }
}
