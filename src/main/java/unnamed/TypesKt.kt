/*
 * Extension returning a Type's raw Class through Moshi's Types.getRawType.
 */
package unnamed

import java.lang.reflect.Type
import com.squareup.moshi.Types as JsonTypes

fun Type.rawType(): Class<*> = JsonTypes.getRawType(this)
