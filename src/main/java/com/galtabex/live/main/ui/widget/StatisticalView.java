/*
 * Draws one server's delay samples as a polyline. Samples are spaced evenly so that 60 of them
 * span the width, and scaled so that the shared maximum delay reaches the view's height. The view
 * is rotated 180 degrees about its x-axis at creation, so larger delays appear higher.
 * StatisticalParent supplies the line and the maximum through setLine, and onMeasure sets the
 * horizontal step.
 */
package com.galtabex.live.main.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.galtabex.live.AppLog;
import com.galtabex.live.model.proto.message.Point;

import java.util.ArrayList;
import java.util.List;

public class StatisticalView extends View {
    private static final String logTag = "StatisticalView";

    private boolean useDrawLines;
    private StatisticalLine line = null;
    private float scaleY = 1;
    private float scaleX = 1;

    StatisticalView(Context context) {
        super(context);
        initLocal();
    }

    StatisticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLocal();
    }

    StatisticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLocal();
    }

    private void initLocal() {
        this.setRotationX(180);

        useDrawLines = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        AppLog.INSTANCE.log(logTag, "initLocal");
    }

    /**
     * 设置显示的线对象
     *
     * @param line   线Bean
     * @param height 比例参数
     */
    public void setLine(StatisticalLine line, float height) {
        this.line = line;
        // Uses the measured height at the time of the call. For example, a height of 300 with a
        // maximum of 600 gives 0.5, so a delay of 500 plots at 250. Before the first measure the
        // height is 0, and every point lies at y 0.
        scaleY = this.getMeasuredHeight() / height;

        invalidate();
    }

    /**
     * 重写的绘图方法。
     * API 19 及以上使用{@link android.graphics.Canvas#drawLines (float[], Paint)}绘制直线组成的曲线，中间点重复一次以连接线段；
     * 否则使用{@link android.graphics.Path}绘制。
     *
     * @param canvas 画图工具类
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null == line) {
            return;
        }

        if (useDrawLines) {


            List<Point> points = new ArrayList<>();
            for (int i = 0; i < line.delays.size(); i++) {
                // The first sample sits one step in from the left edge rather than at x 0.
                int x = (int) ((i + 1) * scaleX);
                Point p = Point.getDefaultInstance().toBuilder().setX(x).setY(line.delays.get(i) * (scaleY)).build();
                points.add(p);
            }

            List<Point> pointsExtends = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                // drawLines reads each pair of points as a separate segment. For example, 60
                // samples become 118 points, which is 236 floats and 59 joined segments. A single
                // sample yields one point and draws nothing.
                if (i == 0 || i == points.size() - 1) {
                    pointsExtends.add(points.get(i));
                } else {
                    pointsExtends.add(points.get(i));
                    pointsExtends.add(points.get(i));
                }
            }


            float ptsArray[] = new float[pointsExtends.size() * 2];
            for (int i = 0; i < pointsExtends.size() * 2; i += 2) {
                ptsArray[i] = pointsExtends.get(i / 2).getX();
                ptsArray[i + 1] = pointsExtends.get(i / 2).getY();
            }
            canvas.drawLines(ptsArray, line.paint);
        } else {
            Path path = new Path();
            for (int i = 0; i < line.delays.size(); i++) {
                int x = (int) ((i + 1) * scaleX);
                if (i == 0) {
                    path.moveTo(x, line.delays.get(i) * scaleY);
                } else {
                    path.lineTo(x, line.delays.get(i) * scaleY);
                }
            }
            canvas.drawPath(path, line.paint);
        }
    }

    /**
     * 根据测量宽度计算横向步长，一屏显示 60 个点
     *
     * @param widthMeasureSpec  宽度参数
     * @param heightMeasureSpec 高度参数
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division: a width of 250 gives a step of 4, so 60 samples span 240 px. Any width
        // under 60 gives a step of 0, which puts every point at x 0.
        scaleX = this.getMeasuredWidth() / 60;
    }
}
