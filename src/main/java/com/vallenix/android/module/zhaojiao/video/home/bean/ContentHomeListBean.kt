/*
 * Holds a Moshi-parsed list of lessons together with a dateType, which default to null and 0.
 */
package com.vallenix.android.module.zhaojiao.video.home.bean

import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnItemBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContentHomeListBean(
    val lessons: List<ColumnItemBean>? = null,
    val dateType: Int = 0
)
