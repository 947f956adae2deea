/*
 * Builds a TextStyle2 from one XML element through a TextStyle2.Builder. parse passes each
 * attribute, and then each style declaration, to apply. apply sets the builder field of one known
 * property, and colors go through parseColor. The builder holds one value per property, so when
 * the same property appears twice the later value is the one kept.
 */
package com.vallenix.android.graphics.svg.internal.attr;

import android.graphics.Color;
import android.graphics.Typeface;

import org.xmlpull.v1.XmlPullParser;

import unnamed.SafeColorParser;
import unnamed.TextStyle2;
import unnamed.XmlAttributeReader;

/**
 * Reads an element's presentation attributes (fill, stroke, opacity, font and text-anchor) from
 * its attributes and from its style="name: value; ..." declarations, which win over attributes.
 * Returns null when the element sets none of them, so it inherits everything.
 */
public class StyleParser {

    public static TextStyle2 parse(XmlPullParser parser) {
        TextStyle2.Builder builder = new TextStyle2.Builder();
        // This becomes true once any property name is recognised. Unknown names leave it false.
        boolean any = false;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            // The OR keeps any true once set, so later unknown attributes cannot reset it.
            any |= apply(builder, parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        // The style attribute is read in XmlAttributeReader.NAMESPACE.
        String style = parser.getAttributeValue(XmlAttributeReader.NAMESPACE, "style");
        if (style != null) {
            // "fill: red; stroke-width: 2" gives two declarations. A trailing empty piece has no
            // colon and is skipped.
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                // colon > 0 skips pieces with no name, such as ":red" or "red". The value is
                // everything after the first colon.
                if (colon > 0) {
                    any |= apply(builder, declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
        }
        return any ? builder.build() : null;
    }

    /** Sets one property; returns whether the name was one of the handled properties. */
    public static boolean apply(TextStyle2.Builder builder, String name, String value) {
        // A null name or value is not applied and counts as unhandled.
        if (name == null || value == null) {
            return false;
        }
        switch (name) {
            case "fill":
                builder.setFillColor(parseColor(value));
                return true;
            case "fill-opacity":
                builder.setFillOpacity(XmlAttributeReader.parseFloat(value));
                return true;
            case "stroke":
                builder.setStrokeColor(parseColor(value));
                return true;
            case "stroke-opacity":
                builder.setStrokeOpacity(XmlAttributeReader.parseFloat(value));
                return true;
            case "stroke-width":
                builder.setStrokeWidth(XmlAttributeReader.parseFloat(value));
                return true;
            case "opacity":
                builder.setOpacity(XmlAttributeReader.parseFloat(value));
                return true;
            case "color":
                builder.setColor(parseColor(value));
                return true;
            case "font-size":
                builder.setFontSize(XmlAttributeReader.parseFloat(value));
                return true;
            case "font-weight":
                // "bold", "bolder" and any all-digit weight of 600 or more give bold. "500",
                // "normal" and "lighter" give the default typeface. The digit check keeps parseInt
                // away from words.
                builder.fontTypeface = "bold".equals(value) || "bolder".equals(value)
                        || (value.matches("\\d+") && Integer.parseInt(value) >= 600)
                        ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                return true;
            case "text-anchor":
                // Any value other than middle or end, including "start", gives Start.
                builder.setTextAnchor("middle".equals(value) ? Style.TextAnchor.Middle
                        : "end".equals(value) ? Style.TextAnchor.End : Style.TextAnchor.Start);
                return true;
            default:
                return false;
        }
    }

    /**
     * "none" gives null (nothing painted); "#rgb" is widened to "#rrggbb"; "rgb(r, g, b)" is read
     * as decimal channels. Other values go to Color.parseColor, unknown ones giving 0.
     */
    public static Integer parseColor(String value) {
        // Trimmed first, so " none " also gives null.
        value = value.trim();
        if (value.isEmpty() || "none".equals(value)) {
            return null;
        }
        // "#f80" becomes "#ff8800". Other lengths are left as they are.
        if (value.startsWith("#") && value.length() == 4) {
            char r = value.charAt(1), g = value.charAt(2), b = value.charAt(3);
            value = "#" + r + r + g + g + b + b;
        }
        if (value.startsWith("rgb(") && value.endsWith(")")) {
            // "rgb(255, 0, 128)" gives Color.rgb(255, 0, 128). A non-integer channel such as "50%"
            // ends in the catch below.
            String[] parts = value.substring(4, value.length() - 1).split(",");
            if (parts.length == 3) {
                try {
                    return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                            Integer.parseInt(parts[2].trim()));
                } catch (NumberFormatException e) {
                    // 0 is fully transparent as an ARGB int.
                    return 0;
                }
            }
        }
        // Everything else ends up here, including rgb() with a count of parts other than three.
        return SafeColorParser.parseColorSafely(value);
    }
}
