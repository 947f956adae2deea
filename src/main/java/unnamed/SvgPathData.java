package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * The outline of an SVG path element, built from its "d" attribute.
 */
public class SvgPathData {

    public Path path;

    /** keepEmpty: an element without readable path data gets an empty path rather than none. */
    public void parse(XmlPullParser parser, boolean keepEmpty) {
        String data = parser.getAttributeValue(XmlAttributeReader.NAMESPACE, "d");
        Path parsed = null;
        try {
            parsed = data == null ? null : PathParser.createPathFromPathData(data);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        path = parsed == null && keepEmpty ? new Path() : parsed;
    }

    public Path getPath() {
        return path;
    }
}
