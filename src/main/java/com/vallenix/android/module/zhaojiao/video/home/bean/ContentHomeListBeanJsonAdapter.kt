/*
 * Converts ContentHomeListBean to and from JSON with Moshi, handing the lessons list and the
 * dateType integer to adapters obtained once in init. Reading walks the object's fields by
 * matching their names against a fixed name table. It records in a bit mask which fields arrived,
 * then builds the bean through the plain constructor, or through the reflective defaults
 * constructor that takes that mask when a field is missing. Writing emits both fields in a fixed
 * order.
 */
package com.vallenix.android.module.zhaojiao.video.home.bean

import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnItemBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types as TypeFactory
import java.io.IOException
import java.lang.reflect.Constructor

internal class ContentHomeListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ContentHomeListBean>() {
    private val options: JsonReader.Options

    private val nullableMutableListOfColumnItemBeanAdapter: JsonAdapter<List<ColumnItemBean>?>

    private val intAdapter: JsonAdapter<Int>

    @Volatile
    private var constructorRef: Constructor<ContentHomeListBean>? = null

    init {
        options = JsonReader.Options.of("lessons", "dateType")
        nullableMutableListOfColumnItemBeanAdapter = moshi.adapter(
            TypeFactory.newParameterizedType(
                MutableList::class.java,
                ColumnItemBean::class.java
            ), emptySet(), "lessons"
        )
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "dateType")
    }

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ContentHomeListBean")
            .append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ContentHomeListBean {
        var result0: List<ColumnItemBean>? = null
        var result1 = 0
        // Every bit starts set. Bit 0 is cleared when lessons is read and bit 1 when dateType is
        // read, so a bit that is still set means that field takes its Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableMutableListOfColumnItemBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null for dateType continues without clearing bit 1, so the default of
                    // 0 stays in force.
                    val value_ = intAdapter.fromJson(reader) ?: continue
                    result1 = value_
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when both low bits were cleared. For example, JSON
        // holding only lessons gives 0xfffffffe and takes the reflective path, so dateType gets
        // its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ContentHomeListBean(
                lessons = result0,
                dateType = result1
            )
        } else {
            // 有字段缺省时，通过带默认值掩码的构造函数创建
            val constructorRef = this.constructorRef
            (constructorRef ?: ContentHomeListBean::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.java,
                Int::class.java,
                AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(result0, result1, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ContentHomeListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lessons")
        nullableMutableListOfColumnItemBeanAdapter.toJson(writer, value_.lessons)
        writer.name("dateType")
        intAdapter.toJson(writer, value_.dateType)
        writer.endObject()
    }
}
