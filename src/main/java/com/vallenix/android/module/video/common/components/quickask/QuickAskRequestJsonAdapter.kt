/*
 * Converts QuickAskRequest to and from JSON with Moshi, using Long, Int, String and
 * nullable-String adapters obtained once from the Moshi instance. Reading walks the object key by
 * key and keeps the last non-null value for each field. It also records in a bit mask which of the
 * four defaulted parameters were present. If all four were present, the primary constructor is
 * called directly; otherwise a reflected synthetic constructor takes the mask so Kotlin fills in
 * their declared defaults. Writing emits all eleven keys in constructor order.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickAskRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickAskRequest>() {
    /**
     * The index of each name is what selectName returns below, and it equals the constructor
     * parameter position used for mask bits, so this order must follow the constructor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("askContent", "episodeId",
            "episodeProgress", "imageUrl", "questionId", "teacherId", "teacherUserId",
            "tikuPrefix", "kePrefix", "type", "userPrimeLectureId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "askContent")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "episodeId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "teacherId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "tikuPrefix")

    /**
     * Caches the synthetic constructor, which is looked up on the first read that needs defaults.
     * Concurrent first reads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<QuickAskRequest>? = null

    /**
     * 37 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("QuickAskRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): QuickAskRequest {
        // Bits stay set for every defaulted parameter that was not read from the JSON
        var mask = -1

        var episodeId = 0L
        var episodeProgress = 0L
        var teacherId = 0
        var teacherUserId = 0
        var questionId = 0L

        var askContent: String = ""
        var imageUrl: String = ""
        // This is a placeholder: when type is absent, bit 9 stays set and the synthetic
        // constructor substitutes the default "2" for this empty string.
        var type: String = ""
        var userPrimeLectureId: Long = 0
        var tikuPrefix: String? = null
        var kePrefix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null hits continue, skipping the assignment and leaving the earlier or
                // initial value.
                0 -> askContent = stringAdapter.fromJson(reader) ?: continue
                1 -> episodeId = longAdapter.fromJson(reader) ?: continue
                2 -> episodeProgress = longAdapter.fromJson(reader) ?: continue
                3 -> imageUrl = stringAdapter.fromJson(reader) ?: continue
                4 -> {
                    questionId = longAdapter.fromJson(reader) ?: continue
                    // 0xFFFFFFEF is -1 with 0x10 removed, which clears bit 4 to mark questionId as
                    // supplied.
                    mask = mask and 0xFFFF_FFEF.toInt()
                }
                5 -> teacherId = intAdapter.fromJson(reader) ?: continue
                6 -> teacherUserId = intAdapter.fromJson(reader) ?: continue
                7 -> {
                    // Unlike the non-null fields, a JSON null is stored here and still clears bit
                    // 7.
                    tikuPrefix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FF7F.toInt()
                }
                8 -> {
                    kePrefix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FEFF.toInt()
                }
                9 -> {
                    // If type is null, continue also skips the mask update, so the default "2" is
                    // used as though the key were absent.
                    type = stringAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xFFFF_FDFF.toInt()
                }
                10 -> userPrimeLectureId = longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()

        // 0xFFFFFC6F is -1 with bits 4, 7, 8 and 9 (0x390) cleared, meaning every defaulted field
        // was read and no defaults are needed.
        return if (mask == 0xFFFF_FC6F.toInt()) {
            QuickAskRequest(
                    askContent = askContent,
                    episodeId = episodeId,
                    episodeProgress = episodeProgress,
                    imageUrl = imageUrl,
                    questionId = questionId,
                    teacherId = teacherId,
                    teacherUserId = teacherUserId,
                    tikuPrefix = tikuPrefix,
                    kePrefix = kePrefix,
                    type = type,
                    userPrimeLectureId = userPrimeLectureId
            )
        } else {
            // The parameters are the eleven field types, then the mask Int and the
            // DefaultConstructorMarker that Kotlin appends to constructors with default arguments.
            val localConstructor = this.constructorRef ?: QuickAskRequest::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // For example, JSON without questionId and type clears only bits 7 and 8, giving mask
            // 0xFFFFFE7F. Bits 4 and 9 stay set, so questionId becomes 0 and type becomes "2". The
            // trailing null fills the marker slot.
            return localConstructor.newInstance(askContent, episodeId, episodeProgress, imageUrl, questionId,
                    teacherId, teacherUserId, tikuPrefix, kePrefix, type, userPrimeLectureId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuickAskRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written in constructor order, including fields that hold default values.
        writer.beginObject()
        writer.name("askContent")
        stringAdapter.toJson(writer, value_.askContent)

        writer.name("episodeId")
        longAdapter.toJson(writer, value_.episodeId)

        writer.name("episodeProgress")
        longAdapter.toJson(writer, value_.episodeProgress)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("questionId")
        longAdapter.toJson(writer, value_.questionId)

        writer.name("teacherId")
        intAdapter.toJson(writer, value_.teacherId)

        writer.name("teacherUserId")
        intAdapter.toJson(writer, value_.teacherUserId)

        // For a null prefix the nullable adapter writes null; whether the key stays in the output
        // depends on the writer's serializeNulls setting.
        writer.name("tikuPrefix")
        nullableStringAdapter.toJson(writer, value_.tikuPrefix)

        writer.name("kePrefix")
        nullableStringAdapter.toJson(writer, value_.kePrefix)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("userPrimeLectureId")
        longAdapter.toJson(writer, value_.userPrimeLectureId)

        writer.endObject()
    }
}
