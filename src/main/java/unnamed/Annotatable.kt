/*
 * Lets an implementer supply an optional KotlinPoet annotation; by default it supplies none.
 */
package unnamed

import com.squareup.kotlinpoet.AnnotationSpec

interface Annotatable {
  val annotationSpec: AnnotationSpec? get() = null
}
