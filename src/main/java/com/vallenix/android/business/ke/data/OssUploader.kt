/*
 * Holds an upload's resource id, upload URL and download URL, all required, and serialises itself
 * to JSON through JsonHelper.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class OssUploader(
    val resourceId: String,
    val resourceUploadUrl: String,
    val downloadUrl: String
) : IJsonable {
    override fun writeJson(): String = JsonHelper.toJsonString(this)
}
