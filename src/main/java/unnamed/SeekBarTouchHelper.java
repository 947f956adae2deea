/*
 * Enlarges the vertical touch area of a SeekBar. A container forwards touches that land within a
 * band above and below the bar's hit rect. Forwarded events are rebuilt with x clamped to the
 * bar's width and then passed to the bar's onTouchEvent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Px;

public class SeekBarTouchHelper {

  /**
   * 48 dp, computed once when the class loads. It is used as both the top and the bottom
   * extension.
   */
  public static final int TOUCH_TARGET_SIZE = DensityUtils.dpToPx(48);

  public static void expandTouchTarget(View container, SeekBar seekBar) {
    setTouchExpansion(container, seekBar, TOUCH_TARGET_SIZE, TOUCH_TARGET_SIZE);
  }

  @SuppressLint("ClickableViewAccessibility")
  public static void setTouchExpansion(View container, SeekBar seekBar, @Px int topExpansion, @Px int bottomExpansion) {
    container.setOnTouchListener((view, event) -> forwardTouchToSeekBar(seekBar, topExpansion, bottomExpansion, view, event));
  }

  public static boolean forwardTouchToSeekBar(SeekBar seekBar, int topExpansion, int bottomExpansion, View v, MotionEvent event) {
    float buffer;
    Rect rect = new Rect();
    seekBar.getHitRect(rect);

    if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        && (event.getY() < rect.top - topExpansion || event.getY() > rect.bottom + bottomExpansion)) {
      // UP and CANCEL outside the band reach the seek bar directly, so a drag that ends outside the
      // band still finishes.
      seekBar.onTouchEvent(event);
    }

    // Don't respond to the touch, if not pressed inside the range of the seekbar
    if (event.getY() < rect.top - topExpansion || event.getY() > rect.bottom + bottomExpansion) {
      return false;
    }

    float y = rect.top + (rect.height() >> 1);
    // X is made relative to the bar and clamped to 0..width. For example, with width 300, a touch
    // 20 px left of the bar gives 0, and one 350 px right of its left edge gives 300.
    float x = event.getX() -  rect.left;
    if (x < 0) {
      buffer = 0;
    } else if (x > rect.width()) {
      buffer = rect.width();
    } else {
      buffer = x;
    }

    MotionEvent e = MotionEvent.obtain(event.getDownTime(),
            event.getEventTime(), event.getAction(), buffer, y, event.getMetaState());
    boolean handled = seekBar.onTouchEvent(e);
    e.recycle();
    return handled;
  }
}
