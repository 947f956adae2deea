/*
 * Small helpers over an XmlPullParser: look up an attribute on the current tag by exact name, and
 * test whether the current event is a start or end tag, optionally with a given name.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class XmlParserUtils {
    @Nullable
    public static String getAttributeValue(XmlPullParser parser, String name) {
        // Scans attributes in order and returns the first exact name match. Names are compared as
        // plain strings with no namespace handling, and a missing name yields null.
        int numOfAttributes = parser.getAttributeCount();
        for (int i = 0; i < numOfAttributes; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTag(XmlPullParser puller) throws XmlPullParserException {
        return puller.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isEndTagNamed(XmlPullParser puller, String name) throws XmlPullParserException {
        // getName is called only after the event is confirmed to be an end tag, so other events
        // just return false.
        return (isEndTag(puller) && puller.getName().equals(name));
    }

    public static boolean isStartTag(XmlPullParser puller) throws XmlPullParserException {
        return puller.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser puller, String name) throws XmlPullParserException {
        // Same short-circuit as the end-tag check: the name is compared only on a start-tag event.
        return (isStartTag(puller) && puller.getName().equals(name));
    }
}
