/*
 * SVG node that runs the base parse and then reads float width and height attributes from the
 * current XML tag, passing 0 as the default for each.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class DimensionXmlElement extends SvgNode {
    public float width;
    public float height;

    @Override
    public void parse(XmlPullParser parser, SvgNode root) {
        super.parse(parser, root);
        this.width = XmlAttributeReader.getFloat(parser, "width", 0);
        this.height = XmlAttributeReader.getFloat(parser, "height", 0);
    }

    public float getHeight() {
        return this.height;
    }

    public float getWidth() {
        return this.width;
    }
}
