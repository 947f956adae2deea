/*
 * A Lottie shape modifier that rounds the corners of a path by an animated radius. The constructor
 * builds the radius animation from the model, registers it with the layer and listens to it, so
 * each value change invalidates the drawable. For paths with more than two vertices and a non-zero
 * radius, transform fills a reused output path. prepareCachePath first counts the output vertices
 * needed and reallocates only when that count changes. transform then writes two vertices for each
 * straight corner and copies curved corners through unchanged.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角内容：为路径的各个拐角添加圆角
 */
public class RoundedCornersContent implements Transformer, KeyframeValueAnimation.Listener {
    /**
     * transform returns this object itself, so a later call overwrites the points of a path it
     * returned earlier.
     */
    @Nullable
    public CurvePath cachedPath;
    public final LottieDrawable drawable;
    public final String name;

    public final KeyframeValueAnimation<Float, Float> roundnessAnimation;

    public RoundedCornersContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer, RoundedCornersModel rc) {
        this.drawable = drawable;
        name = rc.getName();

        roundnessAnimation = rc.getRadius().createAnimation();
        layer.i(roundnessAnimation);
        roundnessAnimation.addUpdateListener(this);
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // Do nothing.
    }

    @Override
    public void onValueChanged() {
        // Redrawing on every radius change keeps the rendered corners in step with the animation.
        drawable.invalidateSelf();
    }

    @Override
    public CurvePath transform(CurvePath inputPath) {
        List<ShapeVertex> segments = inputPath.getSegments();
         // 点数大于2个才有圆角效果
        if (segments.size() <= 2) {
            return inputPath;
        }
        float roundedness = roundnessAnimation.getValue();
        //圆角数值为0 ，不用转 直接返回
        if (roundedness == 0) {
            return inputPath;
        }

        // The output path is prepared only past the early returns, which hand back the input path
        // itself without copying.
        CurvePath roundedPath = prepareCachePath(inputPath);
        // The start point is set before the loop because corner 0 may move it again when that
        // corner is straight.
        roundedPath.setStartPoint(inputPath.getStartPoint().x, inputPath.getStartPoint().y);

        List<ShapeVertex> roundedSegments = roundedPath.getSegments();
        boolean isClosed = inputPath.isClosed();
        int roundedSegmentIndex = 0;
        // Corner i is the point where segment i begins: the previous segment's end, or the path
        // start for i 0 on an open path. floorMod wraps indices, so with 4 segments i 0 uses
        // segments 3 and 2 as its previous ones. Each corner sets the previous output vertex's
        // second handle and end point plus its own first handle, so at i 0 the wrap to index -1 is
        // what fills the last output vertex.
        for (int i = 0; i < segments.size(); i++) {
            ShapeVertex segment = segments.get(i);
            ShapeVertex previousSegment = segments.get(floorMod(i - 1, segments.size()));
            ShapeVertex previousPreviousSegment = segments.get(floorMod(i - 2, segments.size()));

            // On an open path segment 0 has no predecessor, so its corner is the path start point
            // and its incoming handle is taken to be that same point.
            PointF startPoint = i == 0 && !isClosed ? inputPath.getStartPoint()
                    : previousSegment.getVertex();
            PointF prevControlPoint = i == 0 && !isClosed
                    ? startPoint
                    : previousSegment.getControlPoint2();

            PointF vertex = segment.getControlPoint1();
            // Likewise, on an open path the point before corner 1 is the start point rather than a
            // wrapped-around vertex.
            PointF prevVertex = i == 1 && !isClosed ? inputPath.getStartPoint()
                    : previousPreviousSegment.getVertex();
            PointF nextControlPoint = segment.getVertex();

            // Keeps the first point of an open path sharp, since no edge comes before it.
            boolean isStartOfContour = !inputPath.isClosed() && i == 0;

            if (prevControlPoint.equals(startPoint) && vertex.equals(startPoint) && !isStartOfContour) {
                // 这是一条直线。这是最简单的情况，我们可以直接在这三个点之间进行插值，而不必担心Bezier句柄。
                float startPointX = startPoint.x;
                float startPointY = startPoint.y;
                float distanceToDiffX = startPointX - prevVertex.x;
                float distanceToDiffY = startPointY - prevVertex.y;
                float distanceFromDiffX = nextControlPoint.x - startPointX;
                float distanceFromDiffY = nextControlPoint.y - startPointY;
                //计算初始点与结束点之间的线段距离
                float distanceTo = (float) Math.hypot(distanceToDiffX, distanceToDiffY);
                //计算终点与下一点的距离
                float distanceFrom = (float) Math.hypot(distanceFromDiffX, distanceFromDiffY);

                // Each fraction is the radius divided by the adjacent edge length, capped at 0.5
                // so cuts from two neighbouring corners cannot pass the edge's midpoint. Radius 10
                // on an edge of length 100 gives 0.1, while on an edge of length 12 it caps at
                // 0.5.
                float distanceIn = Math.min(roundedness / distanceTo, 0.5f);
                float distanceOut = Math.min(roundedness / distanceFrom, 0.5f);

                // 添加圆度
                float ptX = (prevVertex.x - startPointX) * distanceIn + startPointX;
                float ptY = (prevVertex.y - startPointY) * distanceIn + startPointY;
                float nextPointX = (nextControlPoint.x - startPointX) * distanceOut + startPointX;
                float nextPointY = (nextControlPoint.y - startPointY) * distanceOut + startPointY;

                // Shrink by a magic number for the control points to approximate a bezier curve.
                float ptControlX = ptX - (ptX - startPointX) * 0.5519f;
                float ptControlY = ptY - (ptY - startPointY) * 0.5519f;
                float nextControlX = nextPointX - (nextPointX - startPointX) * 0.5519f;
                float nextControlY = nextPointY - (nextPointY - startPointY) * 0.5519f;

                ShapeVertex previousRoundedSegment = roundedSegments.get(
                        floorMod(roundedSegmentIndex - 1, roundedSegments.size()));
                ShapeVertex newSegment = roundedSegments.get(roundedSegmentIndex);

                previousRoundedSegment.setControlPoint2(ptX, ptY);
                previousRoundedSegment.setVertex(ptX, ptY);
                if (i == 0) {// 移动起始位置
                    roundedPath.setStartPoint(ptX, ptY);
                }
                // A straight corner uses two output vertices. The first holds the arc, with
                // handles toward the corner and ending at nextPoint. The second gets its first
                // handle at nextPoint, so the following edge leaves the arc straight.
                newSegment.setControlPoint1(ptControlX, ptControlY);
                roundedSegmentIndex++;
                // Reading the incremented index relies on prepareCachePath having counted two
                // slots for this corner.
                ShapeVertex newSegmentTemp = roundedSegments.get(roundedSegmentIndex);
                newSegment.setControlPoint2(nextControlX, nextControlY);
                newSegment.setVertex(nextPointX, nextPointY);
                newSegmentTemp.setControlPoint1(nextPointX, nextPointY);
                roundedSegmentIndex++;
            } else {
                // Curved corners and the open path's first point take one output vertex and keep
                // the input's handles and vertices as they are.
                ShapeVertex previousRoundedSegment = roundedSegments.get(
                        floorMod(roundedSegmentIndex - 1, roundedSegments.size()));
                ShapeVertex newSegment = roundedSegments.get(roundedSegmentIndex);
                previousRoundedSegment.setControlPoint2(previousSegment.getControlPoint2().x, previousSegment.getControlPoint2().y);
                previousRoundedSegment.setVertex(previousSegment.getVertex().x, previousSegment.getVertex().y);
                newSegment.setControlPoint1(segment.getControlPoint1().x, segment.getControlPoint1().y);
                roundedSegmentIndex++;
            }
        }

        return roundedPath;
    }

    /**
     * The counting test must match transform's branch test exactly, because transform writes two
     * slots per straight corner and one otherwise. Any difference would index past the list or
     * leave slots unset. A closed path with four straight corners needs eight output vertices.
     */
    @NonNull
    public final CurvePath prepareCachePath(CurvePath inputPath) {
        // 计算所需点的数量。
        int numPoints = 0;
        List<ShapeVertex> segments = inputPath.getSegments();
        boolean isClosed = inputPath.isClosed();
        for (int i = segments.size() - 1; i >= 0; i--) {
            ShapeVertex segment = segments.get(i);
            ShapeVertex previousSegment = segments.get(floorMod(i - 1, segments.size()));

            PointF startPoint = i == 0 && !isClosed ? inputPath.getStartPoint()
                    : previousSegment.getVertex();
            PointF prevControlPoint = i == 0 && !isClosed
                    ? startPoint
                    : previousSegment.getControlPoint2();

            PointF vertex = segment.getControlPoint1();
            boolean isStartOfContour = !inputPath.isClosed() && i == 0;

            if (prevControlPoint.equals(startPoint) && vertex.equals(startPoint) && !isStartOfContour) {
                // 直线拐角会被拆成两个点
                numPoints += 2;
            } else {
                numPoints++;
            }
        }

        // 创建一个新的路径或重用它
        if (cachedPath == null || cachedPath.getSegments().size() != numPoints) {
            // 预先填充点，以便我们重用缓存路径中的点。
            List<ShapeVertex> points = new ArrayList<>(numPoints);
            for (int i = 0; i < numPoints; i++) {
                points.add(new ShapeVertex());
            }
            // transform sets the start point and the next line sets the closed flag, so the values
            // given here do not last.
            cachedPath = new CurvePath(new PointF(), false, points);
        }
        cachedPath.setClosed(isClosed);

        return cachedPath;
    }

    // Same as Math.floorDiv
    public static int floorDiv(int x, int y) {
        // For x -1 and y 4, -1/4 truncates to 0. The signs differ and 0*4 != -1, so r becomes -1.
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    /**
     * floorMod(-1, 4) = -1 - (-1*4) = 3 and floorMod(-2, 4) = 2, which is how transform wraps to
     * the last segments. For positive y the result always lies in [0, y).
     */
    public static int floorMod(int x, int y) {
        return x - floorDiv(x, y) * y;
    }

    public KeyframeValueAnimation<Float,Float> getRoundnessAnimation(){
        return roundnessAnimation;
    }
}
