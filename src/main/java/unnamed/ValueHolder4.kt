/*
 * Holds one nullable value whose property carries the @FieldOnly annotation.
 */
package unnamed

class ValueHolder4(
    @FieldOnly
    val value: Any?
)
