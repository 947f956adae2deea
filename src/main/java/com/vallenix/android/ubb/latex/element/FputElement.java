package com.vallenix.android.ubb.latex.element;

import unnamed.CategoryNode;

/**
 * 填空元素
 */
public class FputElement extends CategoryNode {
    public enum Style {
        IDLE, // 初始状态
        FOCUS, // 聚焦状态
        CORRECT, // 正确状态
        WRONG,   // 错误状态
    }

    public Style style = Style.IDLE;

    /**
     * Placeholder text. It is drawn only while code is empty and style is IDLE or FOCUS.
     */
    public String input;
    public int startPos;
    public int endPos;
    /** The box size from \fput{width}{height}. */
    public int width;
    public int height;
    /** The blank's number within its formula, in reading order (set by LatexParser). */
    public int index;

    public FputElement() {
        setLabel("fput");
    }
}
