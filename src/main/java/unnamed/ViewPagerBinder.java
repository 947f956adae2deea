/*
 * Reports page selections from a ViewPager or ViewPager2 to one listener, along with the page
 * selected before. Binding registers a callback and records the current item in currentPage; both
 * callbacks go through dispatchPageSelected, which updates currentPage after each report. unbind
 * removes whichever callbacks were registered.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerBinder {
    public final PageChangeListener listener;
    public ViewPager viewPager;
    public ViewPager2 viewPager2;

    public final ViewPager2.OnPageChangeCallback viewPager2Callback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    dispatchPageSelected(position, currentPage);
                }
            };

    public final ViewPager.OnPageChangeListener viewPagerCallback =
            new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(
                        int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    dispatchPageSelected(position, currentPage);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

    /**
     * Last page reported to the listener, or the item read at binding; it supplies
     * previousPosition.
     */
    public int currentPage;

    public ViewPagerBinder(PageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * With fireCurrent, the listener hears the current page at once, with the same value as both
     * position and previous position.
     */
    public void bindViewPager(ViewPager viewPager, boolean fireCurrent) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this.viewPagerCallback);
        currentPage = viewPager.getCurrentItem();
        if (fireCurrent) {
            dispatchPageSelected(currentPage, currentPage);
        }
    }

    public void bindViewPager2(ViewPager2 viewPager2, boolean fireCurrent) {
        this.viewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(this.viewPager2Callback);
        currentPage = viewPager2.getCurrentItem();
        if (fireCurrent) {
            dispatchPageSelected(currentPage, currentPage);
        }
    }

    public void attachViewPager(ViewPager viewPager) {
        bindViewPager(viewPager, true);
    }

    public void attachViewPager2(ViewPager2 viewPager2) {
        bindViewPager2(viewPager2, true);
    }

    /**
     * Removes the callbacks but keeps the pager references.
     */
    public void unbind() {
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(viewPager2Callback);
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(viewPagerCallback);
        }
    }

    /**
     * Negative positions and a null listener are ignored and leave currentPage alone; currentPage
     * changes only after the listener returns, so moving from page 2 to 5 reports (5, 2) and then
     * stores 5.
     */
    public final void dispatchPageSelected(int position, int previousPosition) {
        if (position >= 0 && listener != null) {
            listener.onPageChanged(position, previousPosition);
            currentPage = position;
        }
    }

    public interface PageChangeListener {
        public void onPageChanged(int position, int previousPosition);
    }
}
