/*
 * Converts UserStudyAwardEntry to and from a JSON object with Moshi. fromJson matches each name
 * against options by index, skips unknown names, and fails when awardShowStatus, entryHint or
 * entryOperationHint is null or absent; popupHint may be null or absent. A bit mask records
 * whether popupHint was seen, choosing between the plain constructor and the defaults constructor,
 * which is looked up once and cached. toJson writes all four names in a fixed order.
 */
package com.vallenix.android.ti.learndata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserStudyAwardEntryJsonAdapter(moshi: Moshi) : JsonAdapter<UserStudyAwardEntry>() {
    /**
     * The order here fixes the indexes that selectName returns and that fromJson's branches
     * handle: 0 is awardShowStatus and 3 is popupHint.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("awardShowStatus", "entryHint",
            "entryOperationHint", "popupHint")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "awardShowStatus")

    /**
     * Shared by entryHint and entryOperationHint, which both reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "entryHint")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "popupHint")

    /**
     * Volatile so a constructor cached on one thread is seen by others; two threads racing at
     * worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<UserStudyAwardEntry>? = null

    /**
     * 41 is the exact length of GeneratedJsonAdapter(UserStudyAwardEntry), so the builder never
     * grows.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserStudyAwardEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStudyAwardEntry {
        var awardShowStatus: Int? = null
        var entryHint: String? = null
        var entryOperationHint: String? = null
        var popupHint: String? = null
        // Starts with every bit set; bit 3 stands for popupHint, the fourth constructor parameter,
        // and a set bit asks the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null fails here as an unexpected null; an absent key
                // fails later as a missing property.
                0 -> awardShowStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("awardShowStatus", "awardShowStatus", reader)
                1 -> entryHint = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryHint", "entryHint", reader)
                2 -> entryOperationHint = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryOperationHint", "entryOperationHint", reader)
                3 -> {
                    popupHint = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 cleared (value 8) is 0xfffffff7, so equality means popupHint appeared,
        // even as null, and no default is needed.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserStudyAwardEntry(
                    awardShowStatus = awardShowStatus
                            ?: throw Util.missingProperty("awardShowStatus", "awardShowStatus", reader),
                    entryHint = entryHint
                            ?: throw Util.missingProperty("entryHint", "entryHint", reader),
                    entryOperationHint = entryOperationHint
                            ?: throw Util.missingProperty("entryOperationHint", "entryOperationHint", reader),
                    popupHint = popupHint
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UserStudyAwardEntry> = this.constructorRef
                    ?: UserStudyAwardEntry::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Reached only when popupHint was absent: the mask still has bit 3 set, so its
            // declared default replaces the null passed here; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    awardShowStatus
                            ?: throw Util.missingProperty("awardShowStatus", "awardShowStatus", reader),
                    entryHint ?: throw Util.missingProperty("entryHint", "entryHint", reader),
                    entryOperationHint
                            ?: throw Util.missingProperty("entryOperationHint", "entryOperationHint", reader),
                    popupHint,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserStudyAwardEntry?) {
        // Null entries are refused rather than written; nullSafe() wraps the adapter to allow
        // them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("awardShowStatus")
        intAdapter.toJson(writer, value_.awardShowStatus)
        writer.name("entryHint")
        stringAdapter.toJson(writer, value_.entryHint)
        writer.name("entryOperationHint")
        stringAdapter.toJson(writer, value_.entryOperationHint)
        writer.name("popupHint")
        nullableStringAdapter.toJson(writer, value_.popupHint)
        writer.endObject()
    }
}
