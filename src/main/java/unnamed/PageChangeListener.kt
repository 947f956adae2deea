package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.core.util.Consumer as Consumer3

/**
 * Passes only page selections to the consumer. Scroll progress and state changes are ignored.
 */
class PageChangeListener(private val function: Consumer3<Int>) : ViewPager.OnPageChangeListener {

    /**
     * Tells the pager's pages when they come into view and leave it ([ListenTrainingHost]): the
     * page left is made invisible, the selected one visible. lastPosition is the page shown before
     * the first selection, -1 for none.
     */
    constructor(viewPager: ViewPager, lastPosition: Int) : this(PageVisibilityDispatcher(viewPager, lastPosition))

    override fun onPageSelected(position: Int) {
        function.accept(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

}

private class PageVisibilityDispatcher(private val viewPager: ViewPager, private var lastPosition: Int) : Consumer3<Int> {

    override fun accept(position: Int) {
        if (position == lastPosition) return
        pageAt(lastPosition)?.invisible()
        pageAt(position)?.visible()
        lastPosition = position
    }

    /** The page a FragmentPagerAdapter added at that position (found by the tag it gives it). */
    private fun pageAt(position: Int): ListenTrainingHost? {
        if (position < 0) return null
        val activity = viewPager.context as? FragmentActivity ?: return null
        return activity.supportFragmentManager
            .findFragmentByTag("android:switcher:${viewPager.id}:$position") as? ListenTrainingHost
    }
}
