/*
 * Base SVG node. parse reads the pull parser's current element: its tag name, id, style, a
 * transform combined with the parent's, and every raw attribute. hitTest maps a drawing-space
 * point into the node's local space and passes it to containsPoint. Here containsPoint always
 * returns false and resetBounds only empties the rectangle, so hit testing and bounds take effect
 * only where a subclass overrides them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.vallenix.android.graphics.svg.internal.attr.StyleParser;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class SvgNode {
    public String tagName;
    public String elementId;
    public final Map<String, String> attributes = new HashMap<>();
    public TextStyle2 style;
    /**
     * Defaults to -1 until setZIndex assigns a value.
     */
    public int zIndex = -1;
    public Matrix transform;

    /**
     * Scratch x/y pair reused by every hitTest call, so no array is allocated per test.
     */
    public final float[] pointBuffer = new float[2];

    public void parse(XmlPullParser parser, SvgNode parent) {
        this.tagName = parser.getName();
        this.elementId = parser.getAttributeValue(XmlAttributeReader.NAMESPACE, "id");
        this.style = StyleParser.parse(parser);
        Matrix matrix = XmlAttributeReader.parseTransform(parser);
        // postConcat applies the node's own transform first, then the parent's. For example, own
        // translate(10,0) under parent scale(2) maps x=1 to (1+10)*2 = 22. With no own transform,
        // the node shares the parent's Matrix object, so changing one changes the other.
        if (parent != null && parent.getTransform() != null) {
            if (matrix == null) {
                this.transform = parent.getTransform();
            } else {
                matrix.postConcat(parent.getTransform());
                this.transform = matrix;
            }
        } else {
            this.transform = matrix;
        }
        // Every attribute is stored raw under getAttributeName, including id and transform, which
        // were already parsed above.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
    }

    public void resetBounds(RectF bounds) {
        bounds.setEmpty();
    }

    public boolean containsPoint(float x, float y) {
        return false;
    }

    public boolean hitTest(DrawContext2 context, float x, float y) {
        Matrix transform = MatrixPool.obtain();
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        Matrix tmp = MatrixPool.obtain();
        // tmp becomes the context matrix with the node transform applied before it, taking local
        // coordinates to drawing coordinates. Its inverse then takes the query point the other
        // way.
        tmp.set(context.getMatrix());
        if (getTransform() != null) {
            tmp.preConcat(getTransform());
        }
        // map the point back into this node's local coordinate space
        tmp.invert(transform);
        transform.mapPoints(pointBuffer);
        // Both pooled matrices are recycled before containsPoint runs, because it needs only the
        // mapped values in pointBuffer.
        MatrixPool.recycle(transform);
        MatrixPool.recycle(tmp);
        return containsPoint(pointBuffer[0], pointBuffer[1]);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public TextStyle2 getStyle() {
        return style;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }


    public String getTagName() {
        return tagName;
    }

    public Matrix getTransform() {
        return transform;
    }
}
