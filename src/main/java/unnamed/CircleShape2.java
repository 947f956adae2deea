/*
 * Circle element of an SVG-like node tree. parse first runs the base node's parsing and then reads
 * cx, cy and r, each defaulting to 0. resetBounds and containsPoint work from those three fields.
 */
package unnamed;

import android.graphics.RectF;

import org.xmlpull.v1.XmlPullParser;

public class CircleShape2 extends SvgNode {
    public float centerX;
    public float centerY;
    public float radius;

    @Override
    public void resetBounds(RectF rectF) {
        super.resetBounds(rectF);
        float x = this.centerX;
        float r = this.radius;
        float y = this.centerY;
        // Bounding square: centre (10, 20) with radius 5 gives left 5, top 15, right 15, bottom
        // 25.
        rectF.set(x - r, y - r, x + r, y + r);
    }

    @Override
    public void parse(XmlPullParser xmlPullParser, SvgNode svgNode) {
        super.parse(xmlPullParser, svgNode);
        this.centerX = XmlAttributeReader.getFloat(xmlPullParser, "cx", 0);
        this.centerY = XmlAttributeReader.getFloat(xmlPullParser, "cy", 0);
        this.radius = XmlAttributeReader.getFloat(xmlPullParser, "r", 0);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        float cx = this.centerX;
        float cy = this.centerY;
        float r = this.radius;
        // Squared distances avoid a square root, and the strict comparison leaves points exactly
        // on the rim outside; with radius 0 no point is inside.
        return ((x - cx) * (x - cx)) + ((y - cy) * (y - cy)) < r * r;
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float getRadius() {
        return this.radius;
    }
}
