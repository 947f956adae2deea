package unnamed;

/**
 * The [imgspan_] node: an image shown inline, one text line high; its text is the address.
 */
public class ImageSpanView extends CategoryNode {

    public ImageSpanView() {
        label = "imgspan_";
    }
}
