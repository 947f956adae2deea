/*
 * Custom view that records touch strokes into a ScratchResult and draws them, split by the
 * ScratchTarget regions they fall on. Each touch event goes to a TargetTracker first; events it
 * does not take become points on a live Path. When a gesture crosses from one target to another,
 * or ends, the collected points become a Stroke tagged with that target's id (or the default tag)
 * and are added to the ScratchResult. onDraw paints each target's strokes clipped and shifted to
 * that target's region, then the default-tagged strokes, then the stroke in progress, all inside
 * one saved layer.
 */
package com.vallenix.android.business.split.question.scratch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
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

import com.vallenix.android.business.question.scratch.Point;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;
import unnamed.ScratchResult;
import unnamed.ScratchTarget;
import unnamed.TargetTracker;

public class ScratchView extends View {
    /**
     * Pencil strokes are thin at 2.5 dp. Eraser strokes are 20 dp wide and use CLEAR mode, so they
     * remove pixels instead of painting.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public List<ScratchTarget> targets = new LinkedList<>();
    public ScratchResult scratchManager = new ScratchResult();
    public final TargetTracker targetTracker = new TargetTracker();

    /**
     * Applied to strokes as they are created; strokes already made keep their own type.
     */
    public int strokeType = Stroke.TYPE_PENCIL;
    public final Path path = new Path();
    /**
     * View-space points of the stroke in progress. This list is handed to a Stroke when the stroke
     * is finished, and a new list is started.
     */
    public List<Point> points = new ArrayList<>();
    /**
     * Taken from the gesture's down event, so every stroke cut from one gesture carries the same
     * timestamp.
     */
    public long downTime = 0;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context,
                       @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) {
            strokePaint.setColor(0xfffffF00);
        }

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtils.dpToPx(2.5f));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeWidth(DensityUtils.dpToPx(20f));
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing into a separate layer keeps eraser strokes from clearing what lies behind this
        // view; they clear only earlier strokes in the layer.
        int count = canvas.saveLayer(null, null);

        // The pencil color is set again on every draw, overriding the edit-mode color set in the
        // constructor.
        strokePaint.setColor(0xfff8563d);

        for (ScratchTarget target : targets) {
            drawTarget(canvas, target);
            target.draw(this, canvas);
        }

        // Strokes tagged with the id of a target that is not in the current list match neither
        // this filter nor any drawTarget call, so they are not drawn.
        drawStrokes(canvas, ScratchView::isDefaultTarget);

        canvas.drawPath(path, paintFor(strokeType));

        canvas.restoreToCount(count);
    }

    public ScratchResult getScratchManager() {
        return scratchManager;
    }

    public void setScratchManager(ScratchResult scratchManager) {
        this.scratchManager = scratchManager;
    }

    public void setScratchTargets(List<ScratchTarget> targets) {
        this.targets = targets;
        this.targetTracker.setTargets(targets);
        this.postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the tracker claims events, any stroke in progress is thrown away and the event is
        // consumed.
        if (targetTracker.handleTouch(event)) {
            points.clear();
            path.reset();
            postInvalidate();
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getDownTime();
                addPoint(
                        new Point(
                                (int) event.getX(),
                                (int) event.getY()
                        )
                );
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(
                        new Point(
                                (int) event.getX(),
                                (int) event.getY()
                        )
                );
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The up or cancel position is added as a last point, and the null point then
                // finishes the stroke.
                addPoint(
                        new Point(
                                (int) event.getX(),
                                (int) event.getY()
                        )
                );
                addPoint(null);
                postInvalidate();
                break;
            default:
                break;
        }
        // Every event is consumed, so this view keeps getting move and up events after a down.
        return true;
    }

    /**
     * A null point finishes the stroke in progress. Any other point either starts a stroke,
     * extends it with a quad curve, or, when it lies over a different target than the previous
     * point, closes the current stroke at the boundary and starts a new one.
     */
    public final void addPoint(Point point) {
        if (point == null) {
            // Gestures with fewer than two points are dropped without creating a stroke.
            if (points.size() < 2) {
                points.clear();
                path.reset();
                postInvalidate();
                return;
            }
            // The stroke is assigned to the target under its middle point; for example, with 7
            // points, index 3 decides the target.
            Stroke stroke = createStroke(
                    findTargetPair(points.get(points.size() / 2), null).first,
                    points,
                    downTime
            );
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

        Point lastPoint = points.get(points.size() - 1);

        Pair<ScratchTarget, ScratchTarget> targetPair = findTargetPair(lastPoint, point);

        // The two points lie over different targets, possibly with one of them over no target, so
        // the stroke is split.
        if (targetPair.first != targetPair.second) {
            Point boundaryPoint = findBoundaryPoint(
                    lastPoint,
                    point,
                    targetPair.first,
                    targetPair.second
            );

            // The copy is made because createStroke shifts the boundary point in place into the
            // old target's coordinates, while the new stroke needs it in view coordinates.
            Point pointCopy = null;
            if (boundaryPoint != null) {
                pointCopy = new Point(
                        boundaryPoint.x,
                        boundaryPoint.y
                );
            }

            if (boundaryPoint != null) {
                points.add(boundaryPoint);
            }
            Stroke stroke = createStroke(
                    targetPair.first,
                    points,
                    downTime
            );
            scratchManager.add(stroke);
            points = new ArrayList<>();
            if (pointCopy != null) {
                points.add(pointCopy);
            }
            points.add(point);
            path.reset();
            // Without a boundary point, the new stroke starts at the current point. With one, it
            // starts at the boundary and curves to the current point.
            if (pointCopy == null) {
                path.moveTo(point.x, point.y);
            } else {
                path.moveTo(pointCopy.x, pointCopy.y);
                path.quadTo(
                        (point.x + pointCopy.x) / 2f,
                        (point.y + pointCopy.y) / 2f,
                        point.x,
                        point.y
                );
            }
        } else {
            points.add(point);
            // Uses the midpoint as the control point, the same curve Stroke.draw rebuilds from
            // saved points.
            path.quadTo(
                    (point.x + lastPoint.x) / 2f,
                    (point.y + lastPoint.y) / 2f,
                    point.x,
                    point.y
            );
        }
    }

    @NonNull
    public final Stroke createStroke(@Nullable ScratchTarget target,
                                     List<Point> points,
                                     long timestamp) {
        Stroke stroke = new Stroke();
        stroke.setPoints(points);

        // Strokes over no target keep view coordinates under the default tag.
        if (target == null) {
            stroke.setTarget("DEFAULT_SCRATCH_TARGET");
        } else {
            // Shifts the points in place by offset minus left and top. drawTarget undoes this by
            // translating by left minus offset, so a stroke stays where it was drawn until the
            // target's offset changes.
            for (Point point : points) {
                point.offset(
                        target.getOffsetX() - target.getLeft(),
                        target.getOffsetY() - target.getTop()
                );
            }

            stroke.setTarget(target.getId());
        }

        stroke.setTimestamp(timestamp);
        stroke.setStrokeType(strokeType);

        return stroke;
    }

    /**
     * Any type other than TYPE_PENCIL draws with the eraser paint.
     */
    public final Paint paintFor(int type) {
        return type == Stroke.TYPE_PENCIL
                ? strokePaint
                : erasePaint;
    }

    public final Pair<ScratchTarget, ScratchTarget> findTargetPair(Point startPoint,
                                                                   Point endPoint) {
        return TargetTracker.findPair(
                startPoint,
                endPoint,
                targets
        );
    }

    /**
     * Returns a point on the top edge of the target if the segment's y range spans it, otherwise
     * on the bottom edge, otherwise null. The x is the midpoint of the two x values, not
     * interpolated. For example, from (10, 90) to (30, 110) against a top edge at 100, it returns
     * (20, 100).
     */
    public static Point findBoundaryPoint(Point startPoint,
                                          Point endPoint,
                                          ScratchTarget targetA,
                                          ScratchTarget targetB) {
        if (startPoint == null
                || endPoint == null) {
            return null;
        }

        // When the start lies over no target, the end's target supplies the edges.
        if (targetA == null) {
            targetA = targetB;
        }
        if (targetA == null) {
            return null;
        }

        int minY = Math.min(startPoint.y, endPoint.y);
        int maxY = Math.max(startPoint.y, endPoint.y);
        int y;
        if (minY <= targetA.getTop()
                && maxY >= targetA.getTop()) {
            y = targetA.getTop();
        } else if (minY <= targetA.getTop() + targetA.getHeight()
                && maxY >= targetA.getTop() + targetA.getHeight()) {
            y = targetA.getTop() + targetA.getHeight();
        } else {
            return null;
        }

        return new Point(
                (endPoint.x + startPoint.x) / 2,
                y
        );
    }

    /**
     * Clips to the target's rectangle and applies the translate that reverses createStroke's
     * offset, then draws only the strokes tagged with this target's id.
     */
    public final void drawTarget(Canvas canvas, ScratchTarget target) {
        canvas.save();

        int top = target.getTop();
        int left = target.getLeft();

        canvas.clipRect(
                left,
                top,
                left + target.getWidth(),
                top + target.getHeight()
        );
        canvas.translate(
                left - target.getOffsetX(),
                top - target.getOffsetY()
        );

        drawStrokes(canvas, stroke -> matchesTarget(target, stroke));

        canvas.restore();
    }

    /**
     * Draws in ScratchResult order, so later strokes, including eraser strokes, cover earlier
     * ones. Null strokes are skipped.
     */
    public final void drawStrokes(Canvas canvas, Function<Stroke, Boolean> strokeFilter) {
        for (int i = 0; i < scratchManager.size(); i++) {
            Stroke stroke = scratchManager.getStroke(i);
            if (stroke == null
                    || !strokeFilter.apply(stroke)) {
                continue;
            }

            stroke.draw(canvas, paintFor(stroke.getStrokeType()));
        }
    }

    /*
     * Predicates.
     */

    public static Boolean isDefaultTarget(Stroke stroke) {
        // True only for strokes tagged with the literal default tag that createStroke uses.
        return TextUtils.equals("DEFAULT_SCRATCH_TARGET", stroke.getTarget());
    }

    public static Boolean matchesTarget(ScratchTarget target, Stroke stroke) {
        return TextUtils.equals(stroke.getTarget(), target.getId());
    }

    /*
     * Getters and setters.
     */

    public void setStrokeType(int strokeType) {
        // Affects only strokes created after this call and the paint of the stroke in progress.
        this.strokeType = strokeType;
    }
}
