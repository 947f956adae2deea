/*
 * Mutable three-part key made of a short type and two objects, reusable through reset and set.
 */
package unnamed;

public class TypedKey {
    public short type;
    public Object first;
    public Object second;

    public TypedKey() {
        reset();
    }

    /**
     * Type -1 and null references mark the cleared state the constructor starts in.
     */
    public void reset() {
        type = -1;
        first = null;
        second = null;
    }

    public void set(short type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o != null && o instanceof TypedKey) {
            TypedKey t = (TypedKey)o;
            // The two objects are compared by reference, not with equals.
            equals = this.type == t.type && this.first == t.first && this.second == t.second;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        return (this.type << 16) | (this.first.hashCode() << 8) | this.second.hashCode();
    }
}
