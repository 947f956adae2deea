/*
 * Converts UserGroupon to and from a JSON object with the keys joinId, sponsor, participantCount
 * and restParticipantCount. fromJson starts every field at 0 or false, overwrites it from each
 * matching key and then calls the constructor directly, with no tracking of defaults. toJson
 * writes the four keys in the same order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class UserGrouponJsonAdapter(moshi: Moshi) : JsonAdapter<UserGroupon>() {

    /**
     * The index order here matches branches 0 to 3 in fromJson; unknown names give -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("joinId", "sponsor", "participantCount", "restParticipantCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "joinId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "sponsor")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserGroupon").append(')')
    }

    override fun fromJson(reader: JsonReader): UserGroupon {
        // These starting values become the result for any key that is missing or null:
        // {"joinId":5} yields joinId 5, with 0, false and 0 for the rest.
        var joinId: Int = 0
        var sponsor: Boolean = false
        var participantCount: Int = 0
        var restParticipantCount: Int = 0
        reader.beginObject()
        // A key that appears twice is read twice, so its last value wins.
        while (reader.hasNext()) {
            // A null value keeps the default
            when (reader.selectName(options)) {
                0 -> {
                    joinId = intAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    sponsor = booleanAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    participantCount = intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    restParticipantCount = intAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGroupon(
            joinId = joinId,
            sponsor = sponsor,
            participantCount = participantCount,
            restParticipantCount = restParticipantCount
        )
    }

    /**
     * Every property here is non-null, so each key is written with a real value.
     */
    override fun toJson(writer: s88, value: UserGroupon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("joinId")
        intAdapter.toJson(writer, value.joinId)
        writer.name("sponsor")
        booleanAdapter.toJson(writer, value.sponsor)
        writer.name("participantCount")
        intAdapter.toJson(writer, value.participantCount)
        writer.name("restParticipantCount")
        intAdapter.toJson(writer, value.restParticipantCount)
        writer.endObject()
    }
}
