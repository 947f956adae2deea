/*
 * Holds phone and ipad background and background-element strings plus a nullable list of
 * ButtonTheme entries, and writeJson hands the whole object to JsonHelper.
 */
package com.vallenix.android.yingyu.tab.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class HomeTheme : IJsonable {
    var background: String? = null
    var backgroundElement: String? = null
    var buttonVOS: List<ButtonTheme>? = null
    var ipadBackground: String? = null
    var ipadBackgroundElement: String? = null

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
