/*
 * Paints the option shapes of a choice node in layers to show answer correctness, handing every
 * actual draw to an AnswerPainter. drawShapes works in up to three passes: options with no
 * correctness mark get the default look, then, only when a state mapper is given, options it marks
 * correct or incorrect get those looks, and finally the options the user picked in a fully correct
 * answer are drawn as selected on top. correctOptions is scratch state that is emptied at the
 * start and end of each call. applyMatrix passes the matrix to the painter so that its drawing
 * lines up with the parent's transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.vallenix.android.split.question.common.view.graphics.AnswerState;

import java.util.LinkedList;
import java.util.List;

public class CorrectnessDrawer extends ShapeOverlay {
    public final List<SvgNode> correctOptions = new LinkedList<>();
    public final androidx.arch.core.util.Function<SvgNode, AnswerState> stateMapper;
    public final AnswerPainter painter;

    public CorrectnessDrawer(SvgDocument svgDoc, AnswerPainter answerPainter) {
        this(svgDoc, answerPainter, null);
    }

    public CorrectnessDrawer(SvgDocument svgDoc,
                             AnswerPainter answerPainter,
                             androidx.arch.core.util.Function<SvgNode, AnswerState> stateMapper) {
        super(svgDoc);
        this.painter = answerPainter;
        this.stateMapper = stateMapper;
    }

    @Override
    public void applyMatrix(Matrix matrix, Rect rect, float originWidth, float originHeight) {
        super.applyMatrix(matrix, rect, originWidth, originHeight);
        painter.setMatrix(matrix);
    }

    /**
     * Draws the options of {@code choiceNode}; options matched with {@code user} are drawn last.
     */
    @Override
    public void drawShapes(DrawContext2 canvas,
                           SvgNode2 choiceNode,
                           SvgNode user,
                           DrawContext renderer) {
        correctOptions.clear();
        // The answer is judged as a whole; when it is not correct, no option is held back for the
        // selected layer.
        boolean allCorrect = ChoiceUtils.isCorrect(user, choiceNode);
        List<SvgNode> nodes = choiceNode.getChildren();
        for (SvgNode node : nodes) {
            if (allCorrect && ChoiceUtils.contains(user, node)) {
                correctOptions.add(node);
                continue;
            }
            if (stateMapper == null) {
                painter.drawDefault(canvas, renderer, node);
                continue;
            }
            AnswerState state = stateMapper.apply(node);
            // Correct and incorrect options are skipped here so that they are drawn in the second
            // pass, above the default ones.
            switch (state) {
                case correct:
                case incorrect:
                    break;
                default:
                    painter.drawDefault(canvas, renderer, node);
                    break;
            }
        }
        // Example: in a correct answer where the user picked A and C of A to D and the mapper
        // marks B incorrect, D is drawn default, B incorrect, and then A and C selected.
        if (stateMapper != null) {
            for (SvgNode node : choiceNode.getChildren()) {
                if (correctOptions.contains(node)) {
                    continue;
                }
                AnswerState state = stateMapper.apply(node);
                switch (state) {
                    case correct:
                        painter.drawCorrect(canvas, renderer, node);
                        break;
                    case incorrect:
                        painter.drawIncorrect(canvas, renderer, node);
                        break;
                }
            }
        }
        if (!correctOptions.isEmpty()) {
            for (SvgNode node : correctOptions) {
                painter.drawSelected(canvas, renderer, node);
            }
        }
        // Emptying the list again means it holds no node references between draws.
        correctOptions.clear();
    }
}
