/*
 * Converts EpisodeDialogInfo to and from a JSON object for Moshi, handing the episode and image
 * values to adapters obtained from the Moshi instance. Both properties are required. fromJson
 * collects them in nullable locals and constructs the data class only after the whole object is
 * read, throwing if either key was absent or null. toJson writes both names every time.
 */
package com.vallenix.android.home.dialog.episode

import com.vallenix.android.business.ke.data.Episode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EpisodeDialogInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeDialogInfo>() {
    /**
     * Index 0 is episode and 1 is image in the when below; the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episode", "image")
    private val episodeAdapter: JsonAdapter<Episode> = moshi.adapter(Episode::class.java, emptySet(),
        "episode")
    private val imageAdapter: JsonAdapter<EpisodeDialogInfo.Image> =
        moshi.adapter(EpisodeDialogInfo.Image::class.java, emptySet(), "image")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EpisodeDialogInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeDialogInfo {
        var episode: Episode? = null
        var image: EpisodeDialogInfo.Image? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options))
            {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value_ = episodeAdapter.fromJson(reader)
                    // A null after an earlier value for the same key keeps that value; a null with
                    // nothing before it throws at once.
                    if (value_ != null) {
                        episode = value_
                    } else if (episode == null) {
                        throw Util.unexpectedNull("episode", "episode", reader)
                    }
                }
                1 -> {
                    val value_ = imageAdapter.fromJson(reader)
                    if (value_ != null) {
                        image = value_
                    } else if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject because the constructor needs both values, so
        // {"episode":{...}} alone fails with missingProperty for image.
        return EpisodeDialogInfo(
            episode = episode ?: throw Util.missingProperty("episode",
                "episode", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeDialogInfo?) {
        // Null is rejected rather than written as JSON null; callers needing that wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episode")
        episodeAdapter.toJson(writer, value_.episode)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
