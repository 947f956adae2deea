package unnamed;

import android.graphics.RectF;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An SVG element that holds others: the svg root, a g group, or any element drawn by no renderer.
 * Parsing reads its attributes and then its children up to its end tag; text elements become
 * {@link SvgText}.
 */
public class SvgNode2 extends SvgNode {

    public final List<SvgNode> children = new ArrayList<>();
    public final RectF bounds = new RectF();

    /** Parses the document's root element, with the parser at the start of the document. */
    public static SvgNode2 parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.getEventType();
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
            event = parser.next();
        }
        if (event != XmlPullParser.START_TAG) {
            return null;
        }
        SvgNode2 root = new SvgNode2();
        root.parseElement(parser, null);
        return root;
    }

    public static SvgNode create(String tagName) {
        switch (tagName) {
            case "text":
                return new SvgText();
            case "path":
                return new PathShape2();
            case "circle":
                return new CircleShape2();
            case "line":
                return new LineShape();
            case "rect":
                return new RectElement();
            case "ellipse":
                return new OvalNode();
            default:
                return new SvgNode2();
        }
    }

    /**
     * Reads the element the parser stands on, through its end tag. The viewBox, or else width and
     * height, gives the bounds.
     */
    public void parseElement(XmlPullParser parser, SvgNode parent) throws XmlPullParserException, IOException {
        parse(parser, parent);
        readBounds(parser);
        int depth = parser.getDepth();
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == depth) && event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                SvgNode child = create(parser.getName());
                if (child instanceof SvgText) {
                    ((SvgText) child).parseElement(parser, this);
                } else if (!(child instanceof SvgNode2)) {
                    // a shape: its attributes only
                    child.parse(parser, this);
                } else {
                    ((SvgNode2) child).parseElement(parser, this);
                }
                children.add(child);
            }
            event = parser.next();
        }
    }

    public void readBounds(XmlPullParser parser) {
        String viewBox = parser.getAttributeValue(XmlAttributeReader.NAMESPACE, "viewBox");
        float[] box = viewBox == null ? new float[0] : XmlAttributeReader.numbers(viewBox);
        if (box.length == 4) {
            bounds.set(box[0], box[1], box[0] + box[2], box[1] + box[3]);
        } else {
            bounds.set(0, 0, XmlAttributeReader.getFloat(parser, "width", 0),
                    XmlAttributeReader.getFloat(parser, "height", 0));
        }
    }

    public RectF getBounds() {
        return bounds;
    }

    public List<SvgNode> getChildren() {
        return children;
    }
}
