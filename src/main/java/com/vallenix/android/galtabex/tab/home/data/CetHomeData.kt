/*
 * Groups the home screen's button and banner lists; either list stays null when not supplied.
 */
package com.vallenix.android.galtabex.tab.home.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CetHomeData(
    var buttons: MutableList<CetHomeButtonData>? = null,
    var banners: MutableList<CetHomeBannerData>? = null
) : Serializable
