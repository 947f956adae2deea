/*
 * Base view for curve charts. It holds the curve data and float points, passes touch to a
 * ChartTouchHandler on the shared transform, and turns off vertical drag. Subclasses react to taps
 * by overriding onPointSelected, which selectAt calls once a point is hit.
 */
package com.vallenix.android.yingyu.ui.chartview.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.chartview.data.CetPointF;
import com.vallenix.android.yingyu.ui.chartview.data.CurveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartTouchCallback;
import unnamed.ChartTouchHandler;
import unnamed.DensityUtils;

public class BaseCurveChartView extends BaseChartView implements ChartTouchCallback {

    @Nullable
    public CurveData curveData;
    @NonNull
    public final List<CetPointF> points = new ArrayList<>(); // 点的区域
    public int topMargin = DensityUtils.dp2px(44);
    public int pointRadius = DensityUtils.dp2px(17);  // 点的半径
    public int labelPadding = DensityUtils.dp2px(15); // 点距离label之间的间距

    public final ChartTouchHandler touchHandler = new ChartTouchHandler(this, transformState);

    public BaseCurveChartView(Context context) {
        this(context, null);
    }

    public BaseCurveChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCurveChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canDragY() {
        return false; // 不需要纵向的拖拽
    }

    @Override
    public int getXAxisLeftMargin() {
        return 0;
    }

    @Override
    public void selectAt(MotionEvent event, float toLeft) {
        final float x = event.getX() - toLeft;
        // The hit window is topMargin wide, centred on each point's x. There is no break, so the
        // last matching point wins. A miss leaves both the selection and the callback untouched.
        final int width = topMargin;
        int index = -1;
        final int width2 = width / 2;
        for (int i = 0; i < points.size(); i++) {
            final float centerX = points.get(i).x;
            if (centerX - width2 <= x && centerX + width2 >= x) {
                index = i;
            }
        }

        for (int i = 0; index >= 0 && (i < points.size()); i++) {
            points.get(i).selected = i == index;
        }

        if (index >= 0 && (index < points.size())) {
            CetPointF cetPointF = points.get(index);
            onPointSelected(cetPointF, index);
        }

        invalidate();
    }

    /**
     * Empty hook, run after the selection flags are updated and before the redraw.
     */
    public void onPointSelected(CetPointF point, int index) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Like the bar base, missing curve data returns false so the rest of the gesture is not
        // delivered. Disabled touch still consumes the event.
        super.onTouchEvent(event);
        if (touchHandler == null || curveData == null) {
            return false;
        }
        if (touchEnabled) {
            return touchHandler.onTouch(this, event);
        }
        return true;
    }

}
