/*
 * Keeps an svg ellipse's centre and two radii, read from the cx, cy, rx and ry attributes, and
 * gives the axis-aligned box the ellipse is drawn in.
 */
package unnamed;

import android.graphics.RectF;

import org.xmlpull.v1.XmlPullParser;

/** An svg ellipse: centre and the two radii. */
public class OvalNode extends SvgNode {
    public float centerX;
    public float centerY;
    public float radiusX;
    public float radiusY;

    @Override
    public void resetBounds(RectF rectF) {
        super.resetBounds(rectF);
        // The set call in computeBounds writes all four edges, so rectF ends up as the ellipse box
        // whatever the base reset left there.
        computeBounds(rectF);
    }

    @Override
    public void parse(XmlPullParser parser, SvgNode parent) {
        super.parse(parser, parent);
        this.centerX = XmlAttributeReader.getFloat(parser, "cx", 0);
        this.centerY = XmlAttributeReader.getFloat(parser, "cy", 0);
        this.radiusX = XmlAttributeReader.getFloat(parser, "rx", 0);
        this.radiusY = XmlAttributeReader.getFloat(parser, "ry", 0);
    }

    /** The box the ellipse is drawn in. */
    public void computeBounds(RectF bounds) {
        bounds.set(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY);
    }
}
