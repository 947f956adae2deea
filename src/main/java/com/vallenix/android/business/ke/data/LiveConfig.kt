/*
 * Describes a live episode's feature switches and display modes, whose integer fields take the
 * companion constants, and serializes itself through JsonHelper to satisfy IJsonable.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class LiveConfig(

    val episodeId: Long = 0,

    @get:JvmName("isSupportMultiGroup")
    val supportMultiGroup: Boolean = false,

    val videoDisplayType: Int = VIDEO_DISPLAY_TYPE_DEFAULT,

    val exerciseBizType: Int = 0,

    val avForwardType: Int = 0,

    val verticalModeType: Int = VERTICAL_MODE_TYPE_PPT,

    val supportRtmp: Boolean = false,

    val supportPk: Boolean = false,

    // 是否支持用户学习笔记笔画相关的功能
    @get:JvmName("isSupportUserNoteStroke")
    val supportUserNoteStroke: Boolean = false,
) : IJsonable {

    /**
     * These are the codes for videoDisplayType, exerciseBizType, avForwardType and
     * verticalModeType, and VIDEO_DISPLAY_TYPE_DEFAULT and VERTICAL_MODE_TYPE_PPT double as
     * constructor defaults.
     */
    companion object {

        const val VIDEO_DISPLAY_TYPE_DEFAULT = 0

        const val VIDEO_DISPLAY_TYPE_BIG = 1

        const val VIDEO_EXERCISE_BIZ_TYPE_CLASSROOM = 1

        const val VIDEO_EXERCISE_BIZ_TYPE_STB = 2

        const val AV_FORWARD_TYPE_DIS_AUDIO = 1

        const val AV_FORWARD_TYPE_TEACHER_MULTI_CHANNEL = 2

        const val VERTICAL_MODE_TYPE_PPT = 0

        const val VERTICAL_MODE_TYPE_FULLSCREEN = 1
    }

    /**
     * 是否支持习题
     */
    fun isSupportExercise(): Boolean {
        // Any positive code counts, so 1 or 2 enable exercises, while the default 0 or any
        // negative value disables them.
        return exerciseBizType > 0
    }

    override fun writeJson(): String? {
        return JsonHelper.toJsonString(this)
    }
}
