/*
 * A generic Sink that declares no members and never uses T.
 */
package unnamed

class NoopSink<T> : Sink
