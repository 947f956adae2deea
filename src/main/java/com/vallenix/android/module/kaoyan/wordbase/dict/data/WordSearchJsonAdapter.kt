/*
 * Converts a WordSearch to and from a JSON object with the keys items and totalCount. fromJson
 * records in a bit mask whether items was read. If it was, fromJson calls the constructor
 * directly. If not, it reflectively calls the Kotlin default-arguments constructor so that items
 * gets its default empty list. That constructor is looked up once and cached in a volatile field
 * shared by later calls. toJson writes both fields in a fixed order.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

@Suppress("ClassName")
class WordSearchJsonAdapter (moshi: Moshi,
): JsonAdapter<WordSearch>() {
    /**
     * The index of each key here is the branch number that selectName produces in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items",
        "totalCount")

    /**
     * qbi.newParameterizedType builds the MutableList<WordSearchQuestion> type, so Moshi supplies
     * a list adapter whose elements use the WordSearchQuestion adapter.
     */
    private val mutableListOfWordSearchQuestionAdapter: JsonAdapter<MutableList<WordSearchQuestion>>
            = moshi.adapter(qbi.newParameterizedType(MutableList::class.java,
        WordSearchQuestion::class.java),
        emptySet(),
        "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "totalCount")

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads may both
     * look it up, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WordSearch>? = null

    override fun toString(): String = buildString(
            capacity = 32) { append("GeneratedJsonAdapter(").append("WordSearch").append(')') }

    override fun fromJson(reader: JsonReader): WordSearch {
        var result0: MutableList<WordSearchQuestion>? = null

        var result1: Int = 0

        // Bit 0 set means items still needs its default. -1 starts with every bit set, and reading
        // items clears bit 0, leaving 0xfffffffe.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // items
                    val localResult0: MutableList<WordSearchQuestion>? =
                            this.mutableListOfWordSearchQuestionAdapter.fromJson(reader)
                    // A JSON null for items throws, unless an earlier items key already supplied a
                    // list, which is then kept.
                    if (localResult0 == null) {
                        if (result0 == null) {
                            throw isi.unexpectedNull("items", "items", reader)
                        }
                    } else {
                        result0 = localResult0
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
                1 -> {
                    // totalCount
                    val localResult1 = this.intAdapter.fromJson(reader)
                    // totalCount has no constructor default, so it is not tracked in the mask, and
                    // a missing or null value gives 0.
                    if (localResult1 != null) result1 = localResult1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when items was read, so result0 is non-null in this
        // branch.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters (excluding masks and marker) are non-null, we can directly call constructor
            @Suppress("UNCHECKED_CAST")
            return WordSearch(items = result0 as MutableList<WordSearchQuestion>,
            totalCount = result1)
        } else {
            // Reflectively invoke constructor, for default values
            val localConstructor = this.constructorRef ?: WordSearch::class.java.getDeclaredConstructor(
                    MutableList::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    isi.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caches the constructor so the reflective lookup happens only once per adapter.
                this.constructorRef = it
            }
            // Passes result0 (null here), totalCount, the mask and a null marker. Because bit 0 is
            // set, the constructor substitutes mutableListOf() for items, so {"totalCount":3}
            // yields empty items and totalCount 3.
            return localConstructor.newInstance(result0, result1, mask0, null)
        }
    }

    override fun toJson(writer: s88, value: WordSearch?) {
        // A null input throws instead of writing a JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items")
        this.mutableListOfWordSearchQuestionAdapter.toJson(writer, value!!.items)
        writer.name("totalCount")
        this.intAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }
}
