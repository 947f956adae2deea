/*
 * Draws a Scene of shapes onto a Canvas through a transform Matrix and lets a tap select a shape.
 * Scene, renderer registry and current selection live in the ShapeBoardState passed in, not in
 * this class. setData and setBounds both recompute the matrix from the view bounds and the scene
 * size through ShapeBoards.computeMatrix. Drawing paints unselected shapes in thin black strokes
 * and then the selected one in blue, so the selection appears on top. selectAt hit-tests by
 * passing the BoardCanvas that draw attached, then tells listeners the new and previous selection.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.Set;

public class DefaultShapeBoard implements ShapeBoard {
    public final ShapeBoardState controller;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix matrix = new Matrix();
    /**
     * Being a HashSet, adding the same listener twice has no effect, and the notification order is
     * not defined.
     */
    public final Set<OnShapeSelectedListener> listeners = new HashSet<>();
    public final Rect bounds = new Rect();

    public final BoardCanvas renderer = new BoardCanvas();

    public DefaultShapeBoard(ShapeBoardState controller) {
        this.controller = controller;
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until both a scene and a registry have been set through setData.
        if (controller.getScene() == null || controller.getRegistry() == null) {
            return;
        }

        // save and restore keep any canvas changes made while drawing from affecting the caller's
        // canvas.
        canvas.save();
        renderer.attach(canvas, matrix);
        drawScene(renderer, controller.getScene(), controller.getSelected(), controller.getRegistry());
        canvas.restore();
    }

    @Override
    public void setData(Scene data, ShapeRendererRegistry config) {
        controller.setScene(data);
        controller.setRegistry(config);
        // If setData runs before setBounds, the bounds are empty and updateMatrix returns early;
        // setBounds computes the matrix later.
        updateMatrix(bounds, data);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
        // The reset keeps the matrix as identity rather than stale when updateMatrix returns
        // early, for example when no scene is set yet.
        matrix.reset();
        updateMatrix(bounds, controller.getScene());
    }

    @Override
    public SceneShape selectAt(float x, float y) {
        Scene current = controller.getScene();
        if (current == null) {
            return null;
        }

        Scene data = controller.getScene();
        SceneShape selectedComponent = null;
        // Topmost shapes are checked first, down to index 0.
        for (int i = data.getShapes().size() - 1; i >= 0; i--) {
            SceneShape comp = data.getShapes().get(i);
            if (comp.contains(renderer, x, y)) {
                selectedComponent = comp;
                break;
            }
        }

        // A miss leaves the selection unchanged and notifies nobody; a hit on the already selected
        // shape still notifies, with the same shape as new and old.
        if (selectedComponent != null) {
            SceneShape oldComp = controller.getSelected();
            controller.setSelected(selectedComponent);

            for (OnShapeSelectedListener onSelectedListener : listeners) {
                onSelectedListener.onShapeSelected(selectedComponent, oldComp);
            }
        }

        return selectedComponent;
    }

    @Override
    public Scene getScene() {
        return controller.getScene();
    }

    public void addOnShapeSelectedListener(OnShapeSelectedListener onSelectCompListener) {
        listeners.add(onSelectCompListener);
    }

    public final void updateMatrix(Rect r, Scene data) {
        int viewWidth = r.width();
        int viewHeight = r.height();

        if (viewWidth <= 0 || viewHeight <= 0 || data == null || data.getSpec() == null) {
            return;
        }

        SceneSpec geometrySpec = data.getSpec();
        // A positive spec size wins; otherwise the scene bounds are used, so a spec width of 0
        // with 800-wide bounds gives 800.
        float width = geometrySpec.getWidth() > 0 ? geometrySpec.getWidth() : data.getBounds().width();
        float height = geometrySpec.getHeight() > 0 ? geometrySpec.getHeight() : data.getBounds().height();
        computeMatrix(matrix, r, width, height);
    }

    public void computeMatrix(Matrix matrix, Rect contentPadding, float width, float height) {
        ShapeBoards.computeMatrix(this, matrix, contentPadding, width, height);
    }

    public void drawScene(BoardCanvas renderer, Scene data, SceneShape selectedComp, ShapeRendererRegistry config) {
        // Resetting is needed because the selected-shape settings (width 10, blue, fill) would
        // otherwise carry into the next frame's unselected shapes.
        paint.reset();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // 先画未选中的图形
        for (SceneShape comp : data.getShapes()) {
            if (comp == selectedComp) {
                continue;
            }
            // Shapes whose type has no registered renderer are skipped without error.
            ShapeRenderer compRenderer = config.getRenderer(comp.getType());
            if (compRenderer == null) {
                continue;
            }

            paint.setColor(Color.BLACK);
            compRenderer.draw(renderer, comp, comp.getGeometry(), paint);
        }

        // Drawn after the loop so it lies over the others; if its type has no renderer, the
        // selection is not drawn at all.
        if (selectedComp != null) {
            ShapeRenderer compRenderer = config.getRenderer(selectedComp.getType());
            if (compRenderer != null) {
                paint.setStrokeWidth(10);
                paint.setColor(Color.BLUE);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                compRenderer.draw(renderer, selectedComp, selectedComp.getGeometry(), paint);
            }
        }
    }
}
