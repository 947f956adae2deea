/*
 * A sort option with a numeric id and a display name, serialized through JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class EnrollSortType(
    val id: Int,
    val name: String
) : IJsonable {
    /**
     * Kept out of the constructor; the generated adapter assigns it after building the object, and
     * it defaults to false.
     */
    var isSelected: Boolean = false

    override fun writeJson(): String = JsonHelper.toJsonString(this)

    companion object {
        const val ID_EMPLOY_COUNT = 2
    }
}
