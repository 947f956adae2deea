/*
 * Holds optional lists of Banner and TopBar items, with banners mutable, and serializes itself
 * through JsonHelper.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class CourseNav(
  var banners: List<Banner>? = null,
  val topBars: List<TopBar>? = null
) : IJsonable {
  override fun writeJson(): String {
    return JsonHelper.toJsonString(this)
  }
}
