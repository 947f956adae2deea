/*
 * Two non-null flags with no defaults, so constructing it needs both.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class UserTutorBindStat(
    val alreadyAddTutor: Boolean,
    val alreadyDeleteTutor: Boolean
)
