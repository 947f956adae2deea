/*
 * An internal subclass of TypedRegistryBase that adds no members of its own.
 */
package unnamed

internal class FallbackHolder : TypedRegistryBase()
