/*
 * Converts WordMeaning to and from a JSON object keyed by its seven property names, passing each
 * value to an adapter taken from the Moshi instance in the constructor. Reading walks the object's
 * keys through a fixed options table, keeps the last value seen for each key and fills absent keys
 * with defaults; only paraphrase is required. Writing emits all seven keys in declaration order.
 * The order of names in options and the numbered branches in fromJson must stay matched.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WordMeaningJsonAdapter(moshi: Moshi) : JsonAdapter<WordMeaning>() {
    private val stringAdapter: JsonAdapter<String>
    private val options: JsonReader.Options
    private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?>
    private val longAdapter: JsonAdapter<Long>
    private val paraphraseAdapter: JsonAdapter<Paraphrase>
    override fun toString(): String {
        // The capacity 33 is the exact length of GeneratedJsonAdapter(WordMeaning): 21 + 11 + 1
        // characters.
        return buildString(33) { append("GeneratedJsonAdapter(").append("WordMeaning").append(')') }
    }

    override fun fromJson(jsonReader: JsonReader): WordMeaning {
        jsonReader.beginObject()
        // These are the values used when a key is missing or its adapter returns null: 0 for the
        // ids and an empty string for the three texts.
        var wordId: Long = 0L
        var sentenceId: Long = 0L
        var paraphrase: Paraphrase? = null
        var sentence: String = ""
        var trans: String = ""
        var origin: String = ""
        var indexes: List<Highlight>? = null
        while (jsonReader.hasNext()) {
            // selectName returns the key's position in options, so "wordId" gives 0 and "indexes"
            // gives 6, and any key not listed gives -1.
            when (jsonReader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested objects or arrays.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(jsonReader)
                    if (value == null) {
                        // continue skips the assignment, so the value read earlier, or the
                        // default, stays in place.
                        continue
                    }
                    wordId = value
                }
                1 -> {
                    val value = longAdapter.fromJson(jsonReader)
                    if (value == null) {
                        continue
                    }
                    sentenceId = value
                }
                2 -> {
                    val value = paraphraseAdapter.fromJson(jsonReader)
                    if (value == null) {
                        // A null value only fails when no paraphrase was read before
                        if (paraphrase == null) {
                            throw Util.unexpectedNull("paraphrase", "paraphrase", jsonReader)
                        }
                        continue
                    }
                    paraphrase = value
                }
                3 -> {
                    val value = stringAdapter.fromJson(jsonReader)
                    if (value == null) {
                        continue
                    }
                    sentence = value
                }
                4 -> {
                    val value = stringAdapter.fromJson(jsonReader)
                    if (value == null) {
                        continue
                    }
                    trans = value
                }
                5 -> {
                    val value = stringAdapter.fromJson(jsonReader)
                    if (value == null) {
                        continue
                    }
                    origin = value
                }
                // Assigned without a null check, so an explicit JSON null, or a later duplicate
                // key, replaces any list read earlier.
                6 -> indexes = nullableListOfHighlightAdapter.fromJson(jsonReader)
            }
        }
        jsonReader.endObject()
        // Raised only when no paraphrase key gave a non-null value during the loop.
        if (paraphrase == null) {
            throw Util.missingProperty("paraphrase", "paraphrase", jsonReader)
        }
        return WordMeaning(wordId, sentenceId, paraphrase, sentence, trans, origin, indexes)
    }

    override fun toJson(jsonWriter: JsonWriter, wordMeaning: WordMeaning?) {
        if (wordMeaning == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("wordId")
        longAdapter.toJson(jsonWriter, wordMeaning.wordId)
        jsonWriter.name("sentenceId")
        longAdapter.toJson(jsonWriter, wordMeaning.sentenceId)
        jsonWriter.name("paraphrase")
        paraphraseAdapter.toJson(jsonWriter, wordMeaning.paraphrase)
        jsonWriter.name("sentence")
        stringAdapter.toJson(jsonWriter, wordMeaning.sentence)
        jsonWriter.name("trans")
        stringAdapter.toJson(jsonWriter, wordMeaning.trans)
        jsonWriter.name("origin")
        stringAdapter.toJson(jsonWriter, wordMeaning.origin)
        // indexes is always written: a null list is handed to the list adapter instead of the key
        // being left out.
        jsonWriter.name("indexes")
        nullableListOfHighlightAdapter.toJson(jsonWriter, wordMeaning.indexes)
        jsonWriter.endObject()
    }

    init {
        // A name's position here is the number matched in fromJson's when branches, so reordering
        // or inserting a name means renumbering those branches.
        options = JsonReader.Options.of(
            "wordId",
            "sentenceId",
            "paraphrase",
            "sentence",
            "trans",
            "origin",
            "indexes"
        )
        // One long adapter serves both ids, and one string adapter serves sentence, trans and
        // origin.
        longAdapter = moshi.adapter(Long::class.java, emptySet(), "wordId")
        paraphraseAdapter = moshi.adapter(
            Paraphrase::class.java,
            emptySet(),
            "paraphrase"
        )
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "sentence")
        // The List<Highlight> type is built at runtime because generic type arguments are erased
        // on the JVM.
        nullableListOfHighlightAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, Highlight::class.java),
            emptySet(),
            "indexes"
        )
    }
}
