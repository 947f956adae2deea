/*
 * Converts between JSON objects and Mark for Moshi. fromJson matches each key against the options
 * table, reads it with the adapter for its type into a local, and clears one mask bit per field it
 * stores. If every field was stored it calls the Mark constructor directly; otherwise it calls
 * Kotlin's default-arguments constructor, found once by reflection and cached, so missing fields
 * take Mark's own defaults. toJson writes all ten properties in a fixed order with the same type
 * adapters.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarkJsonAdapter(moshi: Moshi) : JsonAdapter<Mark>() {
    /**
     * selectName returns indices in this order, so the when branches in fromJson and the mask bits
     * (index n clears bit 1 shl n) depend on it; reordering names means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "episodeId",
        "bizType",
        "bizId",
        "markType",
        "pageNum",
        "relativeTime",
        "mark",
        "imageResourceId",
        "imageUrl"
    )
    /**
     * One Long adapter serves id, episodeId and relativeTime, as intAdapter serves bizType,
     * markType and pageNum.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "id"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "bizType"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bizId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "mark"
    )

    /**
     * Caches the reflective constructor lookup; volatile so other threads see the stored value,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Mark>? = null

    /**
     * 26 is the exact length of GeneratedJsonAdapter(Mark).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Mark").append(')')
    }

    override fun fromJson(reader: JsonReader): Mark {
        // For unread fields the constructor mask makes these starting values ignored, so bizId's
        // "" here still yields Mark's "0" default.
        var id: Long = 0
        var episodeId: Long = 0
        var bizType: Int = 0
        var bizId = ""
        var markType: Int = 0
        var pageNum: Int = 0
        var relativeTime: Long = 0
        var mark: String? = null
        var imageResourceId: String? = null
        var imageUrl: String? = null
        // 已读取字段对应的位被清零，未读取的字段由构造函数默认值填充
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // On JSON null the adapter returns null and continue moves to the next name
                    // without clearing the bit, so id keeps Mark's default.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    episodeId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bizType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bizId = stringAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    markType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pageNum = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    relativeTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // A JSON null still clears the bit and stores null, which matches the default
                    // an absent key would give.
                    mark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    imageResourceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                // 反序列化过程中，如果JSON数据包含未识别的名字，它将被跳过。
                -1 -> {
                    // 跳过未知的key-value对
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0..9 turns -1 into -1 and 0x3FF.inv(), which is -1024, meaning every field
        // was read; a payload missing only imageUrl leaves bit 9 set, giving -512 and the
        // reflective path.
        if (mask0 == -1024) {
            return Mark(
                id = id,
                episodeId = episodeId,
                bizType = bizType,
                bizId = bizId,
                markType = markType,
                pageNum = pageNum,
                relativeTime = relativeTime,
                mark = mark,
                imageResourceId = imageResourceId,
                imageUrl = imageUrl,
            )
        }
        // The ten property types followed by an Int mask and a DefaultConstructorMarker form
        // Kotlin's default-arguments constructor; each set mask bit makes that parameter take its
        // declared default.
        val localConstructor: Constructor<Mark> = this.constructorRef ?: Mark::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // mask0 is the defaults mask and null fills the marker slot; one Int mask covers these ten
        // parameters.
        return localConstructor.newInstance(
            id,
            episodeId,
            bizType,
            bizId,
            markType,
            pageNum,
            relativeTime,
            mark,
            imageResourceId,
            imageUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Mark?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even for null values; a JsonWriter with serializeNulls off drops
        // those names and nulls from the output.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)
        writer.name("bizType")
        intAdapter.toJson(writer, value.bizType)
        writer.name("bizId")
        stringAdapter.toJson(writer, value.bizId)
        writer.name("markType")
        intAdapter.toJson(writer, value.markType)
        writer.name("pageNum")
        intAdapter.toJson(writer, value.pageNum)
        writer.name("relativeTime")
        longAdapter.toJson(writer, value.relativeTime)
        writer.name("mark")
        nullableStringAdapter.toJson(writer, value.mark)
        writer.name("imageResourceId")
        nullableStringAdapter.toJson(writer, value.imageResourceId)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
