/*
 * Internal KType extension that also exposes a nullable java.lang.reflect.Type.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KType

internal interface JavaTypeHolder : KType {
    val javaType: Type?
}
