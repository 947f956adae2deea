/*
 * Holds an optional list of UserPosition. json() serialises this instance to a string with an
 * EnrollPosition adapter taken from JsonConfig.moshi.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass
import unnamed.JsonConfig
import unnamed.MoshiAdapters
import kotlin.jvm.internal.Reflection as ReflectionHelper

@JsonClass(generateAdapter = true)
data class EnrollPosition(
    val metas: List<UserPosition>?
)  {

    fun json(): String {
        return MoshiAdapters.adapter<EnrollPosition>(JsonConfig.moshi, ReflectionHelper.typeOf(EnrollPosition::class.java)).toJson(this)
    }

}
