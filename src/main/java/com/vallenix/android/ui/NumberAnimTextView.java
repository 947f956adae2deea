/*
 * Shows a whole number as text and can count from the shown value to a new one in roughly ten
 * steps. setNumber takes the current text as the start, animateNumber picks a step size, and
 * animateStep and advanceAnimation then post each other every 30 ms until the target is shown. The
 * setText override keeps the text numeric, so reading it back always parses.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.CollectionUtils;

public class NumberAnimTextView extends TextView {
    public Runnable animRunnable;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumber(long value, boolean animated) {
        if (!animated) {
            setText(value + "");
            return;
        }
        long oldValue = 0;
        if (!CollectionUtils.isEmpty(getText().toString())) {
            oldValue = Long.valueOf(getText().toString());
        }
        animateNumber(oldValue, value);
    }

    public void setNumber(long value) {
        setNumber(value, true);
    }

    /**
     * Any pending step is removed first, so two animations never post into the view at once.
     * Example: 0 to 25 gives step 2 and shows 0, 2, 4 … 24, then 25 by clamping; 5 to 3 gives step
     * -1 and shows 5, 4, 3.
     */
    public final void animateNumber(long fromValue, long toValue) {
        cancelAnimation();
        long delta = toValue - fromValue;
        long step = delta / 10;
        // a difference below 10 still has to move towards the target
        if (step == 0) {
            step = toValue > fromValue ? 1 : -1;
        }
        int duration = 30;
        animateStep(fromValue, step, duration, toValue);
    }

    public final void animateStep(final long currentValue, final long step, final int duration, final long targetValue) {
        // update view
        setText(currentValue + "");
        // The runnable is kept in animRunnable so that cancelAnimation can remove the one step
        // still pending.
        if (currentValue == targetValue) {
            return;
        }

        // next step
        animRunnable = () -> advanceAnimation(currentValue, step, targetValue, duration);

        // schedule runnable
        postDelayed(animRunnable, duration);
    }

    /**
     * Every text is stored as the decimal form of a long with BufferType.NORMAL, including what
     * TextView itself sets.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        String value = text.toString();
        // Any text that does not parse as a long is shown as "0".
        long number = 0;
        try {
            number = Long.valueOf(value);
        } catch (NumberFormatException e) {
            // ignored.
        }
        super.setText(number + "", BufferType.NORMAL);
    }

    public final void cancelAnimation() {
        if (animRunnable != null) {
            removeCallbacks(animRunnable);
        }
    }

    private void advanceAnimation(long currentValue, long step, long targetValue, int duration) {
        long nextValue = currentValue + step;
        // Clamping stops the last step from overshooting, so the equality check in animateStep
        // ends the loop.
        if ((step > 0 && nextValue > targetValue) || (step < 0 && nextValue < targetValue)) {
            nextValue = targetValue;
        }
        animateStep(nextValue, step, duration, targetValue);
    }
}
