package com.vallenix.android.graphics.svg.internal.attr;

/**
 * An SVG length: a number and its unit.
 */
public class Length {
    public final float value;
    public final SVGBase$Unit unit;

    public Length(float value, SVGBase$Unit unit) {
        this.value = value;
        this.unit = unit;
    }
}
