/*
 * Reads and writes PositionAssistRequest as a JSON object with sixteen fixed keys. The constructor
 * looks up Moshi adapters for String, Long, Int, Boolean and a String-to-Any map once, and several
 * fields share each adapter. fromJson collects each known key into a local and skips unknown keys.
 * It then copies the locals onto a freshly constructed PositionAssistRequest, so absent keys leave
 * that object's defaults in place. toJson writes every key in the same fixed order, and the
 * resumeRequest property travels under the key resumeInfo in both directions.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import unnamed.JsonUtil
import com.squareup.moshi.JsonWriter

class PositionAssistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PositionAssistRequest>() {

    /**
     * The position of each name here is the index that selectName returns and the when branch that
     * handles it, so inserting or reordering a name means renumbering every branch; index 9,
     * resumeInfo, feeds the resumeRequest property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "county", "districtIds", "examId", "fuzzyMatchText", "institutionRegion", "len", "province", "recruitScope", "resumeInfo", "searchAdjust", "serviceCategory", "sortType", "start", "syn", "unLimitBlackList")

    /**
     * One instance serves all ten String properties in both directions, not only city.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "city")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "examId")

    /**
     * Shared by len, sortType and start.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "len")

    /**
     * Values typed as Any come back as Moshi's generic JSON types, so nested objects arrive as
     * maps, arrays as lists and numbers as Double.
     */
    private val nullableMapOfStringObjectAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(JsonTypes.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "resumeRequest")

    /**
     * Shared by searchAdjust and syn.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "searchAdjust")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PositionAssistRequest)"
    }

    override fun fromJson(reader: JsonReader): PositionAssistRequest {

        reader.beginObject()

        // Each String local has a matching _isSet flag because null is a legal value for it: the
        // flag separates a key sent as null, which must overwrite the default, from a key never
        // sent. Primitive-backed locals need no flag, since a null local there can only mean the
        // key was absent.
        var city: String? = null
        var city_isSet = false
        var county: String? = null
        var county_isSet = false
        var districtIds: String? = null
        var districtIds_isSet = false
        var examId: Long? = null
        var fuzzyMatchText: String? = null
        var fuzzyMatchText_isSet = false
        var institutionRegion: String? = null
        var institutionRegion_isSet = false
        var len: Int? = null
        var province: String? = null
        var province_isSet = false
        var recruitScope: String? = null
        var recruitScope_isSet = false
        var resumeRequest: Map<String, Any>? = null
        var resumeRequest_isSet = false
        var searchAdjust: Boolean? = null
        var serviceCategory: String? = null
        var serviceCategory_isSet = false
        var sortType: Int? = null
        var start: Int? = null
        var syn: Boolean? = null
        var unLimitBlackList: String? = null
        var unLimitBlackList_isSet = false

        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for a name not in the
            // list.
            when (reader.selectName(options)) {
                // A string branch marks its flag even when the value read is null, so an input of
                // {"city": null} later clears city on the result.
                0 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    city_isSet = true
                }
                1 -> {
                    county = nullableStringAdapter.fromJson(reader)
                    county_isSet = true
                }
                2 -> {
                    districtIds = nullableStringAdapter.fromJson(reader)
                    districtIds_isSet = true
                }
                3 -> {
                    // A null value keeps an earlier one and only fails when none was read yet.
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        examId = value
                    } else if (examId == null) {
                        throw JsonUtil.unexpectedNull(
                            "examId",
                            "examId",
                            reader
                        )
                    }
                }
                4 -> {
                    fuzzyMatchText = nullableStringAdapter.fromJson(reader)
                    fuzzyMatchText_isSet = true
                }
                5 -> {
                    institutionRegion = nullableStringAdapter.fromJson(reader)
                    institutionRegion_isSet = true
                }
                6 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        len = value
                    } else if (len == null) {
                        throw JsonUtil.unexpectedNull(
                            "len",
                            "len",
                            reader
                        )
                    }
                }
                7 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    province_isSet = true
                }
                8 -> {
                    recruitScope = nullableStringAdapter.fromJson(reader)
                    recruitScope_isSet = true
                }
                9 -> {
                    resumeRequest = nullableMapOfStringObjectAdapter.fromJson(reader)
                    resumeRequest_isSet = true
                }
                10 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        searchAdjust = value
                    } else if (searchAdjust == null) {
                        throw JsonUtil.unexpectedNull(
                            "searchAdjust",
                            "searchAdjust",
                            reader
                        )
                    }
                }
                11 -> {
                    serviceCategory = nullableStringAdapter.fromJson(reader)
                    serviceCategory_isSet = true
                }
                12 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        sortType = value
                    } else if (sortType == null) {
                        throw JsonUtil.unexpectedNull(
                            "sortType",
                            "sortType",
                            reader
                        )
                    }
                }
                13 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        start = value
                    } else if (start == null) {
                        throw JsonUtil.unexpectedNull(
                            "start",
                            "start",
                            reader
                        )
                    }
                }
                14 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value != null) {
                        syn = value
                    } else if (syn == null) {
                        throw JsonUtil.unexpectedNull(
                            "syn",
                            "syn",
                            reader
                        )
                    }
                }
                15 -> {
                    unLimitBlackList = nullableStringAdapter.fromJson(reader)
                    unLimitBlackList_isSet = true
                }
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    // After skipName the value is still unread, so it is consumed here as well,
                    // which leaves the reader on the next name for hasNext and selectName.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Starting from PositionAssistRequest() is what lets absent keys keep defaults: for
        // {"len": 20, "county": null}, len becomes 20, county is set to null, and city, examId and
        // every other property keep whatever the no-argument constructor gave them.
        return PositionAssistRequest().apply {
            if (city_isSet) {
                this.city = city
            }
            if (county_isSet) {
                this.county = county
            }
            if (districtIds_isSet) {
                this.districtIds = districtIds
            }
            // The elvis keeps the constructor value when examId never appeared; len, searchAdjust,
            // sortType, start and syn follow the same pattern below.
            this.examId = examId ?: this.examId
            if (fuzzyMatchText_isSet) {
                this.fuzzyMatchText = fuzzyMatchText
            }
            if (institutionRegion_isSet) {
                this.institutionRegion = institutionRegion
            }
            this.len = len ?: this.len
            if (province_isSet) {
                this.province = province
            }
            if (recruitScope_isSet) {
                this.recruitScope = recruitScope
            }
            if (resumeRequest_isSet) {
                this.resumeRequest = resumeRequest
            }
            this.searchAdjust = searchAdjust ?: this.searchAdjust
            if (serviceCategory_isSet) {
                this.serviceCategory = serviceCategory
            }
            this.sortType = sortType ?: this.sortType
            this.start = start ?: this.start
            this.syn = syn ?: this.syn
            if (unLimitBlackList_isSet) {
                this.unLimitBlackList = unLimitBlackList
            }
        }

    }

    /**
     * Unlike fromJson, nothing is skipped here: all sixteen keys are written in options order, and
     * null strings and a null map are handed to their adapters, so whether they appear as JSON
     * null depends on those adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: PositionAssistRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("districtIds")
        nullableStringAdapter.toJson(writer, value_.districtIds)
        writer.name("examId")
        longAdapter.toJson(writer, value_.examId)
        writer.name("fuzzyMatchText")
        nullableStringAdapter.toJson(writer, value_.fuzzyMatchText)
        writer.name("institutionRegion")
        nullableStringAdapter.toJson(writer, value_.institutionRegion)
        writer.name("len")
        intAdapter.toJson(writer, value_.len)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("recruitScope")
        nullableStringAdapter.toJson(writer, value_.recruitScope)
        // Written under resumeInfo to match index 9 on the read side, so the map survives a round
        // trip through this adapter.
        writer.name("resumeInfo")
        nullableMapOfStringObjectAdapter.toJson(writer, value_.resumeRequest)
        writer.name("searchAdjust")
        booleanAdapter.toJson(writer, value_.searchAdjust)
        writer.name("serviceCategory")
        nullableStringAdapter.toJson(writer, value_.serviceCategory)
        writer.name("sortType")
        intAdapter.toJson(writer, value_.sortType)
        writer.name("start")
        intAdapter.toJson(writer, value_.start)
        writer.name("syn")
        booleanAdapter.toJson(writer, value_.syn)
        writer.name("unLimitBlackList")
        nullableStringAdapter.toJson(writer, value_.unLimitBlackList)
        writer.endObject()
    }
}
