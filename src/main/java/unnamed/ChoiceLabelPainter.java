/*
 * Draws the nodes of an SVG choice label in one of five visual states: base, blue, correct,
 * incorrect and miss. Each node is drawn through the renderer that the draw context returns for
 * the node's tag name. updateStyles must run before any draw method, because it builds the five
 * state styles from the canvas matrix, and they are null until then. Each draw method merges the
 * node's own style with a state style, calls prepareText, and passes the result to the renderer
 * together with the shared paint. The correct, incorrect and miss paths all go through
 * drawWithStyle.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.vallenix.android.graphics.svg.internal.attr.Style;
import com.vallenix.android.question.common.R;

public class ChoiceLabelPainter {

    /**
     * Optional; when it is null, prepareText writes each text node's own text back unchanged.
     */
    public final androidx.arch.core.util.Function<SvgText, String> textMapper;
    /**
     * updateStyles divides this by the matrix x scale to get the font size, so labels keep one
     * on-screen size at any zoom; for example, a scale of 30 at a matrix scale of 2 gives a font
     * size of 15.
     */
    public final float scale;
    /**
     * Reused by every draw call rather than created per node.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch buffer filled by Matrix.getValues on each updateStyles call.
     */
    public final float[] matrixValues = new float[9];
    /**
     * Null until updateStyles runs; the other four state styles are copies of it with a single
     * color applied.
     */
    public TextStyle2 baseStyle;
    public TextStyle2 blueStyle;
    public TextStyle2 correctStyle;
    public TextStyle2 incorrectStyle;
    public TextStyle2 missStyle;

    /**
     * @param scale control the label size
     */
    public ChoiceLabelPainter(float scale, androidx.arch.core.util.Function<SvgText, String> textMapper) {
        this.scale = scale;
        this.textMapper = textMapper;
    }

    /**
     * Unstyled nodes get blueStyle as it is. Styled nodes keep their other attributes but take
     * blue's stroke width, font size, stroke color and text color.
     */
    public void drawBlue(DrawContext2 ctx, DrawContext drawContext, SvgNode node) {
        ShapeRenderer2 renderer = drawContext.getRenderer(node.getTagName());
        // Nodes whose tag has no renderer are skipped without drawing.
        if (renderer == null) return;

        TextStyle2 style;
        TextStyle2 originalStyle = node.getStyle();
        if (originalStyle == null) {
            style = blueStyle;
        } else {
            TextStyle2.Builder copyBlueStyle = new TextStyle2.Builder().copyFrom(originalStyle);
            copyBlueStyle.setStrokeWidth(blueStyle.strokeWidth).setFontSize(blueStyle.fontSize).setStrokeColor(blueStyle.strokeColor).setColor(blueStyle.color);
            // Only nodes that already have a fill take the blue fill, so outline-only shapes stay
            // unfilled.
            if (originalStyle.fillColor != null) {
                copyBlueStyle.setFillColor(blueStyle.fillColor);
            }

            // This comes after the blue copy, so SvgText nodes end up all white with a 1-unit
            // stroke.
            if (node instanceof SvgText) {
                applyColor(copyBlueStyle, ColorUtils3.getColor(R.color.fb_white));
                copyBlueStyle.setStrokeWidth(1f);
            }

            style = copyBlueStyle.build();
        }

        // Runs before draw so that this node's alignment and mapped text are in place.
        prepareText(node, renderer);
        renderer.draw(ctx, node, style, paint);
    }

    /**
     * originStyle is used unchanged for nodes without a style. For styled nodes, SvgText nodes
     * are drawn white with no stroke at the state's font size. Other nodes take the state's color
     * and stroke width.
     */
    public final void drawWithStyle(DrawContext2 ctx, DrawContext drawContext, SvgNode node, TextStyle2 originStyle) {
        ShapeRenderer2 renderer = drawContext.getRenderer(node.getTagName());
        if (renderer == null) return;

        TextStyle2 originalStyle = node.getStyle();
        TextStyle2.Builder copyGreyStyle = null;
        TextStyle2 style = originStyle;
        if (originalStyle != null) {
            // Starts from the node's own style, so attributes the state does not override, such as
            // dashes or the text anchor, carry through.
            copyGreyStyle = new TextStyle2.Builder().copyFrom(originalStyle);
            if (node instanceof SvgText) {
                applyColor(copyGreyStyle, ColorUtils3.getColor(R.color.fb_white));
                copyGreyStyle.setFontSize(originStyle.fontSize);
                copyGreyStyle.setStrokeWidth(0f);
            } else {
                applyColor(copyGreyStyle, originStyle.color);
                copyGreyStyle.setStrokeWidth(originStyle.strokeWidth);
            }

            style = copyGreyStyle.build();
        }

        prepareText(node, renderer);
        renderer.draw(ctx, node, style, paint);
    }

    /**
     * Follows the same pattern as drawBlue, but never overrides the fill and falls back to base
     * colors only where the node lacks them.
     */
    public void drawBase(DrawContext2 ctx, DrawContext drawContext, SvgNode node) {
        ShapeRenderer2 renderer = drawContext.getRenderer(node.getTagName());
        if (renderer == null) return;

        TextStyle2 style;
        TextStyle2 originalStyle = node.getStyle();
        if (originalStyle == null) {
            style = baseStyle;
        } else {
            // The stroke width always comes from baseStyle, so outlines match the zoom-adjusted 1
            // dp width.
            TextStyle2.Builder copyStyle = new TextStyle2.Builder().copyFrom(originalStyle).setStrokeWidth(baseStyle.strokeWidth);
            // Keeps the node's own text color when it has one; only a missing color falls back to
            // the base black.
            if (originalStyle.color == null) {
                copyStyle.setColor(baseStyle.color);
            }

            // Text nodes take the zoom-adjusted base font size so that labels scale with the view.
            if (node instanceof SvgText) {
                copyStyle.setFontSize(baseStyle.fontSize);
                applyColor(copyStyle, ColorUtils3.getColor(R.color.fb_white));
                copyStyle.setStrokeWidth(1f);
            }
            style = copyStyle.build();
        }

        prepareText(node, renderer);
        renderer.draw(ctx, node, style, paint);
    }

    /**
     * A middle text anchor centers the text renderer, and any other anchor, or no style at all,
     * clears the alignment. For text nodes, the text from textMapper then replaces the node's
     * stored text.
     */
    public final void prepareText(SvgNode node, ShapeRenderer2 renderer) {
        if (renderer instanceof TextElementRenderer) {
            if (node.getStyle() != null && node.getStyle().textAnchor == Style.TextAnchor.Middle) {
                ((TextElementRenderer) renderer).setTextAlign(Paint.Align.CENTER);
            } else {
                ((TextElementRenderer) renderer).setTextAlign(null);
            }
        }
        if (node instanceof SvgText) {
            String text = textMapper == null ? ((SvgText) node).getText() : textMapper.apply((SvgText) node);
            ((SvgText) node).setText(text);
        }
    }

    /**
     * Call this whenever the matrix changes and before drawing. Stroke width and font size are
     * divided by the x scale, so at 3x zoom the stroke is set to one dp in pixels divided by 3 and
     * still draws about 1 dp wide.
     */
    public void updateStyles(Matrix matrix) {
        matrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        baseStyle = new TextStyle2.Builder()
                // disable all other style
                .setFillColor(null)
                .setFillOpacity(null)

                // default stroke style
                .setStrokeColor(ColorUtils3.getColor(R.color.fb_black))
                .setStrokeOpacity(null)
                .setStrokeWidth(DensityUtils.dpToPx(1f) / scaleX)
                .setStrokeDasharray(null)
                .setStrokeDashoffset(0f)
                .setOpacity(null)

                // default text style
                .setColor(ColorUtils3.getColor(R.color.fb_black))
                .setFontSize(scale / scaleX)
                .setTextAnchor(Style.TextAnchor.Middle)
                .build();

        // Each state style is a copy of baseStyle with its fill, text and stroke colors all set to
        // the state color.
        blueStyle = applyColor(new TextStyle2.Builder().copyFrom(baseStyle), ColorUtils3.getColor(R.color.fb_blue))
                .build();

        correctStyle = applyColor(new TextStyle2.Builder().copyFrom(baseStyle), ColorUtils3.getColor(R.color.option_solution_bg_correct))
                .build();

        incorrectStyle = applyColor(new TextStyle2.Builder().copyFrom(baseStyle), ColorUtils3.getColor(R.color.option_solution_bg_incorrect))
                .build();

        missStyle = applyColor(new TextStyle2.Builder().copyFrom(baseStyle), ColorUtils3.getColor(R.color.option_solution_bg_miss))
                .build();
    }

    /**
     * Sets the fill, text and stroke colors to the same value and returns the same builder for
     * chaining.
     */
    public final TextStyle2.Builder applyColor(TextStyle2.Builder styleBuilder, int color) {
        return styleBuilder.setFillColor(color)
                .setColor(color)
                .setStrokeColor(color);
    }

    public void drawCorrect(DrawContext2 ctx, DrawContext drawContext, SvgNode node) {
        // The correct, incorrect and miss states differ only in the style passed to drawWithStyle.
        drawWithStyle(ctx, drawContext, node, correctStyle);
    }

    public void drawIncorrect(DrawContext2 ctx, DrawContext drawContext, SvgNode node) {
        drawWithStyle(ctx, drawContext, node, incorrectStyle);
    }

    public void drawMiss(DrawContext2 ctx, DrawContext drawContext, SvgNode node) {
        drawWithStyle(ctx, drawContext, node, missStyle);
    }
}
