package unnamed;

/**
 * A parsed SVG: its root element and the renderers it is drawn with.
 */
public class SvgDocument {

    public SvgNode2 root;
    public DrawContext drawContext;
    /** The top-level shape last picked on an interactive svg (the answer target); null before any pick. */
    public SvgNode parser;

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

    public SvgNode getParser() {
        return parser;
    }

    public void setParser(SvgNode parser) {
        this.parser = parser;
    }

    /** The element the picked shapes are labelled within: the root. */
    public SvgNode2 getLabel() {
        return root;
    }
}
