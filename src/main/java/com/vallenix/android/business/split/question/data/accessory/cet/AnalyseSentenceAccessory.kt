/*
 * Accessory variant that carries a nullable list of sentence analyses, is tagged with type 1007
 * and serializes itself through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory.cet

import com.vallenix.android.business.split.question.data.accessory.Accessory
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class AnalyseSentenceAccessory : Accessory() {
    var solutionDetails: List<AnalyseSentenceDetail>? = null

    init {
        // Set at construction, so a deserialized object keeps 1007 when the JSON omits type.
        type = 1007
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
