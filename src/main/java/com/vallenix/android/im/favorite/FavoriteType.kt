package com.vallenix.android.im.favorite

import com.squareup.moshi.JsonClass as p58

/**
 * The content of a favorite, one type for each kind of message that can be kept: the msgBody of
 * a favorite is the JSON of one of these.
 */
sealed class FavoriteType {

    @p58(generateAdapter = true)
    data class TextFavorite(val text: String?) : FavoriteType()

    @p58(generateAdapter = true)
    data class SoundFavorite(val seconds: Long, val url: String?) : FavoriteType()

    /**
     * The image in its sizes, as the IM image message lists them: type 0 the original, 1 the
     * thumbnail, 2 the large picture.
     */
    @p58(generateAdapter = true)
    data class ImageFavorite(val images: List<ImageSource>) : FavoriteType() {

        val originImg: String?
            get() = images.firstOrNull { it.type == 0 }?.url

        val thumbImg: String?
            get() = (images.firstOrNull { it.type == 1 } ?: images.firstOrNull { it.type == 0 })?.url

        @p58(generateAdapter = true)
        data class ImageSource(val type: Int, val url: String)
    }

    @p58(generateAdapter = true)
    data class FileFavorite(val fileSize: Long, val title: String?, val url: String?) : FavoriteType()

    @p58(generateAdapter = true)
    data class VideoFavorite(
        val videoSize: Long,
        val videoSeconds: Long,
        val thumbUrl: String?,
        val videoUrl: String?
    ) : FavoriteType()
}
