package unnamed;

import com.vallenix.android.business.question.data.answer.SymmetryLineAnswer;

/**
 * The graphics reasoning questions: 74 translation reasoning, 75 symmetry lines, 76 odd lines
 * (the types GraphicsReasoningQuestionFragment renders).
 */
public class GraphicsReasoningTypes {

    /** Answer lines keep their end points in hundredths of the drawing area. */
    public static final float LINE_SCALE = 100f;

    public static boolean isGraphicsReasoningType(int type) {
        return type == 74 || type == 75 || type == 76;
    }

    /**
     * The choice a shape stands for: the id of the top-level shape of the svg that holds it (its
     * position among the root's children when it has no id); null when the node is not in root.
     */
    public static String getChoice(SvgNode node, SvgNode2 root) {
        SvgNode top = findTopLevel(node, root);
        if (top == null) {
            return null;
        }
        return top.elementId != null ? top.elementId : String.valueOf(root.getChildren().indexOf(top));
    }

    /** The text an option stores for the shape the node belongs to (its choice). */
    public static String buildAnswerText(SvgNode node, SvgNode2 label) {
        return node == null || label == null ? null : getChoice(node, label);
    }

    /** Options are matched only when a selected shape lies in this svg. */
    public static boolean supportsOptionMatch(SvgNode selected, SvgNode2 root) {
        return selected != null && findTopLevel(selected, root) != null;
    }

    /** Whether child is the top-level shape holding the selected one. */
    public static boolean isMatchedOption(SvgNode selected, SvgNode child) {
        return selected != null && (selected == child || (child instanceof SvgNode2 && contains((SvgNode2) child, selected)));
    }

    public static RectPointMapper toLineMapper(SymmetryLineAnswer.Line line) {
        RectPointMapper mapper = new RectPointMapper();
        mapper.relativeX.set(line.x1 / LINE_SCALE, line.y1 / LINE_SCALE);
        mapper.relativeY.set(line.x2 / LINE_SCALE, line.y2 / LINE_SCALE);
        return mapper;
    }

    public static SymmetryLineAnswer.Line toAnswerLine(RectPointMapper mapper) {
        SymmetryLineAnswer.Line line = new SymmetryLineAnswer.Line();
        line.x1 = Math.round(mapper.relativeX.x * LINE_SCALE);
        line.y1 = Math.round(mapper.relativeX.y * LINE_SCALE);
        line.x2 = Math.round(mapper.relativeY.x * LINE_SCALE);
        line.y2 = Math.round(mapper.relativeY.y * LINE_SCALE);
        return line;
    }

    private static SvgNode findTopLevel(SvgNode node, SvgNode2 root) {
        if (node == null || root == null) {
            return null;
        }
        for (SvgNode child : root.getChildren()) {
            if (child == node || (child instanceof SvgNode2 && contains((SvgNode2) child, node))) {
                return child;
            }
        }
        return null;
    }

    private static boolean contains(SvgNode2 parent, SvgNode node) {
        for (SvgNode child : parent.getChildren()) {
            if (child == node || (child instanceof SvgNode2 && contains((SvgNode2) child, node))) {
                return true;
            }
        }
        return false;
    }
}
