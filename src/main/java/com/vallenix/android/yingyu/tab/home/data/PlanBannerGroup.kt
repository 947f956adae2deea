/*
 * Pairs one required PlanLabel with its list of HomeBanner entries.
 */
package com.vallenix.android.yingyu.tab.home.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class PlanBannerGroup(val label: PlanLabel, val banners: List<HomeBanner>) : Serializable
