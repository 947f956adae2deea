package unnamed;

/**
 * The [audio] node: its code names the audio, which the question screens play; the text view
 * shows nothing for it (ExtraView).
 */
public class ExtraElement extends CategoryNode {

    public ExtraElement() {
        label = "audio";
    }
}
