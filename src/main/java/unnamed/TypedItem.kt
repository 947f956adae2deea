/*
 * An abstract SectionItem that passes its type to the base class.
 */
package unnamed

abstract class TypedItem constructor(type: Int) : SectionItem(type) {
}
