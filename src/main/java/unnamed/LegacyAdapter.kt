/*
 * An open class with an empty body that inherits everything from SequenceBuilderKt, so it can be
 * subclassed.
 */
package unnamed

open class LegacyAdapter : SequenceBuilderKt()
