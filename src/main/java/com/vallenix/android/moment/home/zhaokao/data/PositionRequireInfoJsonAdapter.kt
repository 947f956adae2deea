/*
 * Converts PositionRequireInfo to and from a JSON object with seven keys, using one Moshi
 * sub-adapter for the six string fields and another for the searchAdjust flag. Reading builds a
 * PositionRequireInfo with its no-argument constructor and then overwrites only the properties
 * whose keys appeared, so absent keys keep the class defaults. Writing emits all seven keys in a
 * fixed order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PositionRequireInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PositionRequireInfo>() {

    /**
     * selectName returns a position in this list, so city is 0 and serviceCategory is 6; each when
     * branch in fromJson depends on that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "county",
        "institutionRegion", "province", "recruitScope", "searchAdjust", "serviceCategory")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "city")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "searchAdjust")

    /**
     * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of the class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PositionRequireInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PositionRequireInfo {
        var city: String? = null
        // Each Set flag separates a key given as JSON null, which clears the property to null,
        // from an absent key, which leaves the default untouched.
        var citySet = false
        var county: String? = null
        var countySet = false
        var institutionRegion: String? = null
        var institutionRegionSet = false
        var province: String? = null
        var provinceSet = false
        var recruitScope: String? = null
        var recruitScopeSet = false
        // searchAdjust has no flag, because a null read is never stored, so null here can only
        // mean the key was not read.
        var searchAdjust: Boolean? = null
        var serviceCategory: String? = null
        var serviceCategorySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    citySet = true
                }
                1 -> {
                    county = nullableStringAdapter.fromJson(reader)
                    countySet = true
                }
                2 -> {
                    institutionRegion = nullableStringAdapter.fromJson(reader)
                    institutionRegionSet = true
                }
                3 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    provinceSet = true
                }
                4 -> {
                    recruitScope = nullableStringAdapter.fromJson(reader)
                    recruitScopeSet = true
                }
                // A null result keeps a value read earlier for a duplicate searchAdjust key; if
                // there is none, a JsonDataException naming the reader path is thrown.
                5 -> searchAdjust = booleanAdapter.fromJson(reader) ?: searchAdjust
                ?: throw JsonDataException("Non-null value 'searchAdjust' was null at ${reader.path}")
                6 -> {
                    serviceCategory = nullableStringAdapter.fromJson(reader)
                    serviceCategorySet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that were seen are applied; for example {"city":null} sets city to null while
        // county and the others keep their constructor values.
        return PositionRequireInfo().apply {
            if (citySet) {
                this.city = city
            }
            if (countySet) {
                this.county = county
            }
            if (institutionRegionSet) {
                this.institutionRegion = institutionRegion
            }
            if (provinceSet) {
                this.province = province
            }
            if (recruitScopeSet) {
                this.recruitScope = recruitScope
            }
            // When the key was absent, the property is reassigned its own current value, so the
            // default stands.
            this.searchAdjust = searchAdjust ?: this.searchAdjust
            if (serviceCategorySet) {
                this.serviceCategory = serviceCategory
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PositionRequireInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even for null properties; whether a null appears or its name is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("institutionRegion")
        nullableStringAdapter.toJson(writer, value_.institutionRegion)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("recruitScope")
        nullableStringAdapter.toJson(writer, value_.recruitScope)
        writer.name("searchAdjust")
        booleanAdapter.toJson(writer, value_.searchAdjust)
        writer.name("serviceCategory")
        nullableStringAdapter.toJson(writer, value_.serviceCategory)
        writer.endObject()
    }
}
