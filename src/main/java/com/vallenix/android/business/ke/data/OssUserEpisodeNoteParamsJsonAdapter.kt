/*
 * Reads and writes OssUserEpisodeNoteParams as a flat JSON object with five named fields, sharing
 * one Moshi String, Long and Int adapter among them. fromJson walks the object name by name,
 * matches each name against the options table, and builds the data class once the object ends.
 * toJson writes the same five names in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class OssUserEpisodeNoteParamsJsonAdapter(moshi: Moshi) : JsonAdapter<OssUserEpisodeNoteParams>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is kePrefix and 4 is urlType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kePrefix", "episodeId", "episodeBizType", "episodeBizId", "urlType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kePrefix")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "episodeId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "episodeBizType")

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("OssUserEpisodeNoteParams").append(')') }

    override fun fromJson(reader: JsonReader): OssUserEpisodeNoteParams {
        // Defaults fill in for absent fields, so a missing or null kePrefix becomes an empty
        // string and a missing urlType becomes 0.
        var kePrefix: String = ""
        var episodeId: Long = 0L
        var episodeBizType: Int = 0
        var episodeBizId: String = ""
        var urlType: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // On a JSON null the continue skips the assignment and keeps the earlier value. A
                // repeated name overwrites it, so the last non-null value wins.
                0 -> kePrefix = stringAdapter.fromJson(reader) ?: continue
                1 -> episodeId = longAdapter.fromJson(reader) ?: continue
                2 -> episodeBizType = intAdapter.fromJson(reader) ?: continue
                3 -> episodeBizId = stringAdapter.fromJson(reader) ?: continue
                4 -> urlType = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OssUserEpisodeNoteParams(kePrefix = kePrefix, episodeId = episodeId, episodeBizType = episodeBizType, episodeBizId = episodeBizId, urlType = urlType)
    }

    override fun toJson(writer: JsonWriter, value: OssUserEpisodeNoteParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kePrefix")
        stringAdapter.toJson(writer, value.kePrefix)
        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)
        writer.name("episodeBizType")
        intAdapter.toJson(writer, value.episodeBizType)
        writer.name("episodeBizId")
        stringAdapter.toJson(writer, value.episodeBizId)
        writer.name("urlType")
        intAdapter.toJson(writer, value.urlType)
        writer.endObject()
    }
}
