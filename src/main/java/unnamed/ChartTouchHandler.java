/*
 * Turns touches on a chart into taps and drags. While touchMode is 0, onTouch feeds each event to
 * a GestureDetector, whose single tap calls selectAt. Once a move passes 3 units from the down
 * point mostly along a draggable axis, touchMode becomes 1, and each later move scrolls the
 * ChartTransform by its x delta and redraws. downPoint, lastPoint and previousPoint carry state
 * between events, so ACTION_DOWN must record the start before moves are measured.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.yingyu.ui.chartview.data.CetPointF;

public class ChartTouchHandler extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final ChartTouchCallback chartView;
    public final ChartTransform axisListener;
    public GestureDetector gestureDetector;

    /**
     * 0 means idle, with the detector still fed; 1 means dragging. ACTION_MOVE sets 1, and
     * ACTION_UP or ACTION_CANCEL sets 0 again.
     */
    public int touchMode = 0;
    /**
     * Set to 1 on each single tap, and nothing here clears it.
     */
    public int tapped = 0;
    /**
     * Start of the current gesture, used as the origin for the drag threshold.
     */
    public final CetPointF downPoint = CetPointF.getInstance(0f, 0f);
    public final CetPointF lastPoint = CetPointF.getInstance(0f, 0f);
    /**
     * Only x is written: it holds lastPoint.x from before the latest move, so each drag step
     * scrolls by that move alone.
     */
    public final CetPointF previousPoint = CetPointF.getInstance(0f, 0f);
    /**
     * Filled from the view's left, top, right and bottom on each ACTION_DOWN.
     */
    public final RectF chartBounds = new RectF();

    public ChartTouchHandler(ChartTouchCallback chartView, ChartTransform axisListener) {
        this.chartView = chartView;
        this.axisListener = axisListener;
        // Registers this object as the detector's listener, which is how onSingleTapUp below
        // receives taps.
        this.gestureDetector = new GestureDetector(this.chartView.getContext(), this);
    }
    public void updateLastPoint(MotionEvent event) {
        lastPoint.x = event.getX();
        lastPoint.y = event.getY();
    }
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        tapped = 1;
        // The transform's current translateX is handed to selectAt along with the tap event.
        float _chartRatio = axisListener.translateX;
        if(null != chartView) {
            this.chartView.selectAt(event, _chartRatio);
        }
        return super.onSingleTapUp(event);
    }
    public void resetGesture() {
    }

    public final void scrollChart(MotionEvent event ,float dx, float dy) {
        if(axisListener == null && chartView == null)
            return;
        // Only the horizontal delta reaches the transform, together with the x-axis left margin,
        // and the view is invalidated afterwards.
        if(axisListener != null)
            this.axisListener.scroll(dx, chartView.getXAxisLeftMargin());
        chartView.invalidate();
    }

    public final void recordDownPoint(MotionEvent event) {
        downPoint.x = event.getX();
        downPoint.y = event.getY();
        //记录点击位置的同时，也记录上一次触摸点的位置
        lastPoint.x = event.getX();
        lastPoint.y = event.getY();
    }

    public void captureChartBounds(MotionEvent event){
        chartBounds.left = (float) chartView.getLeft();
        chartBounds.top = (float) chartView.getTop();
        chartBounds.right = (float) chartView.getRight();
        chartBounds.bottom = (float) chartView.getBottom();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // The detector stops getting events once dragging starts, so the ACTION_UP that ends a
        // drag cannot also fire a tap.
        if(this.touchMode == 0) {
            this.gestureDetector.onTouchEvent(event);
        }

        // With touch disabled the event is still consumed, but only after the detector has already
        // seen it, so taps still reach selectAt.
        if(!this.chartView.isTouchEnabled()) {
            return true;
        } else {
            switch(event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    //On touch, record the down point. Don't drag yet.
                    this.captureChartBounds(event);
                    this.resetGesture();
                    this.recordDownPoint(event);
                    break;
                case MotionEvent.ACTION_UP:
                    if(touchMode == 1){
                        this.resetGesture();
                    }
                    this.touchMode = 0;
                    // Lets the parent intercept touches again after the finger lifts.
                    chartView.allowParentIntercept();
                    this.updateLastPoint(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_POINTER_DOWN:
                    //A further pointer going down while others are pressed is ignored
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2) return true;
                    // e.g. lastPoint.x 100 and the event at 108: previousPoint.x becomes 100,
                    // lastPoint.x 108, and the drag step is 8.
                    previousPoint.x = lastPoint.x;
                    lastPoint.x = event.getX();
                    lastPoint.y = event.getY();
                    if(touchMode == 1) {
                        // Keeps the parent from taking over events while the chart is being
                        // dragged.
                        chartView.disallowParentIntercept();
                        float dx = chartView.canDragX() ? (lastPoint.x - this.previousPoint.x) : 0;
                        float dy = chartView.canDragY() ? (lastPoint.y - this.previousPoint.y) : 0;
                        this.scrollChart(event, dx, dy);
                    }else if(touchMode == 0){
                        //移动距离超过阈值后才判断是否为滑动
                        float distance = distance(lastPoint.x, this.downPoint.x,lastPoint.y,this.downPoint.y);
                        // Movement under 3 units from the down point, in event coordinates, never
                        // starts a drag.
                        if(Math.abs(distance)>3){
                            float dx = Math.abs(lastPoint.x - this.downPoint.x);//横向距离
                            float dy = Math.abs(lastPoint.y - this.downPoint.y);//纵向距离
                            /**
                             * 在下面的情况下，我们认为是在滑动了：
                             * 1.如果我们是上下滚动
                             *  1.1 纵向滚动距离是横向滚动距离的2倍，我们认为是在上下滚动
                             * 2. 如果是左右滚动
                             *  2.1 横向滚动距离是纵向滚动距离的2倍，我们认为是在左右滚动
                             */
                            if((chartView.canDragY()&&dy>=dx*2)||(chartView.canDragX()&&dx>=dy*2)){
                                // e.g. down at (0,0), move to (10,4): distance about 10.8, dx 10,
                                // dy 4, and 10 ≥ 8 starts a drag if canDragX. A move to (5,4)
                                // matches neither test. The move that crosses the threshold does
                                // not scroll; scrolling starts on the next one.
                                touchMode = 1;//drag event
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Returns to idle so the next gesture is fed to the detector from its start.
                    this.touchMode = 0;
                    this.updateLastPoint(event);
                    break;
            }
            return true;
        }
    }
    /**
     * Euclidean distance between (x1,y1) and (x2,y2), with the arguments ordered x1, x2, y1, y2:
     * distance(3,0,4,0) is 5.
     */
    public static float distance(float x1,float x2, float y1,float y2){
        x1 -= x2;
        y1 -= y2;
        x1 = x1 * x1;
        y1 = y1 * y1;
        x1 = x1 + y1;
        return (float) Math.sqrt(x1);
    }
}
