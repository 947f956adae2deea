/*
 * Reads and writes CompositeKeyPointWrapper as a JSON object with keys "my" and "children". It
 * delegates each value to a Moshi adapter for CompositeKeyPointData or a list of it. A two-bit
 * mask decides between direct construction and the reflective defaults constructor.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.internal.Util as MoshiUtil

class CompositeKeyPointWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompositeKeyPointWrapper>() {
    @Volatile
    private var constructorRef: Constructor<CompositeKeyPointWrapper>? = null

    /**
     * The positions here match the cases 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("my", "children")

    private val nullableCompositeKeyPointDataAdapter: JsonAdapter<CompositeKeyPointData?> =
            moshi.adapter(CompositeKeyPointData::class.java, emptySet(), "my")

    /**
     * The list adapter is looked up with a parameterized MutableList type, so each element is
     * parsed by the CompositeKeyPointData adapter.
     */
    private val nullableMutableListOfCompositeKeyPointDataAdapter:
            JsonAdapter<List<CompositeKeyPointData>?> =
            moshi.adapter(
                    JsonTypes.newParameterizedType(MutableList::class.java,
                    CompositeKeyPointData::class.java), emptySet(), "children")

    override fun toString(): String = "GeneratedJsonAdapter(CompositeKeyPointWrapper)"

    override fun fromJson(reader: JsonReader): CompositeKeyPointWrapper {
        var my: CompositeKeyPointData? = null
        var children: List<CompositeKeyPointData>? = null
        // A bit is cleared once its property has been read; set bits take the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // Both properties accept JSON null and record it, unlike the `?: continue` cases
                // in the key point adapter.
                my = nullableCompositeKeyPointDataAdapter.fromJson(reader)
                mask0 = mask0 and 0x1.inv()
            }
            1 -> {
                children = nullableMutableListOfCompositeKeyPointDataAdapter.fromJson(reader)
                mask0 = mask0 and 0x2.inv()
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared. Since both defaults are null, like the locals, a
        // missing key and an explicit null give the same result.
        if (mask0 == -4) {
            // Both properties were present.
            return CompositeKeyPointWrapper(my = my, children = children)
        }
        // The parameters are the two properties, the mask and the marker, and the constructor is
        // cached in constructorRef.
        val localConstructor: Constructor<CompositeKeyPointWrapper> = this.constructorRef
                ?: CompositeKeyPointWrapper::class.java.getDeclaredConstructor(
                        CompositeKeyPointData::class.java, List::class.java, Integer.TYPE,
                        MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(my, children, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CompositeKeyPointWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("my")
        nullableCompositeKeyPointDataAdapter.toJson(writer, value.my)
        writer.name("children")
        // The cast matches the adapter's MutableList element type declared above.
        nullableMutableListOfCompositeKeyPointDataAdapter.toJson(writer, value.children as MutableList<CompositeKeyPointData>?)
        writer.endObject()
    }
}
