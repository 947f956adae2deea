package unnamed;

/**
 * Told when a shape of an interactive SVG is picked: the top-level shape the touch belongs to and
 * the shape actually hit (TranslationReasoningQuestionView reads them as the last and the current
 * node, OddLinesQuestionView as the choice's shape and the clicked child).
 */
public interface ShapeListener {
    void onShapeChanged(SvgNode node, SvgNode clicked);
}
