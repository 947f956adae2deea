/*
 * A category node whose code is the given plain text.
 */
package unnamed;

public class PlainTextNode extends CategoryNode {
    public PlainTextNode(String text) {
        this.setCode(text);
    }
}
