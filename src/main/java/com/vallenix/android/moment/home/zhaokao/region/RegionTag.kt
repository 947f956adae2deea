package com.vallenix.android.moment.home.zhaokao.region

import com.vallenix.android.business.moment.bean.ArticleTag

/**
 * 行政区标签
 */
data class RegionTag(
    /**
     * 历史进面率
     */
    val hisEmployRatio: String,
    /**
     * 历史进面分
     */
    val hisPassScore: String,
    /**
     * 匹配岗位数
     */
    val matchCount: Int
) : ArticleTag()
