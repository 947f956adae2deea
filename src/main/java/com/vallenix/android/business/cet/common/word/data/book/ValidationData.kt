/*
 * Mutable payload in which every property has a default, so its generated adapter can leave absent
 * JSON fields at those defaults.
 */
package com.vallenix.android.business.cet.common.word.data.book

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
internal data class ValidationData(
    var activity: ActivityData? = null,
    var activityRoute: String? = null,
    var type: Int = 0,
    var id: Long = 0,
    var currentTimestamp: Long = 0) {
}
