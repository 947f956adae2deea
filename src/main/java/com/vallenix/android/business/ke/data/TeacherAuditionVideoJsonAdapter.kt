/*
 * Converts TeacherAuditionVideo to and from a JSON object with the keys episodeTitle and
 * episodeVideoUrl. fromJson reads the names in any order, keeps each known value and clears one
 * mask bit per key seen. When both keys arrived it calls the primary constructor; otherwise it
 * calls the default-arguments constructor, looked up once and cached. toJson writes both keys
 * every time.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class TeacherAuditionVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeacherAuditionVideo>() {
    /**
     * The position of each name is the index selectName returns, and it fixes which mask bit that
     * key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeTitle", "episodeVideoUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "episodeTitle"
    )

    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("TeacherAuditionVideo")
            .append(')').toString()

    @Volatile
    private var constructorRef: Constructor<TeacherAuditionVideo>? = null

    override fun fromJson(reader: JsonReader): TeacherAuditionVideo {
        reader.beginObject()
        var episodeTitle: String? = null
        var episodeVideoUrl: String? = null
        // Starts with every bit set. Bit 0 stands for episodeTitle and bit 1 for episodeVideoUrl,
        // and a set bit means that key was not seen.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    episodeTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    episodeVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // With both keys seen, -1 with bits 0 and 1 cleared is -4. JSON holding only episodeTitle
        // leaves -2 and takes the reflective path.
        return if (mask == -4) {
            TeacherAuditionVideo(
                episodeTitle = episodeTitle,
                episodeVideoUrl = episodeVideoUrl
            )

        } else {
            val localConstructor: Constructor<TeacherAuditionVideo> = this.constructorRef ?:
                TeacherAuditionVideo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Some fields were missing: the synthetic constructor fills in their defaults from the mask.
            localConstructor.newInstance(
                episodeTitle, episodeVideoUrl, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeacherAuditionVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeTitle")
        this.nullableStringAdapter.toJson(writer, value_.episodeTitle)
        writer.name("episodeVideoUrl")
        this.nullableStringAdapter.toJson(writer, value_.episodeVideoUrl)
        writer.endObject()
    }
}
