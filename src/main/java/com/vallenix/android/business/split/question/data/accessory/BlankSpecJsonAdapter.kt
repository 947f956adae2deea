/*
 * Converts BlankSpec to and from JSON objects with the keys fillType and candidates. fromJson
 * records which keys it saw in a bit mask. It then chooses between the two-argument constructor
 * and Kotlin's synthetic defaults constructor, which it finds once by reflection and caches.
 * toJson always writes both keys.
 */
package com.vallenix.android.business.split.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlankSpecJsonAdapter(moshi: Moshi) : JsonAdapter<BlankSpec>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
    /**
     * Volatile so a constructor cached by one thread is visible to others; two threads that look
     * it up at once store equal values.
     */
    @Volatile
    private var constructorRef: Constructor<BlankSpec>? = null

    init {
        val readerOptions: JsonReader.Options = JsonReader.Options.of("fillType", "candidates")
        this.options = readerOptions

        val adapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "fillType")
        this.intAdapter = adapter

        val adapter1: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "candidates")
        this.nullableListOfStringAdapter = adapter1
    }

    public override fun toString(): String {
        // Capacity 31 is exactly the length of GeneratedJsonAdapter(BlankSpec).
        val sb: StringBuilder = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("BlankSpec").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): BlankSpec {
        var result0: Int = 0
        // All bits start set; reading fillType clears bit 0 and reading candidates clears bit 1,
        // and any bit still set tells the defaults constructor to use that parameter's default.
        var mask0: Int = -1
        var result1: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val _v: Int? = this.intAdapter.fromJson(reader)
                    // A null fillType is consumed but treated as absent: bit 0 stays set, so the
                    // default 0 applies.
                    if (_v == null) {
                        continue
                    }

                    result0 = _v
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    result1 = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }

        reader.endObject()
        // Both properties were read: no defaults needed
        if (mask0 == -4) {
            return BlankSpec(result0, result1)
        } else {
            var localConstructor: Constructor<BlankSpec>? = this.constructorRef
            if (localConstructor == null) {
                val c: Class<BlankSpec> = BlankSpec::class.java
                // Synthetic constructor signature: the two properties, then the Int mask, then the
                // marker.
                val cArr = arrayOf<Class<*>>(Integer.TYPE, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER!!) as Array<out Class<*>>
                val declaredConstructor = c.getDeclaredConstructor(*cArr)
                localConstructor = declaredConstructor
                constructorRef = declaredConstructor
            }
            // Example: {"candidates":["a"]} leaves mask -3 (bit 0 set), giving fillType 0 and
            // candidates ["a"]; the trailing null fills the marker slot.
            return localConstructor!!.newInstance(*arrayOf<Any?>(result0, result1, mask0, null) as Array<out Any?>)
        }
    }

    public override fun toJson(writer: JsonWriter, spec: BlankSpec?) {
        if (spec == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fillType")
        this.intAdapter.toJson(writer, Integer.valueOf(spec.fillType))
        writer.name("candidates")
        this.nullableListOfStringAdapter.toJson(writer, spec.candidates)
        writer.endObject()
    }
}
