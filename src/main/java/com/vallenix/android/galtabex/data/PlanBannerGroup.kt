/*
 * Serializable pairing of a PlanLabel with its list of banners.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class PlanBannerGroup(
        val label: PlanLabel,
        val banners: List<HomeBanner>
) : Serializable
