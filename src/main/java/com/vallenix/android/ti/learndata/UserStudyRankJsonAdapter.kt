/*
 * Reads and writes UserStudyRank for Moshi. fromJson collects the three fields and uses a bit mask
 * to track whether user appeared, because user defaults to null in the data class. When user
 * appeared, the normal constructor runs. Otherwise a reflective constructor that takes the mask is
 * looked up once and cached in constructorRef, and the class applies its own default.
 */
package com.vallenix.android.ti.learndata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserStudyRankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserStudyRank>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "studyTime", "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rank")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "studyTime")

    private val nullableUserVisibleInfoAdapter: JsonAdapter<UserVisibleInfo?> =
        moshi.adapter(UserVisibleInfo::class.java, emptySet(), "user")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<UserStudyRank>? = null

    /**
     * Capacity 35 equals the result length: 21 prefix characters, 13 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserStudyRank").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStudyRank {
        var rank: String = ""
        var studyTime: Long = 0L
        var user: UserVisibleInfo? = null
        // All bits set means every parameter with a default is still to be defaulted; bit 2 (value
        // 4) belongs to user, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rank = stringAdapter.fromJson(reader) ?: continue
                1 -> studyTime = longAdapter.fromJson(reader) ?: continue
                2 -> {
                    // There is no continue here, because an explicit null is a valid value and
                    // still clears the user bit.
                    user = nullableUserVisibleInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "user" present the mask is -1 with bit 2 cleared, 0xfffffffb, so the direct
        // constructor runs; without it the mask stays -1.
        if (mask0 == 0xfffffffb.toInt()) {
            return UserStudyRank(
                rank = rank,
                studyTime = studyTime,
                user = user
            )
        }
        val localConstructor: Constructor<UserStudyRank> = this.constructorRef ?:
                UserStudyRank::class.java.getDeclaredConstructor(String::class.java,
                        Long::class.javaPrimitiveType, UserVisibleInfo::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter of the default-argument constructor.
        return localConstructor.newInstance(
            rank,
            studyTime,
            user,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserStudyRank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        stringAdapter.toJson(writer, value_.rank)
        writer.name("studyTime")
        longAdapter.toJson(writer, value_.studyTime)
        writer.name("user")
        nullableUserVisibleInfoAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
