/*
 * Banner record with the same eight fields and type constants as HomeBanner. It is kept as a
 * separate type with its own generated Moshi adapter, and it is Serializable.
 */
package com.vallenix.android.yingyu.tab.home.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 *@description:任务栏banner
 */
@JsonClass(generateAdapter = true)
class PlanBanner(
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
