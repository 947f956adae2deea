/*
 * Circle-blank accessory with per-blank specs and circle names, tagged CIRCLE_BLANK_TYPE (117) by
 * its init block.
 */
package com.vallenix.android.business.split.question.data.accessory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class CircleBlankAccessory : Accessory() {

    init {
        type = CIRCLE_BLANK_TYPE
    }

    var circleNames: List<String>? = null

    var circleDesc: List<String?>? = null

    /**
     * Read from and written to the JSON key blankElements.
     */
    @Json(name = "blankElements")
    var blankSpecs: List<BlankSpec>? = null

    var choiceDesc: String? = null

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

}
