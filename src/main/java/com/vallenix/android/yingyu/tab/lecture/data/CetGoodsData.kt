/*
 * Declares a Goods subtype for Moshi codegen; its generated adapter never reads or writes the
 * transient local goods model.
 */
package com.vallenix.android.yingyu.tab.lecture.data

import com.vallenix.android.business.ke.data.Goods
import com.squareup.moshi.JsonClass
import unnamed.GoodsDataModel

@JsonClass(generateAdapter = true)
class CetGoodsData : Goods() {

    @JvmField
    @Transient var localGoodsData: GoodsDataModel? = null
    var localViewType: Int
        get() = 0
        set(value) {}
}
