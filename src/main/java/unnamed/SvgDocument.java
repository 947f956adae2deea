package unnamed;

/**
 * A parsed SVG: its root element and the renderers it is drawn with.
 */
public class SvgDocument {

    public SvgNode2 root;
    public DrawContext drawContext;

    public SvgNode2 getRoot() {
        return root;
    }

    public void setRoot(SvgNode2 root) {
        this.root = root;
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    public void setDrawContext(DrawContext drawContext) {
        this.drawContext = drawContext;
    }
}
