/*
 * Wraps an optional UserGroupon, parsed by a generated Moshi adapter, and serializes itself to a
 * JSON string through JsonHelper.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class IndividualInfo(
        val userGroupon: UserGroupon? = null
) : IJsonable {

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
