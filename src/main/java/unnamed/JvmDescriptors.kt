/*
 * Builds JVM descriptor strings from annotation-processing types; a method signature is its simple
 * name directly followed by its type's descriptor.
 */
package unnamed

import javax.lang.model.element.ExecutableElement
import javax.lang.model.type.TypeMirror
import javax.lang.model.util.Types

fun TypeMirror.toDescriptor(types: Types): String =
    accept(JvmDescriptorTypeVisitor, types)

fun ExecutableElement.toMethodSignature(types: Types): String =
    simpleName.toString() + asType().toDescriptor(types)
