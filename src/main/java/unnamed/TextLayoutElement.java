package unnamed;

/**
 * The [phrase] node: its text is drawn as one piece (UbbTextLayout pads a single character).
 */
public class TextLayoutElement extends TagElement {

    public TextLayoutElement() {
        label = "phrase";
    }
}
