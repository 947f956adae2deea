/*
 * SVG length units, with percent naming the % unit.
 */
package com.vallenix.android.graphics.svg.internal.attr;

enum SVGBase$Unit {
        px,
        em,
        ex,
        in,
        cm,
        mm,
        pt,
        pc,
        percent
}
