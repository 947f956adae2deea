/*
 * Drawing surface for the scratch pad. Touches build a stroke point by point, previewed live in
 * path. When a gesture ends or crosses from one target to another, the points become a Stroke, are
 * shifted into that target's content coordinates and are added to the ScratchManager. onDraw draws
 * each target's strokes clipped to its bounds and shifted back, plus strokes with no target in
 * view coordinates. The manager and targets come in through the setters and are read again on
 * every draw.
 */
package com.vallenix.android.business.question.scratch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.DensityUtils;
import androidx.arch.core.util.Function;
import unnamed.ScratchItem;
import unnamed.ScratchManager;
import unnamed.ScratchSelector;

public class ScratchView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<ScratchItem> scratchTargets = new LinkedList<>();
    public ScratchManager scratchManager = new ScratchManager();
    public final ScratchSelector touchHelper = new ScratchSelector();
    /**
     * Live preview of the stroke being drawn, in view coordinates. It is reset whenever the points
     * are turned into a Stroke or discarded.
     */
    public final Path path = new Path();
    /**
     * Points of the stroke in progress. Each finished list is handed to a Stroke, so it is
     * replaced with a new list rather than cleared.
     */
    public List<Point> points = new ArrayList<>();
    /**
     * Gesture start time. It becomes the timestamp of every Stroke cut from that gesture, and
     * Stroke.compareTo sorts by it.
     */
    public long downTime = 0L;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            paint.setColor(Color.YELLOW);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(2.5F));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw ink now
        paint.setColor(0xFFF8563D);
        // The live path is drawn in view coordinates with no clip.
        canvas.drawPath(path, paint);
        for (ScratchItem scratchItem : scratchTargets) {
            drawTarget(canvas, scratchItem);
            scratchItem.drawScratch(this, canvas);
        }
        // Strokes with no target are drawn last, unclipped, straight in view coordinates.
        drawStrokes(canvas, ScratchView::isDefaultTarget);
    }

    public static Boolean isDefaultTarget(Stroke stroke) {
        return TextUtils.equals("DEFAULT_SCRATCH_TARGET", stroke.getTarget());
    }

    public final void drawTarget(Canvas canvas, ScratchItem scratchItem) {
        canvas.save();
        int top = scratchItem.getTop();
        int left = scratchItem.getLeft();
        canvas.clipRect(left, top, left + scratchItem.getWidth(), top + scratchItem.getHeight());
        // Inverse of the offset in createStroke. With left 0, top 100, getScratchedPixels 0 and
        // getTotalPixels 300, a touch at view y 150 is stored as 350 and drawn at 350 - 200 = 150.
        // If getTotalPixels later reads 350, the same stroke draws at 100.
        canvas.translate(left - scratchItem.getScratchedPixels(), top - scratchItem.getTotalPixels());
        drawStrokes(canvas, (stroke) -> matchesTarget(scratchItem, stroke));
        canvas.restore();
    }

    public static Boolean matchesTarget(ScratchItem scratchItem, Stroke stroke) {
        return TextUtils.equals(stroke.getTarget(), scratchItem.getId());
    }

    public final void drawStrokes(Canvas canvas, Function<Stroke, Boolean> matchFilter) {
        for (int i = 0; i < scratchManager.size(); i++) {
            Stroke stroke = scratchManager.get(i);
            // Null entries from the manager are skipped.
            if (stroke != null && matchFilter.apply(stroke)) {
                stroke.draw(canvas, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touchHelper takes the event, the stroke in progress is dropped without being saved,
        // and the preview is cleared.
        if (touchHelper.onTouchEvent(event)) {
            points.clear();
            path.reset();
            postInvalidate();
            return true;
        } else {

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = event.getDownTime();
                    addPoint(new Point((int) event.getX(), (int) event.getY()));
                    break;
                case MotionEvent.ACTION_MOVE: {
                    addPoint(new Point((int) event.getX(), (int) event.getY()));
                    postInvalidate();
                }
                break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    addPoint(new Point((int) event.getX(), (int) event.getY()));
                    // The final position is added first, then null closes the stroke; cancel is
                    // handled the same as up.
                    addPoint(null);
                    postInvalidate();

            }
            // Always true, so this view receives the whole gesture.
            return true;
        }
    }

    public final void addPoint(Point point) {
        if (point == null) {
            // A gesture with fewer than two points, such as a tap, is discarded.
            if (points.size() < 2) {
                points.clear();
                path.reset();
                postInvalidate();
                return;
            }
            // The middle point picks the target; with 5 points that is index 2.
            Point p = points.get(points.size() / 2);
            Pair<ScratchItem, ScratchItem> pair = findTargetPair(p, null);
            // createStroke offsets these points in place and the Stroke keeps the list, so a new
            // list is started below.
            Stroke stroke = createStroke(pair.first, points, downTime);
            scratchManager.add(stroke);
            path.reset();
            points = new ArrayList<>();
            return;
        }
        if (points.isEmpty()) {
            points.add(point);
            path.reset();
            path.moveTo(point.x, point.y);
            return;
        }
        Point last = points.get(points.size() - 1);
        Pair<ScratchItem, ScratchItem> pair = findTargetPair(last, point);
        // Different targets for the last and new point mean the move crossed a target boundary.
        // The stroke is cut: the first part is saved under the old target and a new part starts.
        if (pair.first != pair.second) {
            Point edge = computeEdgePoint(last, point, pair.first, pair.second);
            // A copy is needed because createStroke shifts the edge point in place by the old
            // target's offset, while the new part needs it in view coordinates.
            Point remainEdge = edge == null ? null : new Point(edge.x, edge.y);
            if (edge != null) {
                points.add(edge);
            }
            Stroke stroke = createStroke(pair.first, points, downTime);
            scratchManager.add(stroke);
            points = new ArrayList<>();
            if (remainEdge != null) {
                points.add(remainEdge);
            }
            points.add(point);
            path.reset();
            if (remainEdge == null) {
                path.moveTo(point.x, point.y);
            } else {
                path.moveTo(remainEdge.x, remainEdge.y);
                // The preview restarts from the edge point so that it matches the new part.
                path.quadTo((remainEdge.x + point.x) / 2F, (remainEdge.y + point.y) / 2F, point.x, point.y);
            }
        } else {
            points.add(point);
            // The curve ends at the new point with its control at the midpoint, the same way
            // Stroke.draw rebuilds saved strokes, so the preview matches the stored shape.
            path.quadTo((last.x + point.x) / 2F, (last.y + point.y) / 2F, point.x, point.y);
        }
    }

    /**
     * Point where the segment p1-p2 crosses the top or bottom edge of the target, or null.
     */
    public static Point computeEdgePoint(Point p1, Point p2, ScratchItem one, ScratchItem two) {
        if (p1 == null || p2 == null) {
            return null;
        }
        // Falls back to the second target when the first is null; with both null there is no edge.
        if (one == null) {
            one = two;
        }
        if (one == null) {
            return null;
        }
        int min = Math.min(p2.y, p1.y);
        int max = Math.max(p2.y, p1.y);
        int y;
        // The top edge is checked before the bottom one. Only y is exact, since x is the segment's
        // midpoint: (10,90) to (30,110) across a top of 100 gives (20,100).
        if (min <= one.getTop() && max >= one.getTop()) {
            y = one.getTop();
        } else if (min <= one.getTop() + one.getHeight() && max >= one.getTop() + one.getHeight()) {
            y = one.getTop() + one.getHeight();
        } else {
            return null;
        }
        return new Point((p1.x + p2.x) / 2, y);
    }

    public final Pair<ScratchItem, ScratchItem> findTargetPair(@NonNull Point p1, @Nullable Point p2) {
        return ScratchSelector.findChildrenAt(p1, p2, scratchTargets);
    }

    @NonNull
    public final Stroke createStroke(@Nullable ScratchItem target, List<Point> points, long timestamp) {
        Stroke stroke = new Stroke();
        stroke.setPoints(points);
        if (target == null) {
            stroke.setTarget("DEFAULT_SCRATCH_TARGET");
        } else {
            for (Point p : points) {
                p.offset(target.getScratchedPixels() - target.getLeft(), target.getTotalPixels() - target.getTop());
            }
            stroke.setTarget(target.getId());
        }
        stroke.setTimestamp(timestamp);
        return stroke;
    }

    public void setScratchTargets(List<ScratchItem> scratchTargets) {
        this.scratchTargets = scratchTargets;
        // The touch selector gets the same list, and postInvalidate redraws with the new targets.
        touchHelper.setChildren(scratchTargets);
        postInvalidate();
    }

    public void setScratchManager(ScratchManager scratchManager) {
        // Does not invalidate; ScratchDialog sets it in onCreate, before the dialog is shown.
        this.scratchManager = scratchManager;
    }

    public ScratchManager getScratchManager() {
        return scratchManager;
    }
}
