/*
 * Generic class that implements AnswerProvider and declares no members of its own.
 */
package unnamed

class TypedProvider<T> : AnswerProvider
