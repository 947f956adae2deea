/*
 * Callbacks for a two-thumb range seek bar: range changes report the new bounds and whether the
 * user caused them, and touch events report which thumb moved.
 */
package unnamed;

import com.vallenix.android.yingyu.ui.seekbar.RangeSeekBar;

public interface RangeSeekBarListener {
    /**
     * 滑动范围发生改变的监听
     */
    void onRangeChanged(RangeSeekBar rangeSeekBar, float newMin, float newMax, boolean fromUser);

    /**
     * 开始滑动
     */
    void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft);

    /**
     * 停止滑动
     */
    void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft);
}
