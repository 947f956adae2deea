/*
 * Holds one position's id, name, department and sub-department, with a Moshi-generated adapter.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class ExamFavouritePosition(
    val id: Long,
    val name: String,
    val department: String,
    val subDepartment: String,
)
