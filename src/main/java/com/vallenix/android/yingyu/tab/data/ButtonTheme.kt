/*
 * A mutable theme entry for one button, holding normal and clicked colour and picture strings, a
 * name, and an order that starts at 1.
 */
package com.vallenix.android.yingyu.tab.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class ButtonTheme : IJsonable {
    var clickedColor: String? = null
    var clickedPic: String? = null
    var color: String? = null
    var name: String? = null
    var order = 1
    var pic: String? = null

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
