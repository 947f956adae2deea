/*
 * Moshi helper that picks a JsonAdapter from an integer label stored under typeKey.
 * registerSubtype fills two insertion-ordered maps, label to Type and label to adapter, and the
 * other methods read them. Reading scans an object for the label, createAdapter maps a Type back
 * to its label's adapter, and toJson writes the label for a registered Type. Registering a label
 * again replaces both of its entries, and fallbackAdapter, when set, covers unknown or missing
 * labels.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter as s88

class PolymorphicJsonAdapterFactory(
    private val typeKey: String,
    private val fallbackAdapter: JsonAdapter<out Any>?
) : JsonAdapterFactory {

    private val typeKeyOptions: JsonReader.Options = JsonReader.Options.of(typeKey)
    private val labelToSubtype: MutableMap<Int, Type> = linkedMapOf()
    private val labelToAdapter: MutableMap<Int, JsonAdapter<out Any>> = linkedMapOf()

    /**
     * 使用 moshi 注册指定子类型的解析策略，使得该类能解析为子类型
     */
    fun registerSubtypeFromMoshi(
        subtype: Type,
        label: Int,
        moshi: Moshi,
    ) {
        registerSubtype(subtype, label, moshi.adapter<Any>(subtype))
    }

    /**
     * 注册解析策略，使得该类可解析成指定子类型
     */
    fun registerSubtype(subtype: Type, label: Int, jsonAdapter: JsonAdapter<out Any>) {
        labelToSubtype[label] = subtype
        labelToAdapter[label] = jsonAdapter
    }

    /**
     * Advances the reader through beginObject and every field before typeKey; nextInt fails if the
     * label value is not an int.
     */
    override fun createAdapterForReader(readerForType: JsonReader): JsonAdapter<out Any> {
        readerForType.beginObject()
        while (true) {
            if (readerForType.hasNext()) {
                if (readerForType.selectName(typeKeyOptions) == -1) {
                    readerForType.skipName()
                    readerForType.skipValue()
                    continue
                }
                val label = readerForType.nextInt()
                // An unregistered label falls back to fallbackAdapter and throws only when there
                // is no fallback.
                val adapter = labelToAdapter[label] ?: fallbackAdapter
                if (adapter != null) {
                    return adapter
                }
                throw JsonDataException(
                    "Expected one of ${labelToAdapter.keys} for key '$typeKey' but found '$label'. " +
                            "Register a subtype for this label."
                )
            }
            // Reached when the object has no typeKey field.
            return fallbackAdapter ?: throw JsonDataException("Missing label for $typeKey")
        }
    }

    override fun createAdapter(subtype: Type): JsonAdapter<out Any> {
        // When one Type is registered under several labels, the earliest-inserted label wins.
        val label = labelToSubtype.keys.find { subtype == labelToSubtype[it] }
        val adapter = label?.let { labelToAdapter[label] ?: fallbackAdapter }
        if (adapter != null) {
            return adapter
        }
        fallbackAdapter ?: throw IllegalArgumentException(
            "Expected one of ${labelToSubtype.values} but found $subtype, a ${subtype::class.java}. " +
                    "Register this subtype."
        )
        return fallbackAdapter
    }

    override fun toJson(writer: s88, subtype: Type) {
        if (labelToSubtype.values.contains(subtype)) {
            val label = labelToSubtype.keys.find { subtype == labelToSubtype[it] }
            // A Type registered under label 3 writes typeKey: 3; unregistered Types write nothing.
            writer.name(typeKey).value(label)
            return
        }
    }
}
