/*
 * Implements TypeParameterNamedLookup and adds no members of its own.
 */
package unnamed

class NoopHandler : TypeParameterNamedLookup
