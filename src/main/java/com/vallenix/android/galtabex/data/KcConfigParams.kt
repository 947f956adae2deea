/*
 * Serializable settings object holding one integer flag, defaulting to 0.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class KcConfigParams(
        var showCustomerService: Int = 0
) : Serializable
