/*
 * Serializable holder for an optional KcConfigParams, handled by Moshi.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class KcConfigData(
        var params: KcConfigParams? = null
) : Serializable
