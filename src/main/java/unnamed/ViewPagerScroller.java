/*
 * Scroller that makes every scroll use its own duration field. installScroller swaps it into a
 * ViewPager's private scroller field, so page transitions run at that duration.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {
  public int duration = 1000;

  public ViewPagerScroller(Context context) {
    super(context);
  }

  // Replaces the pager's internal scroller through reflection.
  public void installScroller(ViewPager viewPager) {
    try {
      Field field = ViewPager.class.getDeclaredField("mScroller");
      field.setAccessible(true);
      field.set(viewPager, this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void startScroll(int sX, int sY, int dx, int dy, int duration) {
    // The requested duration is ignored; a value set through setDuration applies to later scrolls.
    super.startScroll(sX, sY, dx, dy, this.duration);
  }

  @Override
  public void startScroll(int sX, int sY, int dx, int dy) {
    super.startScroll(sX, sY, dx, dy, duration);
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }
}
