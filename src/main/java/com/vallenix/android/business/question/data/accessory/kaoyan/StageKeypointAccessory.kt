/*
 * Holds a type-2001 accessory whose list of stage keypoints can nest through each keypoint's
 * children array to form a tree, and serializes the whole accessory through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory.kaoyan

import com.vallenix.android.business.question.data.accessory.Accessory
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class StageKeypointAccessory(val stageKeypoints: List<StageKeypoint>) :
    Accessory() {

    init {
        type = 2001
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    @JsonClass(generateAdapter = true)
    class StageKeypoint(
        var name: String,
        var desc: String? = null,
        var count: Int = 0,
        var answerCount: Int = 0,
        var requestNum: Int = 0,
        var requestType: Int = 0,
        var keypointType: Int = 0,
        var giantOnly: Boolean = false,
        var choiceOnly: Boolean = false,
        @JvmField
        var level: Int = 0,
        var expanded: Boolean = false,
        var parentId: Int = 0,
        var keypointTips: String? = null,
        @JvmField
        val children: Array<StageKeypoint>?, // 保存当前对象的所有子知识点
        var importance: Boolean = false,
        var frequency: String? = null,
        var localLevel: Int = 0,
        var start: Boolean = false,
        var end: Boolean = false
    ) {
        /**
         * Gives an empty array when children is null, so callers can loop without a null check;
         * each such call builds a new empty array.
         */
        fun getChildren(): Array<StageKeypoint> {
            return children ?: arrayOf()
        }

        /**
         * Because level is a JvmField, Kotlin adds no accessors for it, so these methods supply
         * getLevel and setLevel over the public field.
         */
        fun getLevel(): Int {
            return level
        }

        fun setLevel(level: Int) {
            this.level = level
        }
    }
}
