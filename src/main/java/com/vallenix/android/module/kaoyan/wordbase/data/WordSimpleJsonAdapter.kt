/*
 * Converts WordSimple to and from a JSON object, handing each field to an adapter obtained from
 * Moshi. fromJson matches each key against a fixed option table by index, so the table order and
 * the when branches must stay aligned. toJson writes the same nine keys in that order. The id,
 * string and hasCollected fields fall back to zero, empty or false when a key is missing or null,
 * while usOrUk and paraphrases are required.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WordSimpleJsonAdapter(moshi: Moshi) : JsonAdapter<WordSimple>() {
    /**
     * The positions in this table are the numbers matched in fromJson. The JSON key for
     * phoneticType is usOrUk.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","word","usOrUk","phonetic","audioUrl","paraphrases","hasCollected","spellAudio","paraphraseAudio")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "word")
    private val phoneticTypeAdapter: JsonAdapter<PhoneticType> = moshi.adapter(PhoneticType::class.java, emptySet(), "phoneticType")
    private val listOfParaphraseAdapter: JsonAdapter<List<Paraphrase>> = moshi.adapter(Types.newParameterizedType(List::class.java, Paraphrase::class.java), emptySet(), "paraphrases")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasCollected")

    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("WordSimple").append(')').toString()

    override fun fromJson(reader: JsonReader): WordSimple {
        // Defaults stay in place when a key is absent or its value is null: 0, false and empty
        // strings. Only phoneticType and paraphrases start as null, so their absence can still be
        // detected after the loop.
        var id = 0L
        var phoneticType: PhoneticType? = null
        var hasCollected = false
        reader.beginObject()
        var word: String = ""
        var phonetic: String = ""
        var audioUrl: String = ""
        var paraphrases: List<Paraphrase>? = null
        var spellAudio: String = ""
        var paraphraseAudio: String = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> word = stringAdapter.fromJson(reader) ?: continue
                // A JSON null here throws only when no earlier usOrUk key has already set a value.
                // With a duplicate key, the earlier value is kept. Other fields instead keep their
                // current value on null through continue.
                2 -> phoneticType = phoneticTypeAdapter.fromJson(reader) ?: if (phoneticType == null) throw Util.unexpectedNull("phoneticType", "usOrUk", reader) else continue
                3 -> phonetic = stringAdapter.fromJson(reader) ?: continue
                4 -> audioUrl = stringAdapter.fromJson(reader) ?: continue
                5 -> paraphrases = listOfParaphraseAdapter.fromJson(reader) ?: if (paraphrases == null) throw Util.unexpectedNull("paraphrases", "paraphrases", reader) else continue
                6 -> hasCollected = booleanAdapter.fromJson(reader) ?: continue
                7 -> spellAudio = stringAdapter.fromJson(reader) ?: continue
                8 -> paraphraseAudio = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra keys in the
                    // object do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing usOrUk or paraphrases key throws here, after the whole object has been
        // consumed.
        return WordSimple(
                id = id,
                word = word,
                phoneticType = phoneticType ?: throw Util.missingProperty("phoneticType", "usOrUk", reader),
                phonetic = phonetic,
                audioUrl = audioUrl,
                paraphrases = paraphrases ?: throw Util.missingProperty("paraphrases", "paraphrases", reader),
                hasCollected = hasCollected,
                spellAudio = spellAudio,
                paraphraseAudio = paraphraseAudio
        )
    }

    override fun toJson(writer: JsonWriter, value_: WordSimple?) {
        // A null input is rejected. Callers that need to write nulls must use the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("word")
        stringAdapter.toJson(writer, value_.word)
        writer.name("usOrUk")
        phoneticTypeAdapter.toJson(writer, value_.phoneticType)
        writer.name("phonetic")
        stringAdapter.toJson(writer, value_.phonetic)
        writer.name("audioUrl")
        stringAdapter.toJson(writer, value_.audioUrl)
        writer.name("paraphrases")
        listOfParaphraseAdapter.toJson(writer, value_.paraphrases)
        writer.name("hasCollected")
        booleanAdapter.toJson(writer, value_.hasCollected)
        writer.name("spellAudio")
        stringAdapter.toJson(writer, value_.spellAudio)
        writer.name("paraphraseAudio")
        stringAdapter.toJson(writer, value_.paraphraseAudio)
        writer.endObject()
    }
}
