/*
 * Immutable banner record read from JSON by its generated Moshi adapter, and Serializable so it
 * can travel wherever Java serialization is used.
 */
package com.vallenix.android.yingyu.tab.home.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class HomeBanner(
    val name: String?,
    val redirectType: Int,
    val urlRoute: String?,
    val imgUrl: String?,
    val msg: String?,
    val peopleCnt: Int,
    val desc: String?,
    val bannerType: Int
) : Serializable {

    companion object {
        //商品
        const val BNANER_TYPE_GOODS = 1

        //直播
        const val BNANER_TYPE_LECTURE = 2

        //入群
        const val BNANER_TYPE_JOIN = 3
    }
}
