package unnamed;

/**
 * The [br] node: the rest of the line stays blank and the text goes on below (UbbBlankSpan).
 */
public class BlankSpanElement extends CategoryNode {

    public BlankSpanElement() {
        label = "br";
    }
}
