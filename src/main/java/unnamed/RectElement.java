/*
 * parse reads width and height through the superclass, then x and y, each defaulting to 0.
 * resetBounds builds the rectangle from these four values.
 */
package unnamed;

import android.graphics.RectF;

import org.xmlpull.v1.XmlPullParser;

/** An svg rect: its position here, its size in {@link DimensionXmlElement}. */
public class RectElement extends DimensionXmlElement {
    public float x;
    public float y;

    @Override
    public void resetBounds(RectF rectF) {
        super.resetBounds(rectF);
        // Replaces whatever the superclass set. For example, x 10, y 20, width 30 and height 40
        // give the rectangle (10, 20, 40, 60).
        rectF.set(x, y, x + width, y + height);
    }

    @Override
    public void parse(XmlPullParser parser, SvgNode root) {
        super.parse(parser, root);
        this.x = XmlAttributeReader.getFloat(parser, "x", 0);
        this.y = XmlAttributeReader.getFloat(parser, "y", 0);
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }
}
