/*
 * Holds a user's membership display data, read from JSON by a generated Moshi adapter and written
 * back to JSON through JsonHelper.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class UserMemberInfo(val jumpUrl: String? = null,
                     val showVip: Boolean = false,
                     val vipIcon: String? = null) : IJsonable

{




























    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

}
