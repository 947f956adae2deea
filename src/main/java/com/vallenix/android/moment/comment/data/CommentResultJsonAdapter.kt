/*
 * Moshi adapter that reads and writes CommentResult, passing each list field to an adapter for
 * List<AddItem> or List<DeleteItem> taken from the Moshi instance. fromJson walks the object's
 * keys using precomputed options and keeps the last non-null value of each field. It fails if
 * either field is still missing at the end. toJson writes both fields in a fixed order.
 */
package com.vallenix.android.moment.comment.data

import com.vallenix.android.moment.comment.data.CommentResult.AddItem
import com.vallenix.android.moment.comment.data.CommentResult.DeleteItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class CommentResultJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResult>() {

    /**
     * selectName returns 0 for addData, 1 for deleteData, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addData", "deleteData")

    private val listOfAddItemAdapter: JsonAdapter<List<AddItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AddItem::class.java),
        emptySet(), "addData"
    )

    private val listOfDeleteItemAdapter: JsonAdapter<List<DeleteItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DeleteItem::class.java),
        emptySet(), "deleteData"
    )

    override fun fromJson(reader: JsonReader): CommentResult {
        var addData: List<AddItem>? = null
        var deleteData: List<DeleteItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfAddItemAdapter.fromJson(reader)
                    if (value != null) {
                        addData = value
                    } else {
                        // A JSON null throws only when no earlier value was read. Example:
                        // {"addData":[],"addData":null} keeps the empty list.
                        if(addData == null){
                            throw Util.unexpectedNull("addData", "addData", reader)
                        }
                    }
                }
                1 -> {
                    val value = listOfDeleteItemAdapter.fromJson(reader)
                    if (value != null) {
                        deleteData = value
                    } else {
                        // deleteData follows the same rule: a null after a valid list keeps the
                        // earlier list.
                        if (deleteData == null) {
                            throw Util.unexpectedNull("deleteData", "deleteData", reader)
                        }
                    }
                }
                -1 -> {
                    // With -1 the name is not consumed, so it is skipped along with its value;
                    // unknown keys therefore do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked only after endObject, so an object holding only deleteData
        // fails here with missingProperty for addData.
        if (addData == null)
            throw Util.missingProperty("addData", "addData", reader)
        if (deleteData == null)
            throw Util.missingProperty("deleteData", "deleteData", reader)

        return CommentResult(addData, deleteData)
    }

    override fun toJson(writer: JsonWriter, value: CommentResult?) {
        if (value == null) {
            // Null values are refused here; wrapping the adapter with nullSafe lets them be
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("addData")
        listOfAddItemAdapter.toJson(writer, value.addData)
        writer.name("deleteData")
        listOfDeleteItemAdapter.toJson(writer, value.deleteData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommentResult)"
    }
}
