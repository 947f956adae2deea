/*
 * Single-method contract for handing a ViewPager2 instance to callers.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

/**
 * 提供 [ViewPager2]
 */
interface ViewPagerProvider {

    fun getViewPager(): ViewPager2
}
