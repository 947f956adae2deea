/*
 * A timer step for a fling on a WheelView. The first run clamps the start velocity to ±2000. Each
 * later run moves the scroll offset by velocity/100, slows the velocity by 20 towards zero and
 * posts message 1000 to the view's handler. When i() is false the offset is held inside the item
 * range and bounces back at ±40. Once the speed is 20 or less, b() is called and message 2000 is
 * posted instead.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    /**
     * Changed on each run, so the task carries the fling state from one run to the next.
     */
    public float currentVelocity;

    public WheelFlingTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // sentinel: velocity not yet initialised
        this.currentVelocity = 2.1474836E9F;
    }

    @Override
    public final void run() {
        if (currentVelocity == 2.1474836E9F) {
            // For example, 3500 becomes 2000, -3500 becomes -2000, and 1500 is kept as is.
            if (Math.abs(initialVelocity) > 2000.0F) {
                currentVelocity = initialVelocity > 0.0F ? 2000.0F : -2000.0F;
            } else {
                currentVelocity = initialVelocity;
            }
        }

        // The first test always holds, so the stop rule is simply |velocity| <= 20.
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20.0F) {
            wheelView.b();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // The cast truncates towards zero, so 2000 moves 20 and 150 moves 1. The step is
        // subtracted, so a positive velocity lowers the total scroll.
        int i = (int) (currentVelocity / 100.0F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - i);
        if (!wheelView.i()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // For example, with itemHeight 100 and initPosition 2, top is -200. Within a quarter
            // item of an end, that limit is reset to the offset from before this step.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + i;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + i;
            }

            // Reaching a limit snaps the offset to it and reverses the velocity to 40, so the next
            // runs drift back inside.
            if (wheelView.getTotalScrollY() <= top) {
                currentVelocity = 40.0F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40.0F;
            }
        }

        // Starting at 2000, 99 runs bring the velocity to 20, and the run after that stops.
        if (currentVelocity < 0.0F) {
            currentVelocity += 20.0F;
        } else {
            currentVelocity -= 20.0F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
