/*
 * Reads and writes FilterItems as a JSON object with the keys promotedRates, subjects,
 * userStatuses and phases. All four lists are required when reading, and all four are always
 * written.
 */
package com.vallenix.android.module.jidiban.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterItemsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterItems>() {
    /**
     * The order of these names sets the index that selectName returns, 0 to 3, and each index is
     * matched to a field below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotedRates", "subjects", "userStatuses", "phases")
    /**
     * One list adapter serves all four fields, since they share the same element type. The name
     * passed here is only used to label errors.
     */
    private val listOfFilterOptionAdapter: JsonAdapter<List<FilterItems.FilterOption>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, FilterItems.FilterOption::class.java), emptySet(), "promotedRates")

    /**
     * The capacity 33 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FilterItems").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterItems {
        var promotedRates: List<FilterItems.FilterOption>? = null
        var subjects: List<FilterItems.FilterOption>? = null
        var userStatuses: List<FilterItems.FilterOption>? = null
        var phases: List<FilterItems.FilterOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected unless the key already appeared earlier in the object
                // with a value, in which case that earlier list is kept. The same rule applies to
                // the other three keys.
                0 -> promotedRates = listOfFilterOptionAdapter.fromJson(reader) ?: if (promotedRates == null) {
                        throw Util.unexpectedNull("promotedRates", "promotedRates", reader)
                    } else {
                        promotedRates
                    }

                1 -> subjects = listOfFilterOptionAdapter.fromJson(reader) ?: if (subjects == null) {
                        throw Util.unexpectedNull("subjects", "subjects", reader)
                    } else {
                        subjects
                    }

                2 -> userStatuses = listOfFilterOptionAdapter.fromJson(reader) ?: if (userStatuses == null) {
                        throw Util.unexpectedNull("userStatuses", "userStatuses", reader)
                    } else {
                        userStatuses
                    }

                3 -> phases = listOfFilterOptionAdapter.fromJson(reader) ?: if (phases == null) {
                        throw Util.unexpectedNull("phases", "phases", reader)
                    } else {
                        phases
                    }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared makes reading fail with a missing-property error, even when
        // the other three are present.
        return FilterItems(
            promotedRates = promotedRates ?: throw Util.missingProperty("promotedRates", "promotedRates", reader),
            subjects = subjects ?: throw Util.missingProperty("subjects", "subjects", reader),
            userStatuses = userStatuses ?: throw Util.missingProperty("userStatuses", "userStatuses", reader),
            phases = phases ?: throw Util.missingProperty("phases", "phases", reader)
        )
    }

    override fun toJson(writer: JsonWriter, FilterItems: FilterItems?) {
        // A null value cannot be written as an object here and throws instead of writing JSON
        // null.
        if (FilterItems == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the same order as the names in options.
        writer.beginObject()
        writer.name("promotedRates")
        listOfFilterOptionAdapter.toJson(writer, FilterItems.promotedRates)
        writer.name("subjects")
        listOfFilterOptionAdapter.toJson(writer, FilterItems.subjects)
        writer.name("userStatuses")
        listOfFilterOptionAdapter.toJson(writer, FilterItems.userStatuses)
        writer.name("phases")
        listOfFilterOptionAdapter.toJson(writer, FilterItems.phases)
        writer.endObject()
    }
}
