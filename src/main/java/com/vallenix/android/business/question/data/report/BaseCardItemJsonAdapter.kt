/*
 * Reads and writes BaseCardItem through an adapter built by a PolymorphicAdapterFactory. The
 * factory is given the label key nodeType, a map of codes 1 to 4 onto ChapterCardItem,
 * QuestionCardItem, MaterialsCardItem and DescCardItem, and a fallback. The fallback is a
 * DefaultValueJsonAdapter with a BaseCardItem(-1) default and a custom writer lambda. FACTORY is
 * declared before adapter, so it is ready when adapter is created. fromJson and non-null toJson
 * both delegate to that adapter.
 */
package com.vallenix.android.business.question.data.report

import com.vallenix.json.adapters.DefaultValueJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.JsonUtil
import unnamed.PolymorphicAdapterFactory
import com.squareup.moshi.JsonWriter as s88

internal class BaseCardItemJsonAdapter(val moshi: Moshi) : JsonAdapter<BaseCardItem>() {
    // @formatter:off
    private val FACTORY = PolymorphicAdapterFactory("nodeType", BaseCardItem::class.java,
            mapOf(
                    (1 to ChapterCardItem::class.java),
                    (2 to QuestionCardItem::class.java),
                    (3 to MaterialsCardItem::class.java),
                    (4 to DescCardItem::class.java)),
            DefaultValueJsonAdapter(BaseCardItem(-1)) { writer: s88, value: BaseCardItem? ->
                if (value != null) {
                    // valueSink lets raw JSON text stand as this value; the sink must be closed
                    // before the writer takes any further call, which is why it is closed after
                    // writing.
                    val monitor = writer.valueSink()
                    // The whole item is turned into a string by JsonUtil and copied into the sink
                    // verbatim.
                    val jsonString = JsonUtil.toJsonString(value)
                    monitor.writeUtf8(jsonString)
                    monitor.close()
                } else {
                    writer.nullValue()
                }
            }
    )
    // @formatter:on

    val adapter: JsonAdapter<BaseCardItem> =
            FACTORY.create(BaseCardItem::class.java, mutableSetOf(), moshi) as JsonAdapter<BaseCardItem>

    /**
     * Returns whatever the factory-built adapter yields, which can be null.
     */
    override fun fromJson(reader: JsonReader): BaseCardItem? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: s88, value: BaseCardItem?) {
        if (value != null) {
            adapter.toJson(writer, value);
        } else {
            // Null takes the same writer.nullValue() path as the fallback writer.
            writer.nullValue()
        }
    }
}
