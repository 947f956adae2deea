/*
 * Describes a marked span of text with inclusive start and end indexes plus a number, colour,
 * style, content and extra data. UbbView keeps a list of these for the renderer to draw, and gets
 * one back when a tap hits a mark.
 */
package com.vallenix.android.ubb;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class MarkInfo {
    @SuppressWarnings("unused")
    public enum Style {
        UNDERLINE,
        MASK,
    }

    public int startIndex;
    public int endIndex;

    public int number;
    public int color;
    public Style style;

    public String content;
    public Map<String, String> extraMap;

    public MarkInfo() {
        this(0, 0, 0, Style.UNDERLINE);
    }

    @SuppressWarnings("SameParameterValue")
    public MarkInfo(int startIndex, int endIndex) {
        this(startIndex, endIndex, 0);
    }

    @SuppressWarnings("SameParameterValue")
    public MarkInfo(int startIndex, int endIndex, int color) {
        this(startIndex, endIndex, color, Style.UNDERLINE);
    }

    public MarkInfo(int startIndex, int endIndex, int color, Style style) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.color = color;
        this.style = style;
    }

    public boolean contains(int i) {
        return this.startIndex <= i && i <= this.endIndex;
    }

    public boolean hasCross(MarkInfo markInfo) {
        // Closed-interval overlap: spans [2,5] and [5,8] cross because both include 5, while [2,4]
        // and [5,8] do not.
        return this.endIndex >= markInfo.startIndex && markInfo.endIndex >= this.startIndex;
    }

    @Override
    public int hashCode() {
        return (startIndex << 16) & endIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MarkInfo)) {
            return false;
        }
        MarkInfo markInfo = (MarkInfo) obj;
        return markInfo.startIndex == this.startIndex && markInfo.endIndex == this.endIndex;
    }
}
