/*
 * Moshi adapter factory that takes only unannotated, non-platform enum types and builds an
 * EnumJsonAdapter from the map and null default EnumParser reads off the type. For any other type
 * it returns null, so Moshi tries its next factory.
 */
package unnamed

import com.vallenix.json.EnumJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.rawType
import java.lang.reflect.Type

internal class EnumJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) {
            return null
        }
        val rawType = type.rawType
        if (Util.isPlatformType(rawType)) {
            return null
        }
        if (!rawType.isEnum) {
            return null
        }
        val (enumMap, nullDefault) = EnumParser.parseEnum(type)
        return EnumJsonAdapter(enumMap, nullDefault)
    }


}
