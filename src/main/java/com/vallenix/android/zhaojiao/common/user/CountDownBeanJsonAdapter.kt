/*
 * Reads and writes CountDownBean JSON with Moshi, while keeping the Kotlin default values for keys
 * the JSON leaves out. fromJson records which keys it saw in a bitmask. If all three keys arrived,
 * it calls the normal constructor. Otherwise it calls the synthetic defaults constructor, found by
 * reflection and cached, passing the mask so absent parameters take their defaults.
 */
package com.vallenix.android.zhaojiao.common.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CountDownBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CountDownBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("hasTip", "date", "sameDayTip")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasTip")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "date")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sameDayTip")
    @Volatile
    private var constructorRef: Constructor<CountDownBean>? = null
    override fun fromJson(reader: JsonReader): CountDownBean {
        var hasTip = false
        var date = 0
        var sameDayTip: String? = null
        reader.beginObject()
        // Starts with every bit set, and each set bit means "use the default". Bits 0, 1 and 2
        // stand for hasTip, date and sameDayTip.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null makes the elvis run continue, which skips the mask update, so
                    // hasTip keeps its default just as if the key were missing.
                    hasTip = booleanAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    date = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit null still clears bit 2, because null is an allowed value for
                    // sameDayTip.
                    sameDayTip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: JSON with only "date" leaves mask
        // 0xfffffffd, so bits 0 and 2 stay set and the else branch runs.
        return if (mask == 0xfffffff8.toInt()) {
            CountDownBean(hasTip = hasTip, date = date, sameDayTip = sameDayTip)
        } else {
            // @Volatile lets other threads see the cached constructor. Two threads racing here may
            // each look it up, and either result is stored.
            val localConstructor = constructorRef
                ?: CountDownBean::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            // The synthetic constructor takes the regular arguments, then the mask, then a null
            // marker argument.
            localConstructor.newInstance(hasTip, date, sameDayTip, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CountDownBean?) {
        if (value_ == null) {
            // Writing null is refused here; callers that need nulls wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasTip")
        booleanAdapter.toJson(writer, value_.hasTip)
        writer.name("date")
        intAdapter.toJson(writer, value_.date)
        writer.name("sameDayTip")
        nullableStringAdapter.toJson(writer, value_.sameDayTip)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(").append("CountDownBean").append(')') }
}
