package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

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
    public final List<ShapeListener> listeners = new ArrayList<>();
    public final Rect drawRect = new Rect();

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
        bounds.round(drawRect);
        applyMatrix(drawContext2.getMatrix(), drawRect, svgBounds.width(), svgBounds.height());
        return drawContext2;
    }

    /**
     * Sets the matrix that fits the svg (width x height) into rect; subclasses that size their
     * styles by the scale read it after calling this.
     */
    public void applyMatrix(Matrix matrix, Rect rect, float width, float height) {
        RectF svgBounds = document.getRoot().getBounds();
        if (width > 0 && height > 0) {
            matrix.setRectToRect(svgBounds, new RectF(rect), Matrix.ScaleToFit.CENTER);
        } else {
            matrix.setTranslate(rect.left, rect.top);
        }
    }

    /** Told of each shape picked by a touch; null is ignored. */
    public void addListener(ShapeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        DrawContext2 context = prepare();
        if (context == null) {
            return;
        }
        context.setCanvas(canvas);
        drawShapes(context, document.getRoot(), document.getParser(), document.getDrawContext());
    }

    /** Draws the svg; selected is the picked shape (null when none), for subclasses that mark it. */
    public void drawShapes(DrawContext2 context, SvgNode2 root, SvgNode selected, DrawContext drawContext) {
        drawNode(context, root, DEFAULT_STYLE);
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
        SvgNode hit = context == null ? null : hitTest(context, document.getRoot(), x, y);
        SvgNode shape = hit == null ? null : topLevelOf(hit);
        // A touch on a shape picks the top-level shape holding it and tells the listeners.
        if (shape != null) {
            document.setParser(shape);
            for (ShapeListener listener : new ArrayList<>(listeners)) {
                listener.onShapeChanged(shape, hit);
            }
        }
        return hit;
    }

    private SvgNode topLevelOf(SvgNode node) {
        SvgNode2 root = document.getRoot();
        for (SvgNode child : root.getChildren()) {
            if (child == node || (child instanceof SvgNode2 && GraphicsReasoningTypes.isMatchedOption(node, child))) {
                return child;
            }
        }
        return null;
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
