/*
 * Moshi factory that builds a polymorphic adapter for one base type. It registers each integer
 * type value in typeValueToType against its subtype. Any other type, or any annotated use, returns
 * null so Moshi tries later factories.
 */
package unnamed

import com.vallenix.json.adapters.PolymorphicJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as TypeUtils
import java.lang.reflect.Type

class PolymorphicAdapterFactory(
    private val typeKey: String,
    private val baseType: Type,
    private val typeValueToType: Map<Int, Type>,
    private val fallbackJsonAdapter: JsonAdapter<out Any>? = null,
    writeTypeToJson: Boolean = false
) : JsonAdapter.Factory {
    private val writeTypeToJson: Boolean = writeTypeToJson


    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Comparing the raw type means parameterized forms of baseType match too.
        if (TypeUtils.getRawType(type) == baseType && annotations.isEmpty()) {
            val subtypes =
                PolymorphicJsonAdapterFactory(typeKey, fallbackJsonAdapter)
            for ((key, value) in typeValueToType) {
                subtypes.registerSubtypeFromMoshi(value, key, moshi)
            }
            return PolymorphicJsonAdapter(subtypes, writeTypeToJson)
        }
        return null
    }
}
