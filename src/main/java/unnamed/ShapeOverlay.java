package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws an SVG document into a rectangle: the svg's bounds are fitted in, centred and scaled
 * evenly, and each element is drawn by its tag's renderer with the style it inherits (fill black
 * where nothing sets one).
 */
public class ShapeOverlay implements ShapeRenderer {

    public static final TextStyle2 DEFAULT_STYLE = new TextStyle2.Builder().setFillColor(Color.BLACK).build();

    public final SvgDocument document;
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public DrawContext2 drawContext2;

    public ShapeOverlay(SvgDocument document) {
        this.document = document;
    }

    @Override
    public void setBrush(SvgNode2 brush, DrawContext drawContext) {
        document.setRoot(brush);
        document.setDrawContext(drawContext);
        drawContext2 = null;
    }

    @Override
    public SvgNode2 getBrush() {
        return document.getRoot();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    private DrawContext2 prepare() {
        SvgNode2 root = document.getRoot();
        if (root == null || document.getDrawContext() == null) {
            return null;
        }
        if (drawContext2 == null) {
            drawContext2 = new DrawContext2(document.getDrawContext());
        }
        RectF svgBounds = root.getBounds();
        if (svgBounds.width() > 0 && svgBounds.height() > 0) {
            drawContext2.getMatrix().setRectToRect(svgBounds, bounds, Matrix.ScaleToFit.CENTER);
        } else {
            drawContext2.getMatrix().setTranslate(bounds.left, bounds.top);
        }
        return drawContext2;
    }

    @Override
    public void draw(Canvas canvas) {
        DrawContext2 context = prepare();
        if (context == null) {
            return;
        }
        context.setCanvas(canvas);
        drawNode(context, document.getRoot(), DEFAULT_STYLE);
    }

    private void drawNode(DrawContext2 context, SvgNode node, TextStyle2 inherited) {
        TextStyle2 style = merge(inherited, node.getStyle());
        ShapeRenderer2 renderer = context.getDrawContext().getRenderer(node.getTagName());
        if (renderer != null) {
            renderer.drawWithPaintFilter(context, node, style, paint);
        }
        if (node instanceof SvgNode2) {
            for (SvgNode child : ((SvgNode2) node).getChildren()) {
                drawNode(context, child, style);
            }
        }
    }

    /** The element's own style over the inherited one: each property it sets replaces the parent's. */
    public static TextStyle2 merge(TextStyle2 parent, TextStyle2 own) {
        if (own == null) {
            return parent;
        }
        TextStyle2.Builder builder = new TextStyle2.Builder().copyFrom(parent);
        if (own.fillColor != null) builder.setFillColor(own.fillColor);
        if (own.fillOpacity != null) builder.setFillOpacity(own.fillOpacity);
        if (own.strokeColor != null) builder.setStrokeColor(own.strokeColor);
        if (own.strokeOpacity != null) builder.setStrokeOpacity(own.strokeOpacity);
        if (own.strokeWidth != null) builder.setStrokeWidth(own.strokeWidth);
        if (own.strokeDasharray != null) builder.setStrokeDasharray(own.strokeDasharray);
        if (own.strokeDashoffset != null) builder.setStrokeDashoffset(own.strokeDashoffset);
        if (own.opacity != null) builder.setOpacity(own.opacity);
        if (own.color != null) builder.setColor(own.color);
        if (own.fontSize != null) builder.setFontSize(own.fontSize);
        if (own.fontTypeface != null) builder.fontTypeface = own.fontTypeface;
        if (own.textAnchor != null) builder.setTextAnchor(own.textAnchor);
        return builder.build();
    }

    @Override
    public SvgNode hitTest(float x, float y) {
        DrawContext2 context = prepare();
        return context == null ? null : hitTest(context, document.getRoot(), x, y);
    }

    private SvgNode hitTest(DrawContext2 context, SvgNode node, float x, float y) {
        if (node instanceof SvgNode2) {
            for (SvgNode child : ((SvgNode2) node).getChildren()) {
                SvgNode hit = hitTest(context, child, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return node.hitTest(context, x, y) ? node : null;
    }
}
