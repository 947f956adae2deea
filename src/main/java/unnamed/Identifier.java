/*
 * Wraps a non-null object as a key whose equality follows the wrapped value. It equals any
 * ObjectWrapper with an equal value(), and its hash mixes the value's hash with a fixed constant.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Identifier extends ObjectWrapper {
    public final Object value;

    public Identifier(Object value) {
        // Rejecting null here means equals and hashCode can always dereference value.
        Objects.requireNonNull(value, "Null value");
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ObjectWrapper, not only Identifier, and compares by value().
        if (o instanceof ObjectWrapper) {
            ObjectWrapper other = (ObjectWrapper) o;
            return value.equals(other.value());
        }
        return false;
    }

    /**
     * Returns the wrapped key value.
     */
    @Override
    @NonNull
    public Object value() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "Identifier{value=" + value + "}";
    }
}
