/*
 * Reads and writes NodeWrapper<T> as JSON with the keys node, children and total, for a T given as
 * the single element of types. The children adapter asks Moshi for List<NodeWrapper<T>>, so nested
 * nodes are handled by further adapters of this kind, recursing as deep as the JSON goes. fromJson
 * tracks the keys it has read in a three-bit mask. If any key is missing, it builds the object
 * through NodeWrapper's default-argument constructor, found by reflection and cached.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

class NodeWrapperJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<NodeWrapper<T>>() {
    init {
        // Exactly one type argument is needed, for T; any other count fails with
        // IllegalArgumentException before any adapter is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("node", "children",
        "total")

    /**
     * Adapter for the payload, resolved from types[0].
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "node")

    /**
     * Builds the type List<NodeWrapper<T>> so that Moshi resolves the element adapter for the same
     * T as this node.
     */
    private val nullableListOfNodeWrapperOfTNullableAnyAdapter: JsonAdapter<List<NodeWrapper<T>>?> =
        moshi.adapter(JsonTypes.newParameterizedType(MutableList::class.java,
            JsonTypes.newParameterizedType(NodeWrapper::class.java, types[0])), emptySet(), "children")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<NodeWrapper<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NodeWrapper)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NodeWrapper<T> {
        var node: T? = null
        var children: List<NodeWrapper<T>>? = null
        var total: Int = 0

        // Each bit is cleared once its property is read; unread properties use their defaults.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Unmatched keys return -1, and their name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    node = nullableTNullableAnyAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    children = nullableListOfNodeWrapperOfTNullableAnyAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                // A null from the adapter leaves total at 0 with bit 2 still set.
                2 -> {
                    total = intAdapter.fromJson(reader)
                        ?: continue
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with the low three bits cleared; an object holding only "node" leaves
        // mask 0xFFFFFFFE, so children and total come from the defaults.
        if (mask == 0xFFFFFFF8.toInt()) {
            return NodeWrapper(node, children, total)
        } else {
            // T erases to Any in the JVM signature, so the lookup uses Any for node, and the
            // unchecked cast restores the generic type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NodeWrapper<T>> = this.constructorRef ?:
            (NodeWrapper::class.java.getDeclaredConstructor(Any::class.java, List::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<NodeWrapper<T>>)
                .also { this.constructorRef = it }
            // The arguments are the three properties, then the mask, then a null marker.
            return localConstructor.newInstance(node, children, total, mask, null)
        }
    }

    /**
     * Writes all three keys in order, with children serialised recursively through the list
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: NodeWrapper<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("node")
            nullableTNullableAnyAdapter.toJson(writer, value_.node)
            writer.name("children")
            nullableListOfNodeWrapperOfTNullableAnyAdapter.toJson(writer, value_.children)
            writer.name("total")
            intAdapter.toJson(writer, value_.total)
            writer.endObject()
        }
    }
}
