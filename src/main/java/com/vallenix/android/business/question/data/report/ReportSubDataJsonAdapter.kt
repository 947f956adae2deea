/*
 * Reads a report section as one ReportSubData subtype chosen by its integer "type" field, for
 * example 11 gives ScoreRule, and writes it back. The dispatching adapter is built once from the
 * given Moshi when this class is constructed, so every later fromJson and toJson call reuses it.
 */
package com.vallenix.android.business.question.data.report

import com.vallenix.json.adapters.DefaultValueJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonUtil2
import com.squareup.moshi.JsonWriter
import unnamed.PolymorphicAdapterFactory

class ReportSubDataJsonAdapter(
    val moshi: Moshi
) : JsonAdapter<ReportSubData>() {
    // Picks the subtype by its "type" field; unknown types fall back to ReportSubData(-1).
    val adapter: JsonAdapter<ReportSubData> = PolymorphicAdapterFactory(
        typeKey = "type",
        baseType = ReportSubData::class.java,
        typeValueToType = mapOf(
            0 to BasicInfo::class.java,
            1 to ReportCommonStat::class.java,
            2 to QuestionCard::class.java,
            3 to GlobalStat::class.java,
            4 to MkdsPositionStat::class.java,
            5 to MiniMkStat::class.java,
            7 to MemberH5Report::class.java,
            6 to AnswerTimeAnalysis::class.java,
            8 to CapacityTrends::class.java,
            9 to TitleBar::class.java,
            10 to FormalWords::class.java,
            11 to ScoreRule::class.java,
        ),
        DefaultValueJsonAdapter(ReportSubData(-1)) { writer, data ->
            if (data == null) {
                writer.nullValue()
            } else {
                // The fallback writer emits the JSON text from JsonUtil2 as raw bytes, not as a
                // quoted string, and the sink must be closed before the writer accepts further
                // values.
                val sink = writer.valueSink()
                sink.writeUtf8(JsonUtil2.toJson(data))
                sink.close()
            }
        }
    ).create(ReportSubData::class.java, mutableSetOf(), moshi) as JsonAdapter<ReportSubData>

    override fun fromJson(reader: JsonReader): ReportSubData? = adapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, data: ReportSubData?) {
        // Null is written here so the inner adapter only ever receives a non-null value.
        if (data == null) {
            writer.nullValue()
        } else {
            adapter.toJson(writer, data)
        }
    }
}
