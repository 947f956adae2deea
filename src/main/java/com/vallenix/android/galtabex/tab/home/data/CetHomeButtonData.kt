/*
 * Holds one home button's title, route, banner image URL and key point id, with a Moshi-generated
 * JSON adapter.
 */
package com.vallenix.android.galtabex.tab.home.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CetHomeButtonData(
    var title: String? = "",
    var urlRoute: String? = "",
    var bannerImageUrl: String? = "",
    var keyPointId: Long = 0
) : Serializable
