/*
 * Reads and writes Certification JSON with Moshi. fromJson starts every constructor field at 0 or
 * an empty string and overwrites it for each key it recognises. It then builds the data class and
 * sets score, which is not a constructor parameter. toJson writes all eight constructor properties
 * plus score. One long, one string and one int adapter are shared by all fields of their type.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonUtil
import com.squareup.moshi.JsonWriter

class CertificationJsonAdapter(moshi: Moshi) : JsonAdapter<Certification>() {
    /**
     * Positions 0 to 8 match the when branches in fromJson; "second_level_type" is the JSON name
     * of secondLevelType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "parentId",
            "level", "minScore", "maxScore", "scoreDescription", "second_level_type", "score")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

    /**
     * The capacity 35 is exactly the length of "GeneratedJsonAdapter(Certification)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Certification").append(')')
    }

    override fun fromJson(reader: JsonReader): Certification {
        var id: Long = 0
        var name: String? = ""
        var parentId: Long = 0
        var level: Int = 0
        var minScore: Int = 0
        var maxScore: Int = 0
        var scoreDescription: String? = ""
        var secondLevelType: Int = 0
        var score: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When an adapter returns null for a constructor field, continue leaves the
                // default in place, so {"id":5,"level":null} gives id 5 and level 0.
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                2 -> parentId = longAdapter.fromJson(reader) ?: continue
                3 -> level = intAdapter.fromJson(reader) ?: continue
                4 -> minScore = intAdapter.fromJson(reader) ?: continue
                5 -> maxScore = intAdapter.fromJson(reader) ?: continue
                6 -> scoreDescription = stringAdapter.fromJson(reader) ?: continue
                7 -> secondLevelType = intAdapter.fromJson(reader) ?: continue
                // Only score is strict: a null value throws unless an earlier "score" key in the
                // same object has already set it.
                8 -> score = intAdapter.fromJson(reader) ?: score ?:
                        throw JsonUtil.unexpectedNull("score", "score", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name and scoreDescription only ever receive non-null values, so these !! checks cannot
        // fail here.
        return Certification(id, name!!, parentId, level, minScore, maxScore, scoreDescription!!,
                secondLevelType).apply {
            // Without a "score" key the property keeps its initial value of 0.
            this.score = score ?: this.score
        }
    }

    override fun toJson(writer: JsonWriter, value: Certification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            longAdapter.toJson(writer, value.id)
            name("name")
            stringAdapter.toJson(writer, value.name)
            name("parentId")
            longAdapter.toJson(writer, value.parentId)
            name("level")
            intAdapter.toJson(writer, value.level)
            name("minScore")
            intAdapter.toJson(writer, value.minScore)
            name("maxScore")
            intAdapter.toJson(writer, value.maxScore)
            name("scoreDescription")
            stringAdapter.toJson(writer, value.scoreDescription)
            name("second_level_type")
            intAdapter.toJson(writer, value.secondLevelType)
            name("score")
            intAdapter.toJson(writer, value.score)
            endObject()
        }
    }
}
