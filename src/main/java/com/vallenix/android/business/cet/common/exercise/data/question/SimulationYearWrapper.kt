/*
 * Wraps the list of simulation year entries under the JSON key labelVOS.
 */
package com.vallenix.android.business.cet.common.exercise.data.question

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimulationYearWrapper(
    var labelVOS: List<SimulationYearData>? = null
) : Serializable
