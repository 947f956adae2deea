/*
 * Reads and writes QuestionCard as a JSON object whose single required field, children, is a list
 * of BaseCardItem handled by an adapter from Moshi. Reading skips unknown names and fails if
 * children is absent or its first value is null, and writing emits the children field each time.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.Types as JsonTypes
import unnamed.JsonUtil
import com.squareup.moshi.JsonWriter

class QuestionCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("children")

    private val listOfBaseCardItemAdapter: JsonAdapter<List<BaseCardItem>> =
        moshi.adapter(JsonTypes.newParameterizedType(List::class.java, BaseCardItem::class.java), emptySet(), "children")

    override fun toString(): String = "GeneratedJsonAdapter(" + "QuestionCard" + ')'

    override fun fromJson(reader: JsonReader): QuestionCard {
        reader.beginObject()
        // Stays null until a children value is read, which is how fromJson tells a missing field
        // from a present one.
        var children: List<BaseCardItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value is only rejected while no earlier value was read.
                    children = listOfBaseCardItemAdapter.fromJson(reader) ?: if (children == null) {
                        throw JsonUtil.unexpectedNull("children", "children", reader)
                    } else {
                        // For example, children given as a list and then again as null keeps the
                        // list, because continue skips the assignment.
                        continue
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: an object with only unknown names leaves children null, so missingProperty is
        // thrown after endObject.
        return children?.let { QuestionCard(it) } ?: throw JsonUtil.missingProperty("children", "children", reader)
    }

    override fun toJson(writer: JsonWriter, value_: QuestionCard?) {
        Objects.requireNonNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("children")
        listOfBaseCardItemAdapter.toJson(writer, value_!!.children)
        writer.endObject()
    }
}
