/*
 * Mutable view of a run of characters inside a char array, marked by offset and length, so text
 * can be compared without building a String until toString is called. setRange and copyFrom store
 * the array reference itself, so later changes to that array show through the slice.
 */
package unnamed;

public class CharSlice {

    public char[] buffer;
    public int offset;
    public int length;

    public CharSlice() {
    }

    public CharSlice(char[] value, int offset, int length) {
        setRange(value, offset, length);
    }

    public void reset() {
        buffer = null;
        offset = 0;
        // A length of -1 marks the slice as empty; toString returns an empty string for any length
        // of zero or less.
        length = -1;
    }

    public boolean contentEquals(String string) {
        if (string == null) {
            return false;
        }
        if (length != string.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (buffer[offset + i] != string.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares this slice with value[start] through value[start + length - 1]; differing lengths
     * fail before any character is read.
     */
    public boolean regionMatches(char[] value, int start, int length) {
        if (value == null) {
            return false;
        }
        if (this.length != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (buffer[this.offset + i] != value[start + i]) {
                return false;
            }
        }
        return true;
    }

    public void copyFrom(CharSlice slice) {
        setRange(slice.buffer, slice.offset, slice.length);
    }

    public void setRange(char[] value, int start, int length) {
        buffer = value;
        offset = start;
        this.length = length;
    }

    @Override
    public String toString() {
        int length = this.length;
        if (length > 0) {
            return new String(buffer, offset, length);
        }
        return "";
    }
}
