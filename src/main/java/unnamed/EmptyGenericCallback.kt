/*
 * Generic Callback for non-null types that declares no members of its own.
 */
package unnamed

class EmptyGenericCallback<T : Any> : GenericCallback<T>
