package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class DimensionXmlElement extends BaseXmlElement {
    public float width;
    public float height;

    /**
     * Reads width and height from the current tag after the base class has parsed its own
     * attributes.
     */
    @Override
    public void parse(XmlPullParser parser, SvgNode root) {
        super.parse(parser, root);
        this.width = XmlAttributeReader.readFloat(parser, "width");
        this.height = XmlAttributeReader.readFloat(parser, "height");
    }

    public float getHeight() {
        return this.height;
    }

    public float getWidth() {
        return this.width;
    }
}
