/*
 * A Job that can also produce a value through provide.
 */
package unnamed

interface ValueProvider<T> : Job {
    fun provide(): T
}
