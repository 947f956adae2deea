/*
 * Converts Goods.GuideContentSummary.Label to and from a JSON object with the keys labelImg and
 * name, both read and written through one shared nullable String adapter. fromJson clears one mask
 * bit per key seen and uses the plain constructor when both were present, or else a cached
 * reflective default-argument constructor. It is reached through the nested labels list of the
 * summary adapter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

class Goods_GuideContentSummary_LabelJsonAdapter(moshi: Moshi) :
        JsonAdapter<Goods.GuideContentSummary.Label>() {
    /**
     * Index 0 (labelImg) maps to mask bit 0 and index 1 (name) to bit 1; other keys are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("labelImg", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "labelImg")

    @Volatile
    private var constructorRef: Constructor<Goods.GuideContentSummary.Label>? = null

    /**
     * Capacity 53 matches the result exactly: 21 prefix chars, 31 for the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("Goods.GuideContentSummary.Label").append(')')
    }

    override fun fromJson(reader: JsonReader): Goods.GuideContentSummary.Label {
        var constructorMask = -1
        var labelImg: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    labelImg = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 and 0xfffffffc; if, say, only name was present the mask is
        // 0xfffffffe and the reflective path lets labelImg take its declared default.
        if (constructorMask == 0xfffffffc.toInt()) {
            // Every field was read, so the constructor can be called directly
            return Goods.GuideContentSummary.Label(
                    labelImg = labelImg,
                    name = name
            )
        } else {
            val localConstructorRef = this.constructorRef ?:
            Goods.GuideContentSummary.Label::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: both strings, then the mask marking absent
            // fields, then null for the marker.
            return localConstructorRef.newInstance(labelImg, name, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Goods.GuideContentSummary.Label?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelImg")
        this.nullableStringAdapter.toJson(writer, value.labelImg)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
