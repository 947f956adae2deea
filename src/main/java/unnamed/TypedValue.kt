/*
 * A mutable value paired with a BasicType; equality compares the values with equals and the types
 * by identity.
 */
package unnamed

import com.vallenix.json.BasicType

class TypedValue(var value: Any, var type: BasicType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedValue) return false

        if (value != other.value) return false
        // The !== check compares references, so two distinct BasicType instances are unequal even
        // if equals would match them.
        if (type !== other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValueType(value=$value, type=$type)"
    }
}
