/*
 * Holds one mark as mutable properties, each with a default so an instance can be built from
 * partial data, and turns itself into a JSON string through JsonHelper.toJsonString.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class Mark(
    var id: Long = 0,
    var episodeId: Long = 0,
    var bizType: Int = 0,
    var bizId: String = "0",
    var markType: Int = 0,
    var pageNum: Int = 0,
    var relativeTime: Long = 0,
    var mark: String? = null,
    var imageResourceId: String? = null,
    var imageUrl: String? = null,
): IJsonable
{
    /**
     * 获取 json 实体
     */
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
    // Named markType codes; markType accepts any Int and nothing here checks it against them.
    companion object{
        const val TYPE_KEY = 1;
        const val TYPE_QUESTION = 2;
        const val TYPE_CUSTOM = 3;
    }
}
