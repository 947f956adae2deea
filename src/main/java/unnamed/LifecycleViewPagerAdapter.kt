/*
 * Base ViewPager2 adapter that forwards each page holder's attach, detach and recycle events to a
 * shared ViewPager2LifecycleAdapter. bindViewPager must be called to install this adapter on the
 * pager and attach the lifecycle adapter; subclasses supply the item count and binding. Every page
 * is an empty full-size FrameLayout with a generated id.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.viewpager.ViewPager2LifecycleAdapter

abstract class LifecycleViewPagerAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var _viewPager: ViewPager2? = null

    val lifecycleAdapter = ViewPager2LifecycleAdapter()

    open fun bindViewPager(viewPager: ViewPager2) {
        _viewPager = viewPager
        // Keeps up to three pages on each side of the current one created and laid out.
        viewPager.offscreenPageLimit = 3
        viewPager.setTouchSlop()
        viewPager.adapter = this
        lifecycleAdapter.attach(viewPager)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.id = View.generateViewId()
        // ViewPager2 requires each page to fill the whole pager.
        container.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        return PageViewHolder(container)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        lifecycleAdapter.onHolderBound(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        lifecycleAdapter.stopHolder(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        lifecycleAdapter.removeHolder(holder)
        super.onViewRecycled(holder)
    }

    private class PageViewHolder(container: FrameLayout) : RecyclerView.ViewHolder(container)
}
