/*
 * Holds the entry show status as a string code matching one of the companion constants, and
 * serialises itself to JSON through JsonHelper.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class UserStudyEntry(val entryShowStatus: String) : IJsonable {

    companion object {
        // Values of entryShowStatus
        const val NONE = "0"

        const val NORMAL = "1"

        const val DRAW = "2"

        const val STUDY = "3"
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
