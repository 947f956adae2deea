/*
 * Defines the node tree for a math expression and the polymorphic adapter that turns each node's
 * integer type into a concrete Node subclass. An Expression holds a list of nodes. An
 * ExpressionNode nests another Expression, so the tree can be walked recursively. The NodeType and
 * InputType numbers are the values the renderer switches on.
 */
package com.vallenix.android.ui.math;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PolymorphicAdapterFactory;

public class MathData {
    /**
     * TEXT and OPERATOR both map to TextNode, so an operator is a TextNode whose value holds the
     * symbol or command string.
     */
    public static PolymorphicAdapterFactory nodeTypeAdapter = new PolymorphicAdapterFactory(
            "type", Node.class,
            new HashMap<Integer, Type>() {{
                put(NodeType.TEXT.type, TextNode.class);
                put(NodeType.OPERATOR.type, TextNode.class);
                put(NodeType.EXPRESSION.type, ExpressionNode.class);
                put(NodeType.INPUT.type, InputNode.class);
            }},
            null, false
    );

    public static class Expression implements Serializable {
        public List<Node> expressionElements;

        /**
         * Collects input nodes depth first in element order, descending into nested expressions.
         * The returned list holds the same node objects, so setting fields on them changes the
         * tree.
         */
        public static List<InputNode> findInputNode(Expression expression) {
            List<InputNode> result = new ArrayList<>();
            for (Node node : expression.expressionElements) {
                if (NodeType.INPUT.type == node.type) {
                    result.add((InputNode) node);
                    continue;
                }
                if (NodeType.EXPRESSION.type == node.type) {
                    result.addAll(findInputNode(((ExpressionNode) node).expression));
                }
            }
            return result;
        }
    }

    public static class Node implements Serializable {
        public int type;
    }

    public static class TextNode extends Node {
        public String value;
    }

    public static class InputNode extends Node {
        public int inputType;
        public int inputLength;
        /**
         * Transient, so Java serialization skips it; it carries the answer text or user text used
         * when rendering.
         */
        public transient String inputText;

        public static enum RenderMode {
            QUESTION,
            SOLUTION_CORRECT,
            SOLUTION_WRONG
        }

        /**
         * QUESTION renders an editable field; the two SOLUTION modes render the given answer
         * coloured as correct or wrong.
         */
        public transient RenderMode renderMode = RenderMode.QUESTION;
    }

    public static class ExpressionNode extends Node {
        public Expression expression;
    }

    public static enum NodeType {
        TEXT(1),
        EXPRESSION(2),
        INPUT(3),
        OPERATOR(4);

        NodeType(int type) {
            this.type = type;
        }

        private int type;
    }

    public static enum InputType {
        BRACKET(1),
        UNDERLINE(2);

        InputType(int type) {
            this.type = type;
        }

        private int type;
    }
}
