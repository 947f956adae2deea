/*
 * Reads and writes WordWrapper as a JSON object with wordMetaVO, wordType and studyPanel. The
 * first two are constructor arguments and are required: a key that never appears raises
 * missingProperty, and an explicit null raises unexpectedNull unless a non-null value came earlier
 * under the same key. studyPanel is a mutable property, not a constructor argument, so it is read
 * into a local with a flag and assigned only after the object is built. Unknown keys are skipped,
 * and writing always emits all three keys in that order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WordWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<WordWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wordMetaVO", "wordType",
            "studyPanel")
    private val wordAdapter: JsonAdapter<Word> = moshi.adapter<Word>(Word::class.java, emptySet(),
            "wordMetaVO")
    private val wordTypeAdapter: JsonAdapter<WordType> =
            moshi.adapter(WordType::class.java, emptySet(), "wordType")
    private val nullableWordSentenceWrapperAdapter:
            JsonAdapter<WordWrapper.WordSentenceWrapper?> =
            moshi.adapter(WordWrapper.WordSentenceWrapper::class.java, emptySet(), "studyPanel")
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("WordWrapper").append(')') }

    override fun fromJson(reader: JsonReader): WordWrapper {
        var wordMetaVO: Word? = null
        var wordType: WordType? = null
        var studyPanel: WordWrapper.WordSentenceWrapper? = null
        // Tells a studyPanel key that was present, even with a null value, apart from one that
        // never appeared.
        var studyPanel_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps an earlier value and only fails when none was read yet.
                0 -> wordMetaVO = wordAdapter.fromJson(reader) ?: wordMetaVO ?: throw unexpectedNull("wordMetaVO",
                        "wordMetaVO", reader)
                1 -> wordType = wordTypeAdapter.fromJson(reader) ?: wordType ?: throw unexpectedNull("wordType",
                        "wordType", reader)
                2 -> {
                    // No null check here: a null panel is a valid value.
                    studyPanel = nullableWordSentenceWrapperAdapter.fromJson(reader)
                    studyPanel_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = WordWrapper(
                wordMetaVO = wordMetaVO ?: throw missingProperty("wordMetaVO", "wordMetaVO",
                        reader),
                wordType = wordType ?: throw missingProperty("wordType", "wordType", reader)
        )
        // When the key was absent the property keeps whatever the class initializes it to, which
        // is null for WordWrapper itself.
        return result.apply {
            if (studyPanel_set) {
                this.studyPanel = studyPanel
            }
        }
    }

    /**
     * Throws on a null wrapper; a null studyPanel is handed to the nullable adapter rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, value_: WordWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("wordMetaVO")
        wordAdapter.toJson(writer, value_.wordMetaVO)
        writer.name("wordType")
        wordTypeAdapter.toJson(writer, value_.wordType)
        writer.name("studyPanel")
        nullableWordSentenceWrapperAdapter.toJson(writer, value_.studyPanel)
        writer.endObject()
    }
}
