package com.vallenix.android.graphics.svg.internal.attr;

/**
 * SVG presentation attribute values that are keywords.
 */
public class Style {

    /** The text-anchor property: where the text's x position sits on the line. */
    public enum TextAnchor {
        Start,
        Middle,
        End
    }
}
