/*
 * Serializable model of one banner entry, read from and written to JSON by its Moshi adapter.
 * Every property has a default, so any key may be absent from the JSON.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class HomeBanner(val name: String? = "",
                 val redirectType: Int = 0,
                 val urlRoute: String? = "",
                 val imgUrl: String? = "",
                 val msg: String? = "",
                 val peopleCnt: Int = 0,
                 val desc: String? = "",
                 val bannerType: Int = 0): Serializable {

    companion object {
        const val BNANER_TYPE_GOODS = 1
        const val BNANER_TYPE_LECTURE = 2
        const val BNANER_TYPE_JOIN = 3
    }
}
