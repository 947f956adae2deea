/*
 * Holds a formula whose children are rebuilt by parsing each time its code is set, using one
 * LatexParser created per element and reused.
 */
package com.vallenix.android.ubb.latex.element;

import unnamed.CheckUtils;
import unnamed.CompositeNode;
import unnamed.LatexParser;

/**
 * Latex 公式元素
 */
public class LatexElement extends CompositeNode {
    public enum Style {
        EDITABLE, // 可编辑
        SOLUTION, // 解析
    }

    public LatexParser parser;

    public LatexElement() {
        super(true);
        label = "flatex";
        parser = new LatexParser();
    }

    @Override
    public void setCode(String code) {
        super.setCode(code);
        // Clearing first makes new code replace the old children; if the parse yields none, the
        // element is left with no children.
        children.clear();
        // parse
        CompositeNode node = parser.parse(code);
        if (CheckUtils.hasElements(node.children)) {
            children.addAll(node.children);
        }
    }

}
