/*
 * Reads and writes BookNote as a JSON object with the keys books, pageCount, hasNote, teacher and
 * review, handing each value to its own Moshi adapter. fromJson records in a bitmask which keys it
 * saw. When all five arrive it calls the primary constructor. Otherwise it calls the defaults
 * constructor, which is looked up once by reflection and cached, so absent keys take the class
 * defaults. toJson always writes all five keys in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil
import java.io.IOException
import java.lang.reflect.Constructor

class BookNoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookNote>() {

    /**
     * Filled on first use by fromJson and reused afterwards; volatile so a reference stored by one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<BookNote>? = null

    /**
     * Each name's index is the branch number matched in fromJson, so the two orders must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf("books", "pageCount", "hasNote", "teacher", "review")
    )

    private val nullableListOfBookInfoAdapter: JsonAdapter<List<BookInfo>?> = moshi.adapter(
        JsonTypes.newParameterizedType(MutableList::class.java, BookInfo::class.java), emptySet(), "books")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasNote")

    private val nullableTeacherAdapter: JsonAdapter<Teacher?> = moshi.adapter(Teacher::class.java, emptySet(), "teacher")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "review")

    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("BookNote").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BookNote {
        var booksArg: List<BookInfo>? = null
        var pageCountArg = 0
        var hasNoteArg = false
        var teacherArg: Teacher? = null
        var reviewArg: String? = null
        // A cleared bit marks a field that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options and leaves that name unconsumed,
            // which is why skipName comes before skipValue.
            when (reader.selectName(this.options)) {
                0 -> {
                    booksArg = this.nullableListOfBookInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // If the adapter yields null, continue skips clearing bit 2, so pageCount
                    // falls back to its default.
                    pageCountArg = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    hasNoteArg = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    teacherArg = this.nullableTeacherAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    reviewArg = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the five low bits of -1 gives 31.inv(), which is -32, so every key was read.
        // For example, reading only books and pageCount gives -4, which leaves the bits for
        // hasNote, teacher and review set so the constructor uses their defaults.
        if (mask0 == -32) {
            return BookNote(booksArg, pageCountArg, hasNoteArg, teacherArg, reviewArg)
        }
        // Missing fields take the class defaults through the synthetic defaults constructor
        val localConstructor: Constructor<BookNote> = this.constructorRef
            ?: BookNote::class.java.getDeclaredConstructor(
                MutableList::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Teacher::class.java, String::class.java, Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing arguments are the mask, whose set bits select defaults, and null for the
        // marker parameter.
        return localConstructor.newInstance(booksArg, pageCountArg, hasNoteArg, teacherArg, reviewArg, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, note: BookNote?) {
        if (note == null) {
            // A null note is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("books")
        this.nullableListOfBookInfoAdapter.toJson(writer, note.books)
        writer.name("pageCount")
        this.intAdapter.toJson(writer, note.pageCount)

        writer.name("hasNote")
        this.booleanAdapter.toJson(writer, note.hasNote)
        writer.name("teacher")
        this.nullableTeacherAdapter.toJson(writer, note.teacher)
        writer.name("review")
        this.nullableStringAdapter.toJson(writer, note.review)
        writer.endObject()
    }
}
