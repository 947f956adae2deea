package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * The state of one drawing pass: the canvas, the matrix from SVG units to view pixels, and the
 * document's renderers.
 */
public class DrawContext2 {

    public final DrawContext drawContext;
    public final Matrix matrix = new Matrix();
    public Canvas canvas;

    public DrawContext2(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }
}
