/*
 * The values match the SVG gradient spreadMethod keywords pad, reflect and repeat.
 */
package com.vallenix.android.graphics.svg.internal.attr;

enum SVGBase$GradientSpread {
        pad, reflect, repeat
}
