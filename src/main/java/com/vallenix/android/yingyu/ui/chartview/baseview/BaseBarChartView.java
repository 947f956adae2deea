/*
 * Base view for bar charts. It keeps the bar rectangles and spacing, and passes touch events to a
 * ChartTouchHandler built on the shared transform. Dragging is horizontal only, and selectAt marks
 * at most one bar as selected.
 */
package com.vallenix.android.yingyu.ui.chartview.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.chartview.data.BarData;
import com.vallenix.android.yingyu.ui.chartview.data.CetRect;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartTouchCallback;
import unnamed.ChartTouchHandler;
import unnamed.DensityUtils;

public class BaseBarChartView extends BaseChartView implements ChartTouchCallback {

    @Nullable
    public BarData barData;
    public int topPadding = DensityUtils.dp2px(17); // bar图顶部的间距
    public int bottomPadding = DensityUtils.dp2px(15);// bar图底部的间距
    public int selectedBarPadding = DensityUtils.dp2px(19); // bar图被选中时的间距
    public int barSpacing = DensityUtils.dp2px(2); // bar图的间隔
    public int barWidth = DensityUtils.dp2px(66); // bar的宽度
    public int labelMargin = DensityUtils.sp2px(25); // label 距离bar的间距
    // bar区域
    @NonNull
    public final List<CetRect> rects = new ArrayList<>();

    public final ChartTouchHandler touchHandler = new ChartTouchHandler(this, transformState);

    public BaseBarChartView(Context context) {
        this(context, null);
    }

    public BaseBarChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // After subtracting toLeft, a tap hits a bar if it falls within half of selectedBarPadding
        // beyond either edge. There is no break, so where widened ranges overlap the later bar
        // wins. A miss leaves the current selection as it is but still redraws.
        final float x = event.getX() - toLeft;
        final int margin2 = selectedBarPadding / 2;
        int index = -1;
        for (int i = 0, size = rects.size(); i < size; i++) {
            CetRect rect = rects.get(i);
            if (rect.left - margin2 <= x && rect.right + margin2 >= x) {
                index = i;
            }
        }
        for (int i = 0; index >= 0 && (i < rects.size()); i++) {
            rects.get(i).selected = i == index;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // View's own handling runs first. Without bar data it returns false, so the rest of the
        // gesture is not delivered. With touch disabled the event is still consumed.
        super.onTouchEvent(event);
        if (touchHandler == null || barData == null) {
            return false;
        }
        if (touchEnabled) {
            return touchHandler.onTouch(this, event);
        }
        return true;
    }
}
