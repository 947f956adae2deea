/*
 * Holds three on/off switches (light, copy, tag) for a question's note setup, each defaulting to
 * true when omitted. The companion presets below all disable tag.
 */
package com.vallenix.android.business.cet.common.exercise.ubb

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 题目笔记对应配置信息携带参数
 */
@JsonClass(generateAdapter = true)
data class NoteParams(@JvmField val light: Boolean = true,
                      @JvmField val copy: Boolean = true,
                      @JvmField val tag: Boolean = true) : Serializable {

    companion object {
        @JvmStatic
        fun solution(): NoteParams {
            return NoteParams(true, true, false)
        }

        @JvmStatic
        fun options(): NoteParams {
            // Unlike the solution and stem presets, options also turns light off.
            return NoteParams(false, true, false)
        }

        @JvmStatic
        fun stem(): NoteParams {
            return NoteParams(true, true, false)
        }
    }
}
