package com.vallenix.android.graphics.svg.internal.attr;

/**
 * The constant names are the SVG keywords meet and slice.
 */
public enum PreserveAspectRatio$Scale {
        meet,       // entire <viewBox> is visible within viewport, possibly with some
        // space offsets
        slice,      // (possibly) too much of <viewBox> is visible, requiring cropping
}
