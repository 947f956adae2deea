/*
 * Both extensions pass a list of elements to y and wrap its result in TypeNameWrapper.
 */
package unnamed

import com.squareup.kotlinpoet.y
import javax.lang.model.element.Element

fun List<Element>.toTypeName(): TypeNameWrapper {
    return TypeNameWrapper(y(this))
}

fun OriginatingElementsHolder.Builder<*>.toTypeName(): TypeNameWrapper {
    return TypeNameWrapper(y(originatingElements))
}
