package unnamed;

/**
 * A run of text inside a formula; drawn as text.
 */
public class TextNode2 extends TagElement {

    public TextNode2(String text) {
        code = text;
    }
}
