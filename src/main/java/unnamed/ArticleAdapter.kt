/*
 * Base ViewPager2 adapter whose pages are empty full-size FrameLayouts, each with a generated id,
 * while subclasses supply the item count and binding. bindViewPager connects a pager, and holder
 * attach, detach and recycle events are forwarded to impressionTracker.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

abstract class ArticleAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PageViewHolder(layout: FrameLayout) :
        RecyclerView.ViewHolder(layout)

    @JvmField
    var pager: ViewPager2? = null

    val impressionTracker = ViewPagerLifecycleDispatcher()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = FrameLayout(parent.context)
        layout.id = View.generateViewId()
        // -1 is MATCH_PARENT in both directions, and ViewPager2 requires its pages to fill the
        // pager.
        layout.layoutParams = RecyclerView.LayoutParams(-1, -1)
        return PageViewHolder(layout)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        impressionTracker.onHolderAttached(holder)
    }

    /**
     * The tracker hears of a detach or recycle before the base class handles it, but of an attach
     * only after.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        impressionTracker.onHolderDetached(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        impressionTracker.onHolderRecycled(holder)
        super.onViewRecycled(holder)
    }

    fun bindViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.offscreenPageLimit = 3
        setTouchSlop(viewPager)
        viewPager.adapter = this
        impressionTracker.attachViewPager(viewPager)
    }

}
