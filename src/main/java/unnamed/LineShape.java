package unnamed;

import android.graphics.RectF;

import org.xmlpull.v1.XmlPullParser;

public class LineShape extends SvgNode {

    public float x1;
    public float x2;
    public float y1;
    public float y2;

    @Override
    public void resetBounds(RectF rectF) {
        super.resetBounds(rectF);
        rectF.set(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2));
    }

    @Override
    public void parse(XmlPullParser parser, SvgNode parent) {
        super.parse(parser, parent);
        x1 = XmlAttributeReader.getFloat(parser, "x1");
        x2 = XmlAttributeReader.getFloat(parser, "x2");
        y1 = XmlAttributeReader.getFloat(parser, "y1");
        y2 = XmlAttributeReader.getFloat(parser, "y2");
    }

    @Override
    public boolean containsPoint(float x, float y) {
        return GeometryUtils.isPointOnLine(x, y, x1, y1, x2, y2);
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
