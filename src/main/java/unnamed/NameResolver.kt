/*
 * Resolves a string index to a kotlinpoet e value through indexing syntax.
 */
package unnamed

interface NameResolver {

  operator fun get(index: String): com.squareup.kotlinpoet.e

}
