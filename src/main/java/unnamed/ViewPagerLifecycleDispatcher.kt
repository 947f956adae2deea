/*
 * Gives each ViewPager2 page holder its own lifecycle, driven by RecyclerView callbacks and page
 * selection. attachHolder creates it with ON_CREATE, attach and detach send ON_START and ON_STOP,
 * and recycling sends ON_DESTROY and drops it. A page change resumes the selected attached holder
 * and pauses the previous one.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class ViewPagerLifecycleDispatcher {

    private var viewPager: ViewPager2? = null

    /**
     * Keyed by holder, so each holder has at most one lifecycle at a time.
     */
    private val holders: MutableMap<RecyclerView.ViewHolder, HolderLifecycle> = mutableMapOf()


    /**
     * Example: moving from page 2 to page 3 resumes the holder at 3 if it is attached and pauses
     * the holder at 2. When both positions are equal, only the resume can happen.
     */
    private fun dispatchPageSelected(position: Int, lastPosition: Int) {
        holders.values.forEach {
            if (it.holder.bindingAdapterPosition == position && it.holder.itemView.isAttachedToWindow) {
                it.handleEvent(Lifecycle.Event.ON_RESUME)
            } else if (lastPosition != position && it.holder.bindingAdapterPosition == lastPosition) {
                it.handleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }
    }

    fun attachViewPager(viewPager: ViewPager2) {
        // Passing the same pager again returns early, so no second selection listener is added.
        if (viewPager == this.viewPager) {
            return
        }
        this.viewPager = viewPager
        ViewPagerBinder { position: Int, lastPosition: Int ->
            dispatchPageSelected(position, lastPosition)
        }.attachViewPager2(viewPager)
    }

    fun attachHolder(holder: RecyclerView.ViewHolder, position: Int): LifecycleProvider {
        val lifecycle = HolderLifecycle(holder)
        // A rebound holder's old lifecycle is destroyed before the new one replaces it.
        holders.remove(holder)?.handleEvent(Lifecycle.Event.ON_DESTROY)
        holders[holder] = lifecycle
        holders[holder]?.handleEvent(Lifecycle.Event.ON_CREATE)
        return lifecycle
    }

    fun onHolderAttached(holder: RecyclerView.ViewHolder) {
        holders[holder]?.handleEvent(Lifecycle.Event.ON_START)
        // A holder that attaches while its page is already current is resumed here rather than
        // through page selection.
        if (viewPager?.currentItem == holder.bindingAdapterPosition) {
            holders[holder]?.handleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    fun onHolderRecycled(holder: RecyclerView.ViewHolder) {
        holders.remove(holder)?.handleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun onHolderDetached(holder: RecyclerView.ViewHolder) {
        holders[holder]?.handleEvent(Lifecycle.Event.ON_STOP)
    }
}
