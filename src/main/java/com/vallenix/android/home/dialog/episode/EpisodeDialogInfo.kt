/*
 * Describes an episode popup as the Episode to show plus its image, whose fields default to empty
 * strings and zeros when constructed without them.
 */
package com.vallenix.android.home.dialog.episode

import com.vallenix.android.business.ke.data.Episode
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDialogInfo(
    val episode: Episode,
    val image: Image,
) {
    @JsonClass(generateAdapter = true)
    data class Image(
        val backgroundImage: String = "",
        val imageWidth: Int = 0,
        val imageHeight: Int = 0,
        val linkType: Int = 0,
        val link: String = "",
    )
}
