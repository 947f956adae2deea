/*
 * Groups a set of cached URLs with the list of cached PDF records for Moshi serialization.
 */
package com.vallenix.android.module.yingyu.ti.question.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadCacheData(
    var cacheUrls: MutableSet<String> = mutableSetOf(),
    var caches: MutableList<CetDownloadPdfData> = mutableListOf()
)
