package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * An SVG text element: its x and y position and its characters (those of nested tspans included,
 * joined), drawn by the renderer registered for "text".
 */
public class SvgText extends SvgNode {

    public float x;
    public float y;
    public String text = "";

    public void parseElement(XmlPullParser parser, SvgNode parent) throws XmlPullParserException, IOException {
        parse(parser, parent);
        x = XmlAttributeReader.getFloat(parser, "x", 0);
        y = XmlAttributeReader.getFloat(parser, "y", 0);
        StringBuilder content = new StringBuilder();
        int depth = parser.getDepth();
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == depth) && event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.TEXT) {
                content.append(parser.getText());
            }
            event = parser.next();
        }
        text = content.toString().trim();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The label a text element shows: its own characters. */
    public static String parse(SvgText textElement) {
        return textElement.getText();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
