/*
 * Holds one goods entry tied to a video: a name, a numeric type, and image, video and detail
 * strings.
 */
package com.vallenix.android.module.zhaojiao.video.mp4.goods.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VideoGoodsBean(
    val name: String,
    val type: Int,
    val img: String,
    val video: String,
    val detail: String
)
