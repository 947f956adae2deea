/*
 * Forwards page selections from a ViewPager or ViewPager2 to one listener as (new, old) index
 * pairs, and keeps the last dispatched index in currentPosition. Attaching records the pager's
 * current item and, unless told not to, reports it once as both new and old. Both pager kinds can
 * be attached at once and share currentPosition; detach unregisters from whichever is set.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 支持 ViewPager 和 ViewPager2 的轻量级同步助手。
 */
public class ViewPagerSyncHelper {

    public interface PageChangeListener {
        /**
         * 当页面切换完成时调用。
         *
         * @param newPosition 切换后的页的下标。
         * @param oldPosition 切换前的页的下标。
         */
        void onPageChanged(int newPosition, int oldPosition);
    }

    public ViewPager viewPager;
    public ViewPager2 viewPager2;
    public final PageChangeListener listener;
    public int currentPosition;

    public ViewPagerSyncHelper(PageChangeListener listener) {
        this.listener = listener;
    }

    public void attachViewPager(ViewPager viewPager) {
        attachViewPager(viewPager, true);
    }

    public void attachViewPager(ViewPager viewPager, boolean dispatchInitial) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        // currentPosition is set before the initial dispatch, so even with dispatching off or no
        // listener, the first real selection reports this page as old.
        currentPosition = viewPager.getCurrentItem();
        if (dispatchInitial) {
            dispatchPageSelected(currentPosition, currentPosition);
        }
    }

    public void attachViewPager2(ViewPager2 viewPager2) {
        attachViewPager2(viewPager2, true);
    }

    public void attachViewPager2(ViewPager2 viewPager2, boolean dispatchInitial) {
        this.viewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(pageCallback);
        currentPosition = viewPager2.getCurrentItem();
        if (dispatchInitial) {
            dispatchPageSelected(currentPosition, currentPosition);
        }
    }

    public void detach() {
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageCallback);
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
    }

    /**
     * Negative positions and a null listener skip both the callback and the currentPosition
     * update, so the next old index is still the last one dispatched. Switching from page 2 to
     * page 5 reports (5, 2) and then stores 5.
     */
    public final void dispatchPageSelected(int position, int lastPosition) {
        if (position >= 0 && listener != null) {
            listener.onPageChanged(position, lastPosition);
            currentPosition = position;
        }
    }

    public final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            dispatchPageSelected(position, currentPosition);
        }
    };

    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            dispatchPageSelected(position, currentPosition);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
