/*
 * Holds one home banner's name, route, image URL and people count, with Moshi generating its JSON
 * adapter.
 */
package com.vallenix.android.galtabex.tab.home.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CetHomeBannerData(
    var name: String? = "",
    var urlRoute: String? = "",
    var imgUrl: String? = "",
    var peopleCnt: Int = 0
) : Serializable
