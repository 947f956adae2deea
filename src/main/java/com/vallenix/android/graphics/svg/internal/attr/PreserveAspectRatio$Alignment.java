/*
 * The values mirror the SVG preserveAspectRatio alignments: none plus each Min/Mid/Max pairing of
 * x and y.
 */
package com.vallenix.android.graphics.svg.internal.attr;

public enum PreserveAspectRatio$Alignment {
        none,
        xMinYMin,
        xMidYMin,
        xMaxYMin,
        xMinYMid,
        xMidYMid,
        xMaxYMid,
        xMinYMax,
        xMidYMax,
        xMaxYMax
}
