/*
 * Reads and writes IndividualInfo as a JSON object with the single name "userGroupon", delegating
 * the nested value to the adapter Moshi supplies for UserGroupon. fromJson skips any other names
 * and notes in mask0 whether the key appeared. It then builds the object directly or through a
 * cached default-argument constructor.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88

class IndividualInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IndividualInfo>() {
    override fun toString(): String = "GeneratedJsonAdapter(IndividualInfo)"

    private val options: JsonReader.Options = JsonReader.Options.of("userGroupon")

    private val nullableUserGrouponAdapter: JsonAdapter<UserGroupon?> =
            moshi.adapter(UserGroupon::class.java, emptySet(), "userGroupon")

    @Volatile
    private var constructorRef: Constructor<IndividualInfo>? = null

    override fun fromJson(reader: JsonReader): IndividualInfo {
        var userGroupon: UserGroupon? = null
        // A field's bit is cleared once the field has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still clears bit 1, so it takes
                    // the direct constructor path.
                    userGroupon = nullableUserGrouponAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with its lowest bit cleared, meaning the key was read.
        if (mask0 == -2) {
            return IndividualInfo(
                    userGroupon = userGroupon
            )
        }
        // The field was missing: let the synthetic constructor apply its default.
        val localConstructor: Constructor<IndividualInfo> = this.constructorRef
                ?: IndividualInfo::class.java.getDeclaredConstructor(UserGroupon::class.java,
                        Int::class.javaPrimitiveType, isi.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // This is reached only when the key was absent, so mask0 is still -1 and the constructor
        // substitutes the declared default for userGroupon.
        return localConstructor.newInstance(userGroupon, mask0, null)
    }

    override fun toJson(writer: s88, value: IndividualInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userGroupon")
        nullableUserGrouponAdapter.toJson(writer, value.userGroupon)
        writer.endObject()
    }
}
