/*
 * Wraps a packed 32-bit ARGB int, offers shared BLACK and TRANSPARENT instances, and prints the
 * value as '#' plus eight lowercase hex digits.
 */
package unnamed;

public class ArgbColor extends CloneableBase {
    public final int value;

    public ArgbColor(int value) {
        this.value = value;
    }

    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);

    @Override
    public String toString() {
        return String.format("#%08x", this.value);
    }
}
