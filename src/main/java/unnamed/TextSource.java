/*
 * getText returns nothing: throw null raises a NullPointerException each call.
 */
package unnamed;

public class TextSource {
    public String getText() {
        throw null;
    }
}
