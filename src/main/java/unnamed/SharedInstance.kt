/*
 * Internal singleton with no members; every reference yields the same instance.
 */
package unnamed

internal object SharedInstance
