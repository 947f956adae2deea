/*
 * Converts MaterialGroup to and from JSON with Moshi, handing the list and the string to adapters
 * taken from the Moshi instance at construction. Reading walks the object once and records in a
 * bit mask which of the two properties appeared. It then calls the primary constructor if both
 * appeared, or the Kotlin defaults constructor with that mask if either is missing. Writing emits
 * both names in a fixed order and rejects a null group.
 */
package com.vallenix.android.module.yingyu.listen.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaterialGroupJsonAdapter(moshi: Moshi) : JsonAdapter<MaterialGroup>() {

    /**
     * Index 0 is materialVOS and index 1 is questionType; selectName returns these indices, or -1
     * for any other name, which is then skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("materialVOS", "questionType")

    private val nullableListOfListenMaterialAdapter: JsonAdapter<List<ListenMaterial>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            MutableList::class.java,
                            ListenMaterial::class.java
                    ),
                    emptySet(),
                    "materialVOS"
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
                    emptySet(),
                    "questionType"
            )

    @Volatile
    private var constructorRef: Constructor<MaterialGroup>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MaterialGroup").append(')') }

    override fun fromJson(reader: JsonReader): MaterialGroup {
        var localMaterialVOS: List<ListenMaterial>? = null
        var localQuestionType: String? = null
        // All bits start set, meaning every parameter takes its default; reading a property clears
        // its bit, so bit 0 stands for materialVOS and bit 1 for questionType.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localMaterialVOS = nullableListOfListenMaterialAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    localQuestionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared, so both properties were present (an explicit JSON
        // null still counts) and no defaults are needed. With only questionType present the mask
        // is -1 and -3 = -3, bit 0 stays set, and the other branch lets materialVOS take its
        // default.
        if (mask0 == -4) {
            return MaterialGroup(
                    materialVOS = localMaterialVOS,
                    questionType = localQuestionType
            )
        } else {
            // The defaults constructor takes the two values, the mask and a marker; it is found by
            // reflection on first need and kept in constructorRef, which is volatile so other
            // threads see the stored value.
            val localConstructor: Constructor<MaterialGroup> = this.constructorRef ?:
                    MaterialGroup::class.java.getDeclaredConstructor(
                            MutableList::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    localMaterialVOS,
                    localQuestionType,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MaterialGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("materialVOS")
        nullableListOfListenMaterialAdapter.toJson(writer, value.materialVOS)
        writer.name("questionType")
        nullableStringAdapter.toJson(writer, value.questionType)
        writer.endObject()
    }
}
