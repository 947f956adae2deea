/*
 * Reads and writes WordWrapper.WordSentenceWrapper as a JSON object holding one key, sentenceVO,
 * whose value is delegated to a Sentence adapter obtained from Moshi at construction. Reading
 * skips unknown keys, keeps the last non-null sentenceVO and fails if none was seen. Writing
 * rejects a null wrapper and emits just that one key.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WordWrapper_WordSentenceWrapperJsonAdapter(moshi: Moshi) :
        JsonAdapter<WordWrapper.WordSentenceWrapper>() {
    /**
     * Only one name is listed, so selectName yields 0 for sentenceVO and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sentenceVO")
    private val sentenceAdapter: JsonAdapter<Sentence> = moshi.adapter(Sentence::class.java,
            emptySet(), "sentenceVO")
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("WordWrapper.WordSentenceWrapper").append(')') }

    override fun fromJson(reader: JsonReader): WordWrapper.WordSentenceWrapper {
        var sentenceVO: Sentence? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps an earlier value and only fails when none was read yet.
                0 -> sentenceVO = sentenceAdapter.fromJson(reader) ?: sentenceVO ?: throw unexpectedNull(
                        "sentenceVO", "sentenceVO", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"other":1} skips other, ends with sentenceVO still null and throws
        // missingProperty.
        return WordWrapper.WordSentenceWrapper(
                sentenceVO = sentenceVO ?: throw missingProperty("sentenceVO", "sentenceVO",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WordWrapper.WordSentenceWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // The key is always written, so the output matches what fromJson requires.
        writer.beginObject()
        writer.name("sentenceVO")
        sentenceAdapter.toJson(writer, value_.sentenceVO)
        writer.endObject()
    }
}
