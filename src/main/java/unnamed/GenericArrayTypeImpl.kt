/*
 * A reflection GenericArrayType for a given element type. Equality and hash use only the component
 * type, so it equals any GenericArrayType with an equal component. Its name is the element's name
 * followed by [].
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.reflect.typeToString

internal class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type = elementType
    override fun equals(other: Any?) =
        other is GenericArrayType && genericComponentType == other.genericComponentType
    override fun hashCode() = genericComponentType.hashCode()
    override fun getTypeName() = "${typeToString(elementType)}[]"
    override fun toString() = typeName
}
