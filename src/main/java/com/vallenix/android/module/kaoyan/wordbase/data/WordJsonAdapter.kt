/*
 * Reads and writes Word values as one JSON object of 21 keys, handing each value to a Moshi
 * adapter looked up once in the constructor for its type. fromJson collects values into local
 * variables while it scans keys in any order. It then builds Word from the eleven constructor
 * fields and assigns the rest to its mutable properties, falling back to the object's own defaults
 * where a key never appeared. Fields differ in how they treat JSON null: some keep a default, some
 * store null and some fail. toJson writes every key in the same order as the options list.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.vallenix.android.module.kaoyan.wordbase.list.data.ListItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WordJsonAdapter(moshi: Moshi) : JsonAdapter<Word>() {
    /**
     * The position in this list is the index that selectName returns, and the when in fromJson is
     * keyed by it, so inserting a key anywhere but the end shifts every later branch. The JSON key
     * usOrUk feeds the phoneticType property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "word",
        "showWord",
        "audioUrl",
        "phonetic",
        "frequency",
        "frequencyDesc",
        "hasCollected",
        "sentences",
        "paraphrases",
        "oftenPhrases",
        "examForm",
        "isExpend",
        "isFakeWord",
        "isVisible",
        "otherForms",
        "paraphrase",
        "usOrUk",
        "wordId",
        "wordListItemTitle",
        "wordListItemType"
    )

    /**
     * One adapter per type is shared by every field of that type; for example, longAdapter reads
     * and writes both id and wordId.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "word")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "frequency")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasCollected")

    /**
     * The list adapters are requested for MutableList element types. The three nullable ones store
     * JSON null as it is, while otherForms is held non-null and fromJson rejects a null there.
     */
    private val nullableMutableListOfSentenceAdapter: JsonAdapter<List<Sentence>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Sentence::class.java), emptySet(), "sentences")

    private val nullableMutableListOfParaphraseAdapter: JsonAdapter<List<Paraphrase>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Paraphrase::class.java), emptySet(), "paraphrases")

    private val nullableMutableListOfWordSimpleAdapter: JsonAdapter<List<WordSimple>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, WordSimple::class.java), emptySet(), "oftenPhrases")

    private val mutableListOfWordOtherFormsAdapter: JsonAdapter<List<WordOtherForms>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, WordOtherForms::class.java), emptySet(), "otherForms")

    private val nullableParaphraseAdapter: JsonAdapter<Paraphrase?> =
        moshi.adapter(Paraphrase::class.java, emptySet(), "paraphrase")

    private val phoneticTypeAdapter: JsonAdapter<PhoneticType> =
        moshi.adapter(PhoneticType::class.java, emptySet(), "phoneticType")

    private val listItemTypeAdapter: JsonAdapter<ListItemType> =
        moshi.adapter(ListItemType::class.java, emptySet(), "wordListItemType")

    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Word").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Word {
        // The non-null defaults here are what the result carries when a key is absent. The
        // nullable locals mean the key was not seen, so the apply block can keep Word's own
        // property default instead.
        var id: Long = 0L
        var word = ""
        var showWord = ""
        var audioUrl = ""
        var phonetic = ""
        var frequency: Int = 0
        var frequencyDesc = ""
        var hasCollected: Boolean = false
        var sentences: List<Sentence>? = null
        var paraphrases: List<Paraphrase>? = null
        var oftenPhrases: List<WordSimple>? = null
        var examForm = ""
        var isExpend: Boolean? = null
        var isFakeWord: Boolean? = null
        var isVisible: Boolean? = null
        var otherForms: List<WordOtherForms>? = null
        var paraphrase: Paraphrase? = null
        var paraphraseSet = false
        var usOrUk: PhoneticType? = null
        var wordId: Long? = null
        var wordListItemTitle = ""
        var wordListItemType: ListItemType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys in this group drop a JSON null through continue and keep the prior value,
                // so {"frequency":null} gives frequency 0.
                0 -> id = longAdapter.fromJson(reader) ?: continue

                1 -> word = stringAdapter.fromJson(reader) ?: continue

                2 -> showWord = stringAdapter.fromJson(reader) ?: continue

                3 -> audioUrl = stringAdapter.fromJson(reader) ?: continue

                4 -> phonetic = stringAdapter.fromJson(reader) ?: continue

                5 -> frequency = intAdapter.fromJson(reader) ?: continue

                6 -> frequencyDesc = stringAdapter.fromJson(reader) ?: continue

                7 -> hasCollected = booleanAdapter.fromJson(reader) ?: continue

                // The three list fields take the adapter's result directly, so a JSON null
                // overwrites any earlier value with null.
                8 -> sentences = nullableMutableListOfSentenceAdapter.fromJson(reader)

                9 -> paraphrases = nullableMutableListOfParaphraseAdapter.fromJson(reader)

                10 -> oftenPhrases = nullableMutableListOfWordSimpleAdapter.fromJson(reader)

                11 -> examForm = stringAdapter.fromJson(reader) ?: continue

                // For these fields a JSON null keeps a value read from an earlier duplicate key.
                // If none was read, it throws the exception from Util.unexpectedNull naming the
                // property and the JSON key, so {"isExpend":null} fails while an absent key does
                // not.
                12 -> isExpend = booleanAdapter.fromJson(reader) ?: isExpend
                    ?: throw Util.unexpectedNull("isExpend", "isExpend", reader)

                13 -> isFakeWord = booleanAdapter.fromJson(reader) ?: isFakeWord
                    ?: throw Util.unexpectedNull("isFakeWord", "isFakeWord", reader)

                14 -> isVisible = booleanAdapter.fromJson(reader) ?: isVisible
                    ?: throw Util.unexpectedNull("isVisible", "isVisible", reader)

                15 -> otherForms = mutableListOfWordOtherFormsAdapter.fromJson(reader) ?: otherForms
                    ?: throw Util.unexpectedNull("otherForms", "otherForms", reader)

                16 -> {
                    // paraphraseSet separates an explicit null from a missing key: an explicit
                    // null is stored and overrides Word's default, while a missing key leaves that
                    // default.
                    paraphrase = nullableParaphraseAdapter.fromJson(reader)
                    paraphraseSet = true
                }

                // The error names the property phoneticType and the JSON key usOrUk, since the two
                // differ.
                17 -> usOrUk = phoneticTypeAdapter.fromJson(reader) ?: usOrUk
                    ?: throw Util.unexpectedNull("phoneticType", "usOrUk", reader)

                18 -> wordId = longAdapter.fromJson(reader) ?: wordId
                    ?: throw Util.unexpectedNull("wordId", "wordId", reader)

                19 -> wordListItemTitle = stringAdapter.fromJson(reader) ?: continue

                20 -> wordListItemType = listItemTypeAdapter.fromJson(reader) ?: wordListItemType
                    ?: throw Util.unexpectedNull("wordListItemType", "wordListItemType", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the eleven constructor parameters are passed here; every later field is assigned
        // afterwards on the built object.
        return Word(
            id = id,
            word = word,
            showWord = showWord,
            audioUrl = audioUrl,
            phonetic = phonetic,
            frequency = frequency,
            frequencyDesc = frequencyDesc,
            hasCollected = hasCollected,
            sentences = sentences,
            paraphrases = paraphrases,
            oftenPhrases = oftenPhrases
        ).apply {
            // examForm and wordListItemTitle are always overwritten, so an absent key yields an
            // empty string rather than Word's default.
            this.examForm = examForm
            // The elvis falls back to the freshly built object's own value, so a missing key keeps
            // Word's default; with no isVisible key, isVisible stays whatever Word initializes it
            // to.
            this.isExpend = isExpend ?: this.isExpend
            this.isFakeWord = isFakeWord ?: this.isFakeWord
            this.isVisible = isVisible ?: this.isVisible
            this.otherForms = otherForms ?: this.otherForms
            if (paraphraseSet) {
                this.paraphrase = paraphrase
            }
            this.phoneticType = usOrUk ?: this.phoneticType
            this.wordId = wordId ?: this.wordId
            this.wordListItemTitle = wordListItemTitle
            this.wordListItemType = wordListItemType ?: this.wordListItemType
        }
    }

    override fun toJson(writer: JsonWriter, value_: Word?) {
        if (value_ == null) {
            // Null is rejected here; wrap the adapter with nullSafe() to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("word")
        stringAdapter.toJson(writer, value_.word)

        writer.name("showWord")
        stringAdapter.toJson(writer, value_.showWord)

        writer.name("audioUrl")
        stringAdapter.toJson(writer, value_.audioUrl)

        writer.name("phonetic")
        stringAdapter.toJson(writer, value_.phonetic)

        writer.name("frequency")
        intAdapter.toJson(writer, value_.frequency)

        writer.name("frequencyDesc")
        stringAdapter.toJson(writer, value_.frequencyDesc)

        writer.name("hasCollected")
        booleanAdapter.toJson(writer, value_.hasCollected)

        writer.name("sentences")
        nullableMutableListOfSentenceAdapter.toJson(writer, value_.sentences)

        writer.name("paraphrases")
        nullableMutableListOfParaphraseAdapter.toJson(writer, value_.paraphrases)

        writer.name("oftenPhrases")
        nullableMutableListOfWordSimpleAdapter.toJson(writer, value_.oftenPhrases)

        writer.name("examForm")
        stringAdapter.toJson(writer, value_.examForm)

        writer.name("isExpend")
        booleanAdapter.toJson(writer, value_.isExpend)

        writer.name("isFakeWord")
        booleanAdapter.toJson(writer, value_.isFakeWord)

        writer.name("isVisible")
        booleanAdapter.toJson(writer, value_.isVisible)

        writer.name("otherForms")
        mutableListOfWordOtherFormsAdapter.toJson(writer, value_.otherForms)

        writer.name("paraphrase")
        nullableParaphraseAdapter.toJson(writer, value_.paraphrase)

        writer.name("usOrUk")
        // phoneticType is written under usOrUk, the same key fromJson reads, so output read back
        // through this adapter keeps the value.
        phoneticTypeAdapter.toJson(writer, value_.phoneticType)

        writer.name("wordId")
        longAdapter.toJson(writer, value_.wordId)

        writer.name("wordListItemTitle")
        stringAdapter.toJson(writer, value_.wordListItemTitle)

        writer.name("wordListItemType")
        listItemTypeAdapter.toJson(writer, value_.wordListItemType)
        writer.endObject()
    }
}
