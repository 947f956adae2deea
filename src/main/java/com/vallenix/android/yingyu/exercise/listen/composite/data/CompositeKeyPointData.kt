/*
 * Holds one key point node with its counts and a child flag; localExpanded is UI state that is
 * left out of serialization.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.data

import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class CompositeKeyPointData(
    val id: Long = 0,
    val name: String? = "",
    val icon: String? = "",
    val answerCount: Int = 0,
    val count: Int = 0,
    val hasChild: Boolean = false,
    @Transient
    var localExpanded: Boolean = false
): Serializable
