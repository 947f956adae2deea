/*
 * Converts ScoreRule to and from a JSON object with one "scoreRuleDesc" string field, reading by
 * matching names against a prebuilt options table and always writing that field.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class ScoreRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scoreRuleDesc")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "scoreRuleDesc")

    override fun fromJson(reader: JsonReader): ScoreRule {
        reader.beginObject()
        // Starts empty, so a missing or null "scoreRuleDesc" yields ScoreRule("") rather than an
        // error; if the key repeats, the last non-null value wins.
        var scoreRuleDesc: String = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, reported as index -1, are skipped together with their values
                    // so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    scoreRuleDesc = stringAdapter.fromJson(reader) ?: scoreRuleDesc
                }
            }
        }
        reader.endObject()
        return ScoreRule(scoreRuleDesc = scoreRuleDesc)
    }

    override fun toJson(writer: JsonWriter, rule: ScoreRule?) {
        if (rule == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scoreRuleDesc")
        stringAdapter.toJson(writer, rule.scoreRuleDesc)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScoreRule)"
    }
}
