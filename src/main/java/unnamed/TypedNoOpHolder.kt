/*
 * Generic class implementing q36 that adds no members of its own.
 */
package unnamed

class TypedNoOpHolder<T> : q36
