package unnamed

import java.lang.reflect.Type

/**
 * Delegates to JsonTypes.getRawType to get the class behind this type.
 */
fun Type.rawType(): Class<*> = JsonTypes.getRawType(this)
