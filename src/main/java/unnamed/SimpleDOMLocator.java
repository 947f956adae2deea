/*
 * Mutable holder of DOM error position data; each getter returns its public field as is.
 */
package unnamed;

import org.w3c.dom.DOMLocator;
import org.w3c.dom.Node;

/**
 * Plain DOMLocator implementation holding position information; unknown values are -1.
 */
public class SimpleDOMLocator implements DOMLocator {

    public int byteOffset;
    public int column;
    public int line;
    public int utf16Offset;
    public Node relatedNode;
    public String uri;

    /**
     * Every number is -1 and both references are null, meaning nothing is known.
     */
    public SimpleDOMLocator() {
        byteOffset = -1;
        column = -1;
        line = -1;
        utf16Offset = -1;
        relatedNode = null;
        uri = null;
    }

    /**
     * Values are stored without checks, so a caller may pass -1 for any unknown number.
     */
    public SimpleDOMLocator(int line, int column, int byteOffset, Node relatedNode, String uri) {
        // utf16Offset has no parameter, so it stays -1 unless the public field is set later.
        utf16Offset = -1;
        this.line = line;
        this.column = column;
        this.byteOffset = byteOffset;
        this.relatedNode = relatedNode;
        this.uri = uri;
    }

    @Override
    public int getByteOffset() {
        return byteOffset;
    }

    @Override
    public int getColumnNumber() {
        return column;
    }

    @Override
    public int getLineNumber() {
        return line;
    }

    @Override
    public Node getRelatedNode() {
        return relatedNode;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public int getUtf16Offset() {
        return utf16Offset;
    }
}
