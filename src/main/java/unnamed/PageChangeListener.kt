package unnamed

import androidx.viewpager.widget.ViewPager
import androidx.core.util.Consumer as Consumer3

/**
 * Passes only page selections to the consumer. Scroll progress and state changes are ignored.
 */
class PageChangeListener(private val function: Consumer3<Int>) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        function.accept(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

}
