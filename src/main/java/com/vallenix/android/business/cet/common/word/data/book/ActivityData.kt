/*
 * Data class holding an activity's identifiers, time values, title, type and order; every property
 * has a default, so it can be created with no arguments.
 */
package com.vallenix.android.business.cet.common.word.data.book

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class ActivityData(
    var id: Long = 0,
    var courseId: Long = 0,
    var beginTime: Long = 0,
    var endTime: Long = 0,
    var createdTime: Long = 0,
    var updatedTime: Long = 0,
    var title: String? = "",
    var type: Int = 0,
    var order: Int = 0
)
