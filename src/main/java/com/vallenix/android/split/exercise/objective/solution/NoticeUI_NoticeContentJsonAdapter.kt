/*
 * Converts a notice content object to and from a JSON object with the two list fields "questions"
 * and "options", delegating each list to one shared Moshi adapter for lists of notice beans.
 * Reading tracks in a bit mask which keys appeared. When both appeared, the primary constructor is
 * called. Otherwise a reflected constructor that takes the mask fills in defaults for the missing
 * fields, and that constructor is kept for later reads.
 */
package com.vallenix.android.split.exercise.objective.solution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Objects

class NoticeUI_NoticeContentJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeUI.NoticeContent>() {

    /**
     * Index order matters: selectName returns 0 for "questions" and 1 for "options", matching the
     * branches of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questions", "options")

    private val nullableMutableListOfNoticeBeanAdapter:
            JsonAdapter<MutableList<NoticeUI.NoticeBean>?> =
        moshi.adapter<MutableList<NoticeUI.NoticeBean>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                NoticeUI.NoticeBean::class.java
            ), emptySet(), "questions"
        )

    @Volatile
    private var constructorRef: Constructor<NoticeUI.NoticeContent>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NoticeUI.NoticeContent").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeUI.NoticeContent {
        var questions: MutableList<NoticeUI.NoticeBean>? = null
        var options: MutableList<NoticeUI.NoticeBean>? = null
        // Starts with every bit set; a bit still set after the loop means that parameter was
        // absent and takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    questions = nullableMutableListOfNoticeBeanAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is passed
                    // rather than the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    options = nullableMutableListOfNoticeBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. Example: seeing only
        // "questions" gives -1 and ~1 = -2, so this branch is skipped and options takes its
        // default.
        if (mask0 == -4) {
            return NoticeUI.NoticeContent(
                questions = questions,
                options = options
            )
        }
        // The reflective lookup runs only while the field is empty; after that the stored
        // constructor is reused.
        val localConstructor: Constructor<NoticeUI.NoticeContent>? =
            this.constructorRef ?: NoticeUI.NoticeContent::class.java.getDeclaredConstructor(
                MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        return localConstructor!!.newInstance(
            questions,
            options,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoticeUI.NoticeContent?) {
        // Throws instead of writing null, so callers that need null output must wrap the adapter.
        val value_ =
            Objects.requireNonNull<NoticeUI.NoticeContent>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Both names are written on every call, even when a list is null.
        writer.name("questions")
        nullableMutableListOfNoticeBeanAdapter.toJson(writer, value_.questions as MutableList<NoticeUI.NoticeBean>?)
        writer.name("options")
        nullableMutableListOfNoticeBeanAdapter.toJson(writer, value_.options as MutableList<NoticeUI.NoticeBean>?)
        writer.endObject()
    }
}
