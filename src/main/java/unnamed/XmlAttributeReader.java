/*
 * Turns SVG attribute strings into numbers and an android.graphics.Matrix. NUMBER finds decimal
 * numbers with an optional sign and exponent, and parseFloat and getFloat take the leading one of
 * an attribute. parseTransform walks each function matched by TRANSFORM, builds one Matrix per
 * function and folds it into the total.
 */
package unnamed;

import android.graphics.Matrix;

import org.xmlpull.v1.XmlPullParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads SVG attribute values: numbers with their unit dropped, and the transform list.
 */
public class XmlAttributeReader {

    /** SVG attributes are read without a namespace. */
    public static final String NAMESPACE = null;

    public static final Pattern TRANSFORM = Pattern.compile("(matrix|translate|scale|rotate|skewX|skewY)\\s*\\(([^)]*)\\)");
    /**
     * Accepts "12", "-.5", "3." and "1e-3". A sign always starts a new number, so "1-2" reads as 1
     * and -2.
     */
    public static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    /** The leading number of the value ("12px" gives 12); null when there is none. */
    public static Float parseFloat(String value) {
        if (value == null) {
            return null;
        }
        Matcher matcher = NUMBER.matcher(value.trim());
        // lookingAt anchors at the start, so "px12" gives null while "12px" gives 12.
        return matcher.lookingAt() ? Float.valueOf(matcher.group()) : null;
    }

    public static float getFloat(XmlPullParser parser, String name, float defaultValue) {
        Float value = parseFloat(parser.getAttributeValue(NAMESPACE, name));
        return value == null ? defaultValue : value;
    }

    /**
     * The element's transform attribute as a matrix, its functions applied left to right as SVG
     * does; null when the element has none.
     */
    public static Matrix parseTransform(XmlPullParser parser) {
        String value = parser.getAttributeValue(NAMESPACE, "transform");
        if (value == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        Matcher matcher = TRANSFORM.matcher(value);
        while (matcher.find()) {
            float[] a = numbers(matcher.group(2));
            Matrix step = new Matrix();
            switch (matcher.group(1)) {
                case "matrix":
                    if (a.length == 6) {
                        // SVG matrix(a,b,c,d,e,f) is ordered by column, while Android's setValues
                        // takes rows, so the rows become a c e, b d f, 0 0 1. Any other count of
                        // numbers leaves the step as identity.
                        step.setValues(new float[]{a[0], a[2], a[4], a[1], a[3], a[5], 0, 0, 1});
                    }
                    break;
                case "translate":
                    step.setTranslate(a.length > 0 ? a[0] : 0, a.length > 1 ? a[1] : 0);
                    break;
                case "scale":
                    step.setScale(a.length > 0 ? a[0] : 1, a.length > 1 ? a[1] : (a.length > 0 ? a[0] : 1));
                    break;
                case "rotate":
                    if (a.length >= 3) {
                        step.setRotate(a[0], a[1], a[2]);
                    } else if (a.length > 0) {
                        step.setRotate(a[0]);
                    }
                    break;
                case "skewX":
                    // SVG gives the angle in degrees and the matrix wants its tangent: skewX(45)
                    // puts 1 in the skew slot.
                    step.setSkew(a.length > 0 ? (float) Math.tan(Math.toRadians(a[0])) : 0, 0);
                    break;
                case "skewY":
                    step.setSkew(0, a.length > 0 ? (float) Math.tan(Math.toRadians(a[0])) : 0);
                    break;
                default:
                    break;
            }
            // preConcat makes total = total × step. In "translate(10) scale(2)" a point is
            // therefore scaled first and then moved by 10, which is the SVG order.
            matrix.preConcat(step);
        }
        return matrix;
    }

    public static float[] numbers(String list) {
        Matcher matcher = NUMBER.matcher(list);
        // Every match consumes at least one character, so the string length bounds the count and
        // the buffer cannot overflow; the copy below trims the array to the count.
        float[] values = new float[list.length()];
        int count = 0;
        while (matcher.find()) {
            values[count++] = Float.parseFloat(matcher.group());
        }
        float[] result = new float[count];
        System.arraycopy(values, 0, result, 0, count);
        return result;
    }
}
