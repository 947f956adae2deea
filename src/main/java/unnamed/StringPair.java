/*
 * Mutable pair of strings whose equality compares both fields by value.
 */
package unnamed;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    public void set(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair pair = (StringPair) obj;
        // Both fields of this pair must be non-null, or equals throws NullPointerException.
        if (this.first.equals(pair.first) && this.second.equals(pair.second)) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        // Sums the two hashes, so ("a","b") and ("b","a") share a hash yet are not equal.
        return this.first.hashCode() + this.second.hashCode();
    }
}
