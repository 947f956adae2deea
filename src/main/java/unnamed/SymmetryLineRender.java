package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.graphics.AnswerState;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the symmetry lines over the figure (each a segment between two points kept relative to the
 * bounds, with a handle on each end) and, when editable, lets a finger drag an end. The editing
 * listener hears true when a drag starts and false when it ends; each line is coloured by the
 * state the mapper gives it.
 */
public class SymmetryLineRender {

    public final List<RectPointMapper> lines = new ArrayList<>();
    public final Rect bounds = new Rect();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Consumer<Boolean> editingListener;
    public final Function<RectPointMapper, AnswerState> stateMapper;
    public final float handleRadius = DensityUtils.dpToPxFloat(6f);
    public final float touchRadius = DensityUtils.dpToPxFloat(24f);
    public boolean editable = true;
    /** The line last added or touched; its handles are drawn. */
    public RectPointMapper selectedLine;
    /** The end being dragged: relativeX or relativeY of the selected line; null when none. */
    public android.graphics.PointF dragPoint;

    public SymmetryLineRender() {
        this(null, null);
    }

    public SymmetryLineRender(Consumer<Boolean> editingListener, Function<RectPointMapper, AnswerState> stateMapper) {
        this.editingListener = editingListener;
        this.stateMapper = stateMapper;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dpToPxFloat(2f));
        handlePaint.setStyle(Paint.Style.FILL);
    }

    /** force: added by the user, so it becomes the selected line. */
    public void addLine(RectPointMapper line, boolean force) {
        lines.add(line);
        if (force) {
            selectedLine = line;
        }
    }

    public RectPointMapper removeLastLine() {
        if (lines.isEmpty()) {
            return null;
        }
        RectPointMapper line = lines.remove(lines.size() - 1);
        if (line == selectedLine) {
            selectedLine = null;
        }
        return line;
    }

    public List<RectPointMapper> getLines() {
        return lines;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    public void draw(Canvas canvas) {
        for (RectPointMapper line : lines) {
            int color = getColor(stateMapper == null ? AnswerState.unselected : stateMapper.apply(line));
            linePaint.setColor(color);
            canvas.drawLine(line.anchorX(bounds), line.anchorY(bounds), line.toX(bounds), line.toY(bounds), linePaint);
            if (editable && line == selectedLine) {
                handlePaint.setColor(color);
                canvas.drawCircle(line.anchorX(bounds), line.anchorY(bounds), handleRadius, handlePaint);
                canvas.drawCircle(line.toX(bounds), line.toY(bounds), handleRadius, handlePaint);
            }
        }
    }

    private int getColor(AnswerState state) {
        switch (state) {
            case correct:
                return ColorUtils3.getColor(R.color.option_solution_bg_correct);
            case incorrect:
                return ColorUtils3.getColor(R.color.option_solution_bg_incorrect);
            case miss:
                return ColorUtils3.getColor(R.color.option_solution_bg_miss);
            default:
                return ColorUtils3.getColor(R.color.fb_blue);
        }
    }

    /** Starts a drag when an end of a line lies under the finger (the newest line first). */
    public boolean onDown(float x, float y) {
        if (!editable || bounds.width() <= 0 || bounds.height() <= 0) {
            return false;
        }
        for (int i = lines.size() - 1; i >= 0; i--) {
            RectPointMapper line = lines.get(i);
            if (Math.hypot(x - line.anchorX(bounds), y - line.anchorY(bounds)) <= touchRadius) {
                dragPoint = line.relativeX;
            } else if (Math.hypot(x - line.toX(bounds), y - line.toY(bounds)) <= touchRadius) {
                dragPoint = line.relativeY;
            } else {
                continue;
            }
            selectedLine = line;
            if (editingListener != null) {
                editingListener.accept(true);
            }
            return true;
        }
        return false;
    }

    /** Moves the dragged end, kept inside the bounds; true when something moved. */
    public boolean onMove(float x, float y) {
        if (dragPoint == null) {
            return false;
        }
        float rx = Math.max(0f, Math.min(1f, (x - bounds.left) / bounds.width()));
        float ry = Math.max(0f, Math.min(1f, (y - bounds.top) / bounds.height()));
        dragPoint.set(rx, ry);
        return true;
    }

    public void onRelease() {
        if (dragPoint == null) {
            return;
        }
        dragPoint = null;
        if (editingListener != null) {
            editingListener.accept(false);
        }
    }
}
