/*
 * Remembers where the range seek bar's left thumb stood when a touch ended. Start-of-touch and
 * range-change events are ignored, so leftValue changes only on stop.
 */
package unnamed;

import com.vallenix.android.yingyu.ui.seekbar.RangeSeekBar;

public class LeftValueTracker implements RangeSeekBarListener {

    public float leftValue = 0;

    @Override
    public void onStartTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {
        RangeThumbView leftSeekBar = seekBar.getLeftSeekBar();
        // There is no update when the bar has no left thumb, so the previous value, initially 0,
        // stays.
        if (leftSeekBar != null) {
            leftValue = leftSeekBar.getProgress();
        }
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
    }
}
