/*
 * Holds a nullable list of keypoint reports and serializes the whole object to a JSON string
 * through JsonHelper.toJsonString.
 */
package com.vallenix.android.ti.errorreport

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class ErrorReport : IJsonable {

    var wrongKeypointRoortReports: List<KeypointReport>? = null

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

}
