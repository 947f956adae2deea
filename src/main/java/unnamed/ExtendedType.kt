/*
 * Marker interface extending BaseType with no members of its own.
 */
package unnamed

interface ExtendedType : BaseType
