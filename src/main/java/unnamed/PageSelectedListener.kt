/*
 * Adapts ViewPager page changes to one callback that receives the selected position; scroll events
 * are ignored.
 */
package unnamed

import androidx.viewpager.widget.ViewPager

class PageSelectedListener(private val callback: (position: Int) -> Unit) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) { callback.invoke(position) }
}
