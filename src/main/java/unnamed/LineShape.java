package unnamed;

import android.graphics.RectF;

import org.xmlpull.v1.XmlPullParser;

/**
 * SVG line element: it reads its two endpoints from XML attributes, reports a bounding box, and
 * hit-tests points near the segment.
 */
public class LineShape extends SvgNode {

    public float x1;
    public float x2;
    public float y1;
    public float y2;

    @Override
    public void resetBounds(RectF rectF) {
        super.resetBounds(rectF);
        // The bounds are normalized, so endpoints (5,8) and (1,2) give the box left 1, top 2,
        // right 5, bottom 8.
        rectF.set(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2));
    }

    @Override
    public void parse(XmlPullParser parser, SvgNode parent) {
        super.parse(parser, parent);
        // A missing attribute reads as 0.
        x1 = XmlAttributeReader.getFloat(parser, "x1", 0);
        x2 = XmlAttributeReader.getFloat(parser, "x2", 0);
        y1 = XmlAttributeReader.getFloat(parser, "y1", 0);
        y2 = XmlAttributeReader.getFloat(parser, "y2", 0);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // on the line: within its half stroke width (2 units at least)
        float width = style != null && style.strokeWidth != null ? style.strokeWidth : 0f;
        // The tolerance is half the stroke width, but never less than 2. Example: stroke 6 gives
        // 3; stroke 2 or no style gives 2.
        return GeometryUtils.isNearLine(x, y, x1, y1, x2, y2, Math.max(2f, width / 2));
    }

    public float getX1() {
        return x1;
    }

    public float getX2() {
        return x2;
    }

    public float getY1() {
        return y1;
    }

    public float getY2() {
        return y2;
    }
}
