/*
 * Immutable value holding a size, an integer format and an nb4 value. They are exposed through the
 * parent type's accessors e(), c() and d(), and equality and hashing are value-based.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class InputConfig extends hd1.a {

    public final Size size;
    public final int format;
    public final nb4<u7d> requestEdge;

    public InputConfig(Size size, int format,
            nb4<u7d> requestEdge) {
        // Both references are rejected when null, so equals and hashCode can dereference them
        // without checks.
        Objects.requireNonNull(size, "Null size");
        this.size = size;
        this.format = format;
        Objects.requireNonNull(requestEdge, "Null requestEdge");
        this.requestEdge = requestEdge;
    }

    @Override
    public Size e() {
        return size;
    }

    @Override
    public int c() {
        return format;
    }

    @NonNull
    @Override
    public nb4<u7d> d() {
        return requestEdge;
    }

    @Override
    public String toString() {
        return "In{"
                + "size=" + size
                + ", format=" + format
                + ", requestEdge=" + requestEdge
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any hd1.a instance is accepted and compared through its accessors, so another
        // implementation holding the same three values counts as equal.
        if (o instanceof hd1.a) {
            hd1.a that = (hd1.a) o;
            return this.size.equals(that.e())
                    && this.format == that.c()
                    && this.requestEdge.equals(that.d());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field; starting from 1, the
        // first multiply gives 1000003 before the size hash is mixed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= size.hashCode();
        h$ *= 1000003;
        h$ ^= format;
        h$ *= 1000003;
        h$ ^= requestEdge.hashCode();
        return h$;
    }

}
