/*
 * Reads and writes ExerciseRankInfo.UserInfo as a JSON object with the keys id, avatarUrl and
 * nickName. fromJson walks the object once and records in a bit mask which fields were read with a
 * non-null value. When all three were read it calls the normal constructor; otherwise it calls a
 * constructor that takes the mask, so Kotlin fills in defaults for the missing fields. That
 * constructor is looked up by reflection and kept in constructorRef. toJson writes the three
 * fields in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import java.lang.reflect.Constructor
import java.util.Objects

class ExerciseRankInfo_UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExerciseRankInfo.UserInfo>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "avatarUrl",
            "nickName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(kotlin.Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
            emptySet(), "avatarUrl")

    @Volatile
    private var constructorRef: Constructor<ExerciseRankInfo.UserInfo>? = null

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ExerciseRankInfo.UserInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ExerciseRankInfo.UserInfo {
        // These values reach the object only when their field was read; otherwise the mask bit
        // stays set and the constructor's default is used.
        var id: Long? = 0L
        var avatarUrl: String = ""
        var nickName: String = ""
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null has already been consumed here, and continue leaves bit 0 set,
                    // so a null id is treated like a missing one.
                    id = longAdapter.fromJson(reader) ?: continue

                    // Will become 0b...110
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    avatarUrl = stringAdapter.fromJson(reader) ?: continue

                    // Will become 0b...101
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    nickName = stringAdapter.fromJson(reader) ?: continue

                    // Will become 0b...011
                    mask = mask and 0b100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each bit starts at 1 and is cleared as its field is read, so -1 with bits 0 to 2 cleared
        // is -8.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST") return ExerciseRankInfo.UserInfo(id = id!!,
                    avatarUrl = avatarUrl,
                    nickName = nickName)
        } else {
            // The parameter list ends with the mask Int and the DefaultConstructorMarker type,
            // matching the constructor Kotlin emits for default arguments.
            val localConstructor = this.constructorRef
                    ?: ExerciseRankInfo.UserInfo::class.java.getDeclaredConstructor(Long::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.java,
                            DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passing null for the marker parameter is accepted; set bits in mask pick which
            // arguments are replaced by defaults.
            return localConstructor.newInstance(id,
                    avatarUrl,
                    nickName,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExerciseRankInfo.UserInfo?) {
        // Writing a null UserInfo throws a NullPointerException with this message instead of
        // writing JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_!!.id)

        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)

        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)

        writer.endObject()
    }
}
