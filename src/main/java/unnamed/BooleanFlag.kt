/*
 * Mutable boolean holder that starts false and changes only through its two setters.
 */
package unnamed

class BooleanFlag {
    private var flag: Boolean = false

    fun setTrue() {
        flag = true
    }

    fun setFalse() {
        flag = false
    }

    fun isTrue(): Boolean {
        return flag
    }
}
