/*
 * Serializable exam tag with an id and a name, read and written as JSON by ExamTagJsonAdapter.
 */
package com.vallenix.android.business.moment.bean

import java.io.Serializable
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class ExamTag(val id: Int, val name: String): Serializable
