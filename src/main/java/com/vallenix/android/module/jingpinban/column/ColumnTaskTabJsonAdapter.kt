/*
 * Converts a ColumnTaskTab to and from a JSON object with the keys type, hint, subTitle, showTag,
 * tags and updatedTime. Each value is handed to a nested adapter that is obtained from the Moshi
 * instance at construction. Reading fills local variables in whatever key order the JSON uses. It
 * then builds the object through the plain constructor, or through a reflective constructor that
 * lets the class supply defaults when type or tags is absent. Writing emits all six keys in a
 * fixed order.
 */
package com.vallenix.android.module.jingpinban.column

import com.vallenix.android.module.jingpinban.column.ColumnTaskTab.TaskTag
import com.vallenix.android.module.jingpinban.column.ColumnTaskTab.TaskType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import java.lang.reflect.Constructor

class ColumnTaskTabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColumnTaskTab>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "hint", "subTitle",
        "showTag", "tags", "updatedTime")

    private val nullableTaskTypeAdapter: JsonAdapter<TaskType?> =
        moshi.adapter(TaskType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hint")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subTitle")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showTag")

    private val nullableListOfTaskTagAdapter: JsonAdapter<List<TaskTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaskTag::class.java),
            emptySet(), "tags")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "updatedTime")

    /**
     * Looked up on first need and then reused. It is volatile so other threads see the stored
     * reference, and two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ColumnTaskTab>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ColumnTaskTab)"

    override fun fromJson(reader: JsonReader): ColumnTaskTab {
        var type: TaskType? = null
        var hint: String? = null
        // Starts as an empty string so that a missing subTitle ends up empty. If the adapter
        // yields null, the previous value is kept.
        var subTitle: String? = ""
        var showTag: Boolean = false
        var tags: List<TaskTag>? = null
        var updatedTime: Long = 0

        // Starts with all bits set. Reading type clears bit 0 and reading tags clears bit 4,
        // matching those parameters' positions in the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (index -1) are skipped together with their values. A repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableTaskTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader) ?: subTitle
                }
                3 -> {
                    showTag = booleanAdapter.fromJson(reader) ?: showTag
                }
                4 -> {
                    tags = nullableListOfTaskTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    updatedTime = longAdapter.fromJson(reader) ?: updatedTime
                }
            }
        }
        reader.endObject()
        // 0xffffffee is -1 with bits 0 and 4 cleared, so this branch runs only when both type and
        // tags were present. For example, JSON holding only type leaves mask0 at 0xfffffffe, which
        // goes to the else branch.
        if (mask0 == 0xffffffee.toInt()) {
            return ColumnTaskTab(
                type,
                hint,
                subTitle ?: "",
                showTag,
                tags,
                updatedTime
            )
        } else {
            // Kotlin's default-arguments constructor takes the six values, then the mask, then a
            // marker argument. A set bit tells it to use the parameter's declared default instead
            // of the passed value, so a missing type or tags takes whatever default ColumnTaskTab
            // declares.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ColumnTaskTab> = this.constructorRef ?:
                ColumnTaskTab::class.java.getDeclaredConstructor(TaskType::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker slot, which exists only to give this constructor
            // a distinct signature.
            return localConstructor.newInstance(
                type,
                hint,
                subTitle,
                showTag,
                tags,
                updatedTime,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null. Callers that need null support
     * must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ColumnTaskTab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTaskTypeAdapter.toJson(writer, value_.type)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("showTag")
        booleanAdapter.toJson(writer, value_.showTag)
        writer.name("tags")
        nullableListOfTaskTagAdapter.toJson(writer, value_.tags)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value_.updatedTime)
        writer.endObject()
    }
}
