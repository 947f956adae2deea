/*
 * Holds one simulation year entry with an id and name read from JSON, plus two local flags that
 * Moshi code generation leaves out.
 */
package com.vallenix.android.business.cet.common.exercise.data.question

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimulationYearData(
    var id: Long = 0,
    var name: String? = "",

    @Transient
    var localSelected: Boolean = false,

    @Transient
    var localComplemented: Boolean = false,
) : Serializable
