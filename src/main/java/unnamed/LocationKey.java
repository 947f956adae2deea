/*
 * A label with a start and end index whose equality treats a negative start on either side as a
 * wildcard.
 */
package unnamed;

import android.text.TextUtils;

public class LocationKey implements TextLocation {
    public String label;
    public int startIndex;
    public int endIndex;

    public LocationKey(String label, int startIndex, int endIndex) {
        this.label = label;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LocationKey)) {
            return false;
        }

        LocationKey oKey = (LocationKey) o;
        // For example, ("a", -1, 5) equals ("a", 3, 5), but ("a", 2, 5) does not equal ("a", 3,
        // 5).
        if (startIndex < 0 || oKey.startIndex < 0) {
            return TextUtils.equals(label, oKey.label) && endIndex == oKey.endIndex;
        }
        return TextUtils.equals(label, oKey.label) && startIndex == oKey.startIndex && endIndex == oKey.endIndex;
    }

    @Override
    public int hashCode() {
        // Only label and endIndex are hashed, because those are the only fields every equal pair
        // shares.
        return HashUtils.hash(label, endIndex);
    }
}
