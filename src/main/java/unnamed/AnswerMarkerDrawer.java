/*
 * Draws the child shapes of an SVG node as answer options in up to three layers. Plain shapes come
 * first, then correct and incorrect marks chosen by an optional state mapper, then options matched
 * to the container, drawn last with drawBlue. Later layers are painted after earlier ones, so
 * highlighted shapes end up on top of plain ones.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.vallenix.android.question.common.view.graphics.AnswerState;

import java.util.LinkedList;
import java.util.List;

public class AnswerMarkerDrawer extends ShapeOverlay {

    /**
     * Optional. When it is null, every child not collected as a matched option is drawn plain, and
     * no correct or incorrect layer is drawn.
     */
    public final androidx.arch.core.util.Function<SvgNode, AnswerState> stateMapper;
    public final ChoiceLabelPainter renderer2;

    /**
     * Scratch list reused across drawShapes calls; it is cleared at the start and at the end of
     * each call.
     */
    public final List<SvgNode> matchedOptions = new LinkedList<>();

    public AnswerMarkerDrawer(SvgDocument document, ChoiceLabelPainter renderer) {
        this(document, renderer, null);
    }

    public AnswerMarkerDrawer(
            SvgDocument document,
            ChoiceLabelPainter renderer,
            androidx.arch.core.util.Function<SvgNode, AnswerState> stateMapper) {
        super(document);
        this.renderer2 = renderer;
        this.stateMapper = stateMapper;
    }

    @Override
    public void applyMatrix(Matrix matrix, Rect contentBounds, float horizontalScale, float verticalScale) {
        super.applyMatrix(matrix, contentBounds, horizontalScale, verticalScale);
        // The painter's styles are refreshed with the same matrix after the base class has applied
        // it.
        this.renderer2.updateStyles(matrix);
    }

    @Override
    public void drawShapes(DrawContext2 context, SvgNode2 root, SvgNode container, DrawContext ctx) {
        matchedOptions.clear();
        boolean isAnswerOptionsMatch = GraphicsReasoningTypes.supportsOptionMatch(container, root);

        for (SvgNode child : root.getChildren()) {

            // Shape will be colored later
            if (isAnswerOptionsMatch && GraphicsReasoningTypes.isMatchedOption(container, child)) {
                matchedOptions.add(child);
                continue;
            }

            if (this.stateMapper == null) {
                this.renderer2.drawBase(context, ctx, child);
                continue;
            }

            AnswerState state = this.stateMapper.apply(child);
            // The mapper must not return null here, because a switch on a null enum value throws
            // NullPointerException. Correct and incorrect children are held back for the second
            // loop, so their marks are painted over the plain shapes.
            switch (state) {
                case correct:
                case incorrect:
                    continue;
                default:
                    this.renderer2.drawBase(context, ctx, child);
                    break;
            }
        }


        if (this.stateMapper != null) {
            for (SvgNode child : root.getChildren()) {
                if (matchedOptions.contains(child)) {
                    continue;
                }

                AnswerState state = this.stateMapper.apply(child);
                switch (state) {
                    case correct:
                        this.renderer2.drawCorrect(context, ctx, child);
                        break;
                    case incorrect:
                        this.renderer2.drawIncorrect(context, ctx, child);
                        break;
                }
            }
        }

        if (!matchedOptions.isEmpty()) {
            for (SvgNode child : matchedOptions) {
                this.renderer2.drawBlue(context, ctx, child);
            }
        }

        matchedOptions.clear();
    }
}
