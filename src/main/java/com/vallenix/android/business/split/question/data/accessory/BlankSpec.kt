/*
 * Holds one blank's fill type (default 0) and optional candidate strings, read from
 * CircleBlankAccessory's blankElements list.
 */
package com.vallenix.android.business.split.question.data.accessory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlankSpec(

        /**
         * 填空小题类型
         */
        var fillType: Int = 0,

        /**
         * 填空的下位词
         */
        var candidates: List<String>? = null,

        )
