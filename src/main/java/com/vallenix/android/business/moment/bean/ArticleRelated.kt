/*
 * Holds a possibly null list of related articles and a showMore flag, serializable to JSON through
 * JsonHelper.
 */
package com.vallenix.android.business.moment.bean

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class ArticleRelated(
        val articleList: List<Article>?,
        val showMore: Boolean
) : IJsonable {

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
