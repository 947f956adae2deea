/*
 * Counts a TextView up from 0 to a target number by posting delayed handler messages that each
 * show the next value. updateNumber either parks the target in pendingNumber until reset applies
 * it, or starts counting at once. lastNumber holds the latest target, and the ticks stop there. A
 * target of -1 shows a placeholder text instead of counting.
 */
package com.vallenix.android.magic;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ExpandableItem;

public class MagicIntView extends TextView implements ExpandableItem {
    public TickHandler ticker;
    public int delayMillis;
    public int increment;
    public Integer pendingNumber;
    public Integer lastNumber;
    public static int emptyNumber = -1;
    public static String emptyText = "?";

    /**
     * Each message carries the next value to show. delayMillis and increment are read whenever a
     * tick is sent or handled, so startAnimation sets them before it schedules the first tick.
     */
    public class TickHandler extends Handler {
        private static final int TICK = 0;

        public void scheduleNext(int tick) {
            sendMessageDelayed(obtainMessage(TICK, tick), delayMillis);
        }

        public void cancel() {
            removeMessages(TICK);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TICK) {
                int num = (int) msg.obj;
                showNumber(num);
                // The count stops at lastNumber, not at the end argument given to startAnimation.
                // The clamp below makes the final tick show lastNumber exactly.
                if (num >= lastNumber) {
                    cancel();
                } else {
                    num += increment;
                    if (num > lastNumber) num = lastNumber;
                    scheduleNext(num);
                }
            } else {
                super.handleMessage(msg);
            }
        }
    }

    public MagicIntView(Context context) {
        super(context);
        init();
    }

    public MagicIntView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MagicIntView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        ticker = new TickHandler();
        setText("0");
    }

    @Override
    public void reset() {
        if (!isEnabled())
            return;

        // reset acts only while a target is pending, which is what isEnabled reports. It animates
        // only when that target differs from lastNumber, and it clears the pending value either
        // way, so a second reset does nothing.
        if (!pendingNumber.equals(lastNumber)) {
            setNumberAnimated(pendingNumber, true);
        }
        pendingNumber = null;
    }

    @Override
    public boolean isEnabled() {
        return pendingNumber != null;
    }

    public void setNumberAnimated(int newNumber, boolean postpone) {
        updateNumber(newNumber, 1, postpone);
    }

    public final void updateNumber(int newNumber, int duration, boolean postpone) {
        if (!postpone) {
            pendingNumber = newNumber;
            return;
        }

        if (newNumber == emptyNumber) {
            ticker.cancel();
            setText(emptyText);
            setNumber(emptyNumber);
            return;
        }

        // lastNumber is set after startAnimation, but the first tick runs only after delayMillis,
        // so the handler already sees the new target as its ceiling.
        if (lastNumber == null || newNumber != lastNumber) {
            ticker.cancel();
            startAnimation(0, newNumber, duration);
            setNumber(newNumber);
        }
    }

    public final void startAnimation(int beg, int end, int duration) {
        if (end <= beg) {
            showNumber(end);
            return;
        }

        // Aims for about 800 ms in total. For example, 0 to 10 gives tickDur 800/10 = 80 ms and
        // tickInc 1, which is ten ticks. 0 to 100 gives 8 ms, raised to 25, and tickInc
        // round(3.125) = 3, so it shows 0, 3, ... 99, then 100.
        float diff = end - beg;
        int maxTick = 50 * 16;
        int tickDur = Math.round(maxTick * duration / diff);
        if (tickDur < 25) tickDur = 25;
        int tickInc = Math.round(tickDur * diff / maxTick);
        if (tickInc < 1) tickInc = 1;

        delayMillis = tickDur;
        increment = tickInc;
        ticker.scheduleNext(beg);
    }

    private void setNumber(int number) {
        lastNumber = number;
    }

    public final void showNumber(int number) {
        setText(String.valueOf(number));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        return 0;
    }
}
