/*
 * Holds a type-117 accessory's blank specs, which travel under the JSON key blankElements, plus
 * choice and circle texts, and serializes itself to a JSON string through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class CircleBlankAccessory : Accessory() {
    @Json(name = "blankElements")
    var blankSpecs: List<BlankSpec>? = null
    var choiceDesc: String? = null
    var circleDesc: List<String?>? = null
    var circleNames: List<String>? = null

    init {
        // Set at construction, so an instance read from JSON without a type key still carries 117.
        type = 117
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

}
