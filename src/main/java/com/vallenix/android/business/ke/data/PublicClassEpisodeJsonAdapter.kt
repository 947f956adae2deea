/*
 * Reads and writes PublicClassEpisode as a JSON object with eleven named properties, using Moshi
 * adapters fetched once from the Moshi passed to the constructor. fromJson matches each incoming
 * name against a fixed option table, decodes the value with the adapter for its type, and records
 * in a bit mask which properties were present. When every property was present, the public
 * constructor is called directly. Otherwise a reflective constructor that takes the mask fills the
 * absent properties with their declared defaults. toJson writes all eleven properties back in
 * option table order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import java.util.Objects

public class PublicClassEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<PublicClassEpisode>() {
    /**
     * Option indices 0 to 10 are both the when branches in fromJson and the mask bits 0x1 to
     * 0x400, so reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kePrefix", "episode", "bizType", "bizId",
            "courseId", "contentType", "contentId", "contentTitle", "jumpUrl", "hasReserved",
            "kePrefixName")

    /**
     * One nullable String adapter is shared by kePrefix, contentTitle and jumpUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "kePrefix")

    private val nullableEpisodeAdapter: JsonAdapter<Episode?> =
            moshi.adapter(Episode::class.java, emptySet(), "episode")

    /**
     * This adapter is shared by bizType, courseId, contentType and contentId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "bizType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bizId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasReserved")

    @Volatile
    private var constructorRef: Constructor<PublicClassEpisode>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PublicClassEpisode)"

    override fun fromJson(reader: JsonReader): PublicClassEpisode {
        var kePrefix: String? = null
        var episode: Episode? = null
        var bizType: Int = 0
        var bizId: String = ""
        var courseId: Int = 0
        var jumpUrl: String? = null
        var contentType: Int = 0
        var contentId: Int = 0
        var contentTitle: String? = null
        var hasReserved: Boolean = false
        var kePrefixName: String = ""
        // Each field read clears its bit; bits left set fall back to the constructor defaults.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    kePrefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    episode = nullableEpisodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A null result hits continue, so the bit is not cleared and this property
                    // later takes its constructor default; every branch that uses a non-null
                    // adapter works this way.
                    bizType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bizId = stringAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    courseId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    contentType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    contentId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    contentTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    jumpUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    hasReserved = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    kePrefixName = stringAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // The value ~0x7ff means bits 0 to 10 are all cleared. For example, a body holding only
        // bizId and hasReserved leaves mask0 = -1 and ~0x8 and ~0x200, which differs from ~0x7ff,
        // so the reflective path runs.
        return if (mask0 == 0x7ff.inv()) {
            PublicClassEpisode(kePrefix, episode, bizType, bizId, courseId, contentType, contentId,
                    contentTitle, jumpUrl, hasReserved, kePrefixName)
        } else {
            // The lookup lists the eleven property types in constructor order, then the Int mask
            // and the marker class. That order differs from the locals declared above: contentType
            // comes before contentId.
            val constructorRef = this.constructorRef ?:
                    PublicClassEpisode::class.java.getDeclaredConstructor(String::class.java,
                            Episode::class.java, Int::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments follow the looked-up parameter order; the mask tells the constructor
            // which properties to default, and the trailing null fills the marker slot.
            return constructorRef.newInstance(kePrefix, episode, bizType, bizId, courseId, contentType, contentId, contentTitle, jumpUrl, hasReserved, kePrefixName, mask0, null)
        }
    }

    /**
     * A null value makes requireNonNull throw NullPointerException. Properties are written in
     * option table order whatever order they arrived in.
     */
    override fun toJson(writer: s88, value_: PublicClassEpisode?): Unit = with(Objects.requireNonNull<PublicClassEpisode>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")) {
        writer.beginObject()
        writer.name("kePrefix")
        nullableStringAdapter.toJson(writer, kePrefix)
        writer.name("episode")
        nullableEpisodeAdapter.toJson(writer, episode)
        writer.name("bizType")
        intAdapter.toJson(writer, bizType)
        writer.name("bizId")
        stringAdapter.toJson(writer, bizId)
        writer.name("courseId")
        intAdapter.toJson(writer, courseId)
        writer.name("contentType")
        intAdapter.toJson(writer, contentType)
        writer.name("contentId")
        intAdapter.toJson(writer, contentId)
        writer.name("contentTitle")
        nullableStringAdapter.toJson(writer, contentTitle)
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, jumpUrl)
        writer.name("hasReserved")
        booleanAdapter.toJson(writer, hasReserved)
        writer.name("kePrefixName")
        stringAdapter.toJson(writer, kePrefixName)
        writer.endObject()
    }
}
