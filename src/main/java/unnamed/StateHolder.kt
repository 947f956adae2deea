/*
 * Holds one ActiveStateHolder, exposed as a plain Java field through @JvmField.
 */
package unnamed

class StateHolder(@field:FieldOnly @JvmField
                      val state: ActiveStateHolder)
