/*
 * Converts CetDownloadPdfData to and from JSON objects with Moshi. fromJson reads each known key
 * through the int, long or string delegate adapter and clears that key's bit in a mask. It then
 * builds the object directly when all eight keys were read, or through the reflective defaults
 * constructor when some were absent. toJson writes all eight fields in a fixed order. The only
 * state kept between calls is the lazily cached defaults constructor.
 */
package com.vallenix.android.module.yingyu.ti.question.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CetDownloadPdfDataJsonAdapter(moshi: Moshi) : JsonAdapter<CetDownloadPdfData>() {

    /**
     * The index of each name here is the selectName result handled below and the mask bit it
     * clears, so this order must match the when branches and the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","keyPointId","sheetId","exerciseId","url","fileName","cachePath","fileLength")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "keyPointId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * Filled by the first fromJson call that lacks a key; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CetDownloadPdfData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CetDownloadPdfData"})"

    override fun fromJson(reader: JsonReader): CetDownloadPdfData {
        var id: Int = 0
        var keyPointId: Long = 0L
        var sheetId: Long = 0L
        var exerciseId: Long = 0L
        var url: String = ""
        var fileName: String = ""
        var cachePath: String = ""
        var fileLength: Long = 0L
        // Bit n is cleared once the n-th property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null jumps past the bit update, so the field keeps its default or an
                    // earlier value; a repeated key overwrites the earlier value.
                    id = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    keyPointId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sheetId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    exerciseId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    fileName = stringAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    cachePath = stringAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    fileLength = longAdapter.fromJson(reader) ?: continue
                    // Bit 7 is the last one used; reading all eight keys leaves only the upper 24
                    // bits set.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 7 are all clear, that is, every key was read with a non-null
        // value.
        if (mask0 == 0xffffff00.toInt()) {
            return CetDownloadPdfData(
                id = id,
                keyPointId = keyPointId,
                sheetId = sheetId,
                exerciseId = exerciseId,
                url = url,
                fileName = fileName,
                cachePath = cachePath,
                fileLength = fileLength,
            )
        }
        // Some properties are missing: use the defaults constructor with the mask
        val localConstructor: Constructor<CetDownloadPdfData> = this.constructorRef
            ?: CetDownloadPdfData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The cached constructor takes the eight values plus the int mask and a trailing marker
        // passed as null; for each set bit it ignores the passed value and uses the declared
        // default. Example: JSON with every key except url leaves mask 0xffffff10, so url becomes
        // the empty default while the other seven come from the JSON.
        return localConstructor.newInstance(
            id,
            keyPointId,
            sheetId,
            exerciseId,
            url,
            fileName,
            cachePath,
            fileLength,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CetDownloadPdfData?) {
        // A null record throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written, including defaults such as id 0 or an empty cachePath, in the
        // same order as the options list.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("keyPointId")
        longAdapter.toJson(writer, value.keyPointId)
        writer.name("sheetId")
        longAdapter.toJson(writer, value.sheetId)
        writer.name("exerciseId")
        longAdapter.toJson(writer, value.exerciseId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("cachePath")
        stringAdapter.toJson(writer, value.cachePath)
        writer.name("fileLength")
        longAdapter.toJson(writer, value.fileLength)
        writer.endObject()
    }
}
