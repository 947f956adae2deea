/*
 * Single-method predicate that decides whether a KotlinPoet class name is accepted, so a lambda
 * can be used.
 */
package unnamed

import com.squareup.kotlinpoet.ClassName

public fun interface ClassNameFilter {
  public fun accepts(className: ClassName): Boolean
}
