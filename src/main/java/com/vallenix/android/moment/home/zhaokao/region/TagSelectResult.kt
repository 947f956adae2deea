package com.vallenix.android.moment.home.zhaokao.region

import com.vallenix.android.business.moment.bean.ArticleTag
import com.squareup.moshi.JsonClass as p58

/**
 * 二级筛选结果
 */
@p58(generateAdapter = true)
data class TagSelectResult (
    var data: List<List<ArticleTag>>?
)
