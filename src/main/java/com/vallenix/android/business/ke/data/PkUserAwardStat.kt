/*
 * Two tutor flags plus tip and award lists that may be null or absent.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkUserAwardStat(
        val alreadyAddTutor: Boolean,
        val alreadyDeleteTutor: Boolean,
        val tips: List<String>?,
        val pkAwards: List<PkAward>?,
)
