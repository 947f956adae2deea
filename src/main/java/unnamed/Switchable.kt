/*
 * Declares a single query, isOn, for types that report an on/off state.
 */
package unnamed

interface Switchable {
    fun isOn(): Boolean
}
