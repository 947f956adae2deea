/*
 * Pairs one key point with its child list for JSON parsing; both properties default to null.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CompositeKeyPointWrapper(
    val my: CompositeKeyPointData? = null,
    val children: List<CompositeKeyPointData>? = null
): Serializable
